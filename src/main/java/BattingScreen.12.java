import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the batting view: the pass-phone screen, the batsmen and bowler scorecards, and the
 * batting animation. The scorecards are drawn into two buffer pairs, A when autoEnd is false and
 * B, which adds a target line, when it is true.
 */
public class BattingScreen {
    public static Image stumpImage, scoreboardImage, ballImage2, ballImage, groundImage2, runnerImage, batImage, bottomImage;
    public static Image hitImage, batsmanImage, crowdImage, groundImage, bowlerImage3;
    public int animFrame, animFrame3 = 1, ballType, screenWidth, screenHeight;
    public int runs = 0;
    public int overs = 0;
    public int ballsInOver = 0;
    public byte batOffset = 15;
    public byte spacing = 4;
    /**
     * Indexed by a batsman's flagB, so it holds one entry for each of the 11 batsman rows.
     */
    public int ballCodes[] = new int[11];
    public int awayBatsmanIndex = 0, inningsCount = 0, batsmanIndex = 0, bowlerIndex2 = 0;
    public int ballDirection = 1, target = 13;
    public int charWidth = 0;
    public Counters ball;
    public State batsman2,batsman1;
  public int wicketsLeft = 7;
    
    public boolean flagI = false, batterOut = false, clearFlag = false, isCountingDown, autoEnd;
    public Graphics batsmenGraphicsB, bowlersGraphicsB,
            batsmenGraphicsA, bowlersGraphicsA;
    public Random random;
    public Cricket cricket;
    
    public String bowlerNames[] = new String[5], batsmanNames[] = new String[11], teamNames[] = new String[8];

      
	public void paintPassScreen(Graphics g) {
        clearFlag = false;

        g.setColor(0, (183), (60));
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(groundImage, 0, 68, (Graphics.TOP | Graphics.LEFT));

        int scrX = screenWidth / 2 - crowdImage.getWidth() / 8;
        int scrY = -2;

        // The crowd image is a strip of frames. The 50-pixel clip with a 50 * spacing shift shows
        // the frame starting at pixel 200 when spacing is 4.
        g.setClip(scrX, scrY, 50, 55);
        g.drawImage(crowdImage, scrX - 50 * spacing, scrY, (Graphics.TOP | Graphics.LEFT));
        // setClip replaces the clip rather than intersecting it, so it is reset after each draw to
        // keep the next one from being cut.
        g.setClip(0, 0, screenWidth, screenHeight);

        // The clip starts 13 pixels right of where the image is drawn, so only the slice from 13
        // to 26 of stumpImage shows.
        g.setClip(67 + 13, 41, 13, 33);
        g.drawImage(stumpImage, 67, 41, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int bX = 131;
        int bY = screenHeight - bowlerImage3.getHeight() - 15;

        g.setClip(bX, bY, 30, 71);
        g.drawImage(bowlerImage3, bX, bY, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(67 + 13, screenHeight - 43, 13, 33);
        g.drawImage(stumpImage, 67, screenHeight - 43, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int batsX = ((screenWidth / 2 - bottomImage.getWidth() / 12) + 7);

        g.setClip(batsX, screenHeight - bottomImage.getHeight(), 60, 42);
        // The 240-pixel shift with a 60-pixel clip shows the slice of bottomImage from 240 to 300.
        g.drawImage(bottomImage, batsX - 240, screenHeight - bottomImage.getHeight(), (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int boardX = ((screenWidth / 2 - scoreboardImage.getWidth() / 30) + 26);

        g.setClip(boardX, 0, 100, 90);
        g.drawImage(scoreboardImage, boardX - 0, 0, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        drawScoreboard(g);

        // The wording of the dialog depends on isCountingDown.
        if (isCountingDown) {
            int dialogX = screenWidth / 2 - 50;
            int dialogY = screenHeight / 2 - 15;

            g.setColor(153, 153, 153);
            g.fillRoundRect(dialogX, dialogY, 100, 30, 5, 5);
            g.setColor(0, 0, 0);
            g.drawRoundRect(dialogX, dialogY, 100, 30, 5, 5);

            cricket.screen.drawText("Pass Phone", screenWidth / 2 - "Pass Phone".length() * cricket.screen.charWidth / 2,
                    screenHeight / 2 - 10, g);
            // Both lines use the width of "Pass Phone", and "To Batsman" is also 10 characters, so
            // both come out centred.
            cricket.screen.drawText("To Batsman", screenWidth / 2 - "Pass Phone".length() * cricket.screen.charWidth / 2,
                    screenHeight / 2 + 2, g);
        } else {
            int sX = screenWidth / 2 - 85;
            int sY = screenHeight / 2 - 20;

            g.setColor(153, 153, 153);
            g.fillRoundRect(sX, sY, 170, 40, 5, 5);
            g.setColor(0, 0, 0);
            g.drawRoundRect(sX, sY, 170, 40, 5, 5);
            g.fillRoundRect(sX, sY, 170, 16, 5, 5);

            cricket.screen.drawText("Pass Phone To Bowler", screenWidth / 2 - "Pass Phone To Bowler".length() * cricket.screen.charWidth / 2,
                    screenHeight / 2 - 15, g);
            cricket.screen.drawText("Press joystick", screenWidth / 2 - "Press joystick".length() * cricket.screen.charWidth / 2,
                    screenHeight / 2, g);
            cricket.screen.drawText("to select position.", screenWidth / 2 - "to select position.".length() * cricket.screen.charWidth / 2,
                    screenHeight / 2 + 10, g);
        }
    }
    /**
     paintBatsmenScores()
     Redraws the rows of the two batsmen at the crease
     and the score footer.
     */
    
   public void paintBatsmenScores() {
        int startX = 4;
        int startY = 20;
        int rowHeight = 12;
        int columnWidth = 15;
        
        if (!autoEnd) {
            // Clear areas
            batsmenGraphicsA.setColor(0, 0, 0);
            // Rows are laid out in reverse, with index 10 at y 32 and index 0 at y 152, the same
            // formula drawScoreHeaders uses, so this redraw lands on the right name. The clear
            // starts 2 pixels above the text.
            batsmenGraphicsA.fillRect(0, startY + ((11 - batsman1.flagB) * rowHeight) - 2, screenWidth, 9);
            batsmenGraphicsA.fillRect(0, startY + ((11 - batsman2.flagB) * rowHeight) - 2, screenWidth, 9);

            // Batsman1
            cricket.screen.drawText(batsmanNames[batsman1.flagB], startX - 2,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText(ballCodes[batsman1.flagB] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.flagC, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.secondary, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.tertiary, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsA);

            // Batsman2
            cricket.screen.drawText(batsmanNames[batsman2.flagB], startX - 2,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText(ballCodes[batsman2.flagB] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.flagC, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.secondary, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.tertiary, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsA);

            // Footer
            batsmenGraphicsA.setColor(255, 0, 0);
            batsmenGraphicsA.fillRect(0, screenHeight - 28, screenWidth, 9);
            batsmenGraphicsA.fillRect(0, screenHeight - 17, screenWidth, 9);
            
            // A finished over shows as a whole number, for example inningsCount 2 with ballsInOver
            // 6 shows "3.0" rather than "2.6".
            if (ballsInOver == 6) {
                cricket.screen.drawText("Overs : " + (inningsCount + 1) + ".0",
                        10, screenHeight - 26, batsmenGraphicsA);
            } else {
                cricket.screen.drawText("Overs : " + inningsCount + "." + ballsInOver,
                        10, screenHeight - 26, batsmenGraphicsA);
            }
            
            cricket.screen.drawText("Total : " + (overs + runs) + "/" + (10 - wicketsLeft),
                    10, screenHeight - 15, batsmenGraphicsA);
                    
        } else { 
            // Update scores
            ballCodes[batsman1.flagB] = batsman1.flagA;
            ballCodes[batsman2.flagB] = batsman2.flagA;

            // Clear areas
            batsmenGraphicsB.setColor(0, 0, 0);
            // In this buffer the clear starts at the text y and is 10 pixels tall.
            batsmenGraphicsB.fillRect(0, startY + ((11 - batsman1.flagB) * rowHeight), screenWidth, 10);
            batsmenGraphicsB.fillRect(0, startY + ((11 - batsman2.flagB) * rowHeight), screenWidth, 10);

            // Batsman1
            cricket.screen.drawText(batsmanNames[batsman1.flagB], startX - 2,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText(ballCodes[batsman1.flagB] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.flagC, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.secondary, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.tertiary, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman1.flagB) * rowHeight), batsmenGraphicsB);

            // Batsman2
            cricket.screen.drawText(batsmanNames[batsman2.flagB], startX - 2,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText(ballCodes[batsman2.flagB] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.flagC, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.secondary, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.tertiary, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman2.flagB) * rowHeight), batsmenGraphicsB);

            // Footer with target
            batsmenGraphicsB.setColor(255, 0, 0);
            batsmenGraphicsB.fillRect(0, screenHeight - 28, screenWidth, 9);
            batsmenGraphicsB.fillRect(0, screenHeight - 17, screenWidth, 9);
            // Only the B buffers get a third footer bar, which holds the target.
            batsmenGraphicsB.fillRect(0, screenHeight - 39, screenWidth, 9);
            
            cricket.screen.drawText("Target : " + target, 10, screenHeight - 37, batsmenGraphicsB);
            
            if (ballsInOver == 6) {
                cricket.screen.drawText("Overs : " + (inningsCount + 1) + "." + (ballsInOver - 6),
                        10, screenHeight - 26, batsmenGraphicsB);
            } else {
                cricket.screen.drawText("Overs : " + inningsCount + "." + ballsInOver,
                        10, screenHeight - 26, batsmenGraphicsB);
            }
            
            cricket.screen.drawText("Total : " + (overs + runs) + "/" + (10 - wicketsLeft),
                    10, screenHeight - 15, batsmenGraphicsB);
        }
    }

    /**
     paintBowlerScores()
     Redraws the current bowler's row and the score footer.
     Does nothing until the bowler has bowled a ball.
     */
    
   public void paintBowlerScores() {
        // A zero total and zero count means no ball has been bowled, so no bowler row is touched.
        if (ball.total == 0 && ball.count == 0) {
            return;
        }

        int startX = 2;
        int startY = 40;
        int rowHeight = 12;
        int columnWidth = 15;

        if (!autoEnd) {
            // Clear area
            bowlersGraphicsA.setColor(0, 0, 0);
            // The row y is 40 + ballType * 12, the same as in drawScoreHeaders. ballType must be
            // 0..4 to index bowlerNames.
            bowlersGraphicsA.fillRect(0, startY + (ballType * rowHeight) - 2, screenWidth, 9);
            
            // Draw bowler data
            cricket.screen.drawText(bowlerNames[ballType], startX,
                    startY + (ballType * rowHeight), bowlersGraphicsA);
            
            if (ball.count == 6) {
                cricket.screen.drawText(ball.total + 1 + ".0", startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsA);
            } else {
                cricket.screen.drawText(ball.total + "." + ball.count, startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsA);
            }
            
            // After the overs column, the counters are drawn in the order second, third, first.
            cricket.screen.drawText("" + ball.second, startX + columnWidth * 6 + 13,
                    startY + (ballType * rowHeight), bowlersGraphicsA);
            cricket.screen.drawText("" + ball.third, startX + columnWidth * 8 + 6,
                    startY + (ballType * rowHeight), bowlersGraphicsA);
            cricket.screen.drawText("" + ball.first, startX + columnWidth * 10 + 1,
                    startY + (ballType * rowHeight), bowlersGraphicsA);

            // Footer
            bowlersGraphicsA.setColor(255, 0, 0);
            bowlersGraphicsA.fillRect(0, screenHeight - 28, screenWidth, 9);
            bowlersGraphicsA.fillRect(0, screenHeight - 17, screenWidth, 9);
            
            if (ballsInOver == 6) {
                cricket.screen.drawText("Overs : " + (inningsCount + 1) + ".0",
                        10, screenHeight - 26, bowlersGraphicsA);
            } else {
                cricket.screen.drawText("Overs : " + inningsCount + "." + ballsInOver,
                        10, screenHeight - 26, bowlersGraphicsA);
            }
            
            cricket.screen.drawText("Total : " + (overs + runs) + "/" + (10 - wicketsLeft),
                    10, screenHeight - 15, bowlersGraphicsA);
        } else {
            // Clear area
            bowlersGraphicsB.setColor(0, 0, 0);
            bowlersGraphicsB.fillRect(0, startY + (ballType * rowHeight), screenWidth, 10);
            
            // Draw bowler data
            cricket.screen.drawText(bowlerNames[ballType], startX,
                    startY + (ballType * rowHeight), bowlersGraphicsB);
            
            if (ball.count == 6) {
                cricket.screen.drawText((ball.total + 1) + "." + (ball.count - 6), startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsB);
            } else {
                cricket.screen.drawText(ball.total + "." + ball.count, startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsB);
            }
            
            cricket.screen.drawText("" + ball.second, startX + columnWidth * 6 + 13,
                    startY + (ballType * rowHeight), bowlersGraphicsB);
            cricket.screen.drawText("" + ball.third, startX + columnWidth * 8 + 6,
                    startY + (ballType * rowHeight), bowlersGraphicsB);
            cricket.screen.drawText("" + ball.first, startX + columnWidth * 10 + 1,
                    startY + (ballType * rowHeight), bowlersGraphicsB);

            // Footer with target
            bowlersGraphicsB.setColor(255, 0, 0);
            bowlersGraphicsB.fillRect(0, screenHeight - 28, screenWidth, 9);
            bowlersGraphicsB.fillRect(0, screenHeight - 17, screenWidth, 9);
            bowlersGraphicsB.fillRect(0, screenHeight - 39, screenWidth, 9);
            
            cricket.screen.drawText("Target : " + target, 10, screenHeight - 37, bowlersGraphicsB);
            
            if (ballsInOver == 6) {
                cricket.screen.drawText("Overs : " + (inningsCount + 1) + "." + (ballsInOver - 6),
                        10, screenHeight - 26, bowlersGraphicsB);
            } else {
                cricket.screen.drawText("Overs : " + inningsCount + "." + ballsInOver,
                        10, screenHeight - 26, bowlersGraphicsB);
            }
            
            cricket.screen.drawText("Total : " + (overs + runs) + "/" + (10 - wicketsLeft),
                    10, screenHeight - 15, bowlersGraphicsB);
        }
    }

    /**
        drawScoreHeaders()
        This method draws the batsmen and bowler score headers
     */
   public void drawScoreHeaders() {
        int startX = 2;
        int startY = 20;
        int rowHeight = 12;

        // Setup batsmen graphics
        batsmenGraphicsA.setColor(0, 0, 0);
        // The whole buffer is wiped here, while the score painters clear only their own rows, so
        // call this before them.
        batsmenGraphicsA.fillRect(0, 0, screenWidth, screenHeight);
        batsmenGraphicsA.setColor(0, 0, 255);
        batsmenGraphicsA.fillRect(0, 3, screenWidth, 9);
        
        // Team name
        cricket.screen.drawText(teamNames[batsmanIndex],
                screenWidth / 2 - teamNames[batsmanIndex].length() * cricket.screen.charWidth / 2,
                5, batsmenGraphicsA);
        
        // Header row
        batsmenGraphicsA.setColor(255, 0, 0);
        batsmenGraphicsA.fillRect(0, 16, screenWidth, 9);
        cricket.screen.drawText("Batsmen (R)(B)(4)(6)", startX, 18, batsmenGraphicsA);

        // Batsman names
        for (int row = 10; row >= 0; row--) {
            cricket.screen.drawText(batsmanNames[row], startX, startY + ((11 - row) * rowHeight), batsmenGraphicsA);
        }

        // Setup bowler graphics
        int bowlerY = 40;
        bowlersGraphicsA.setColor(0, 0, 0);
        bowlersGraphicsA.fillRect(0, 0, screenWidth, screenHeight);
        bowlersGraphicsA.setColor(0, 0, 255);
        bowlersGraphicsA.fillRect(0, 8, screenWidth, 9);
        
        // Team name
        cricket.screen.drawText(teamNames[bowlerIndex2],
                screenWidth / 2 - teamNames[bowlerIndex2].length() * cricket.screen.charWidth / 2,
                10, bowlersGraphicsA);
        
        // Header row
        bowlersGraphicsA.setColor(255, 0, 0);
        bowlersGraphicsA.fillRect(0, 24, screenWidth, 9);
        cricket.screen.drawText("Bowler  (O) (R)(W)(M)", startX, 26, bowlersGraphicsA);

        // Bowler names
        for (int row = 0; row < 5; row++) {
            cricket.screen.drawText(bowlerNames[row], startX, bowlerY + (row * rowHeight), bowlersGraphicsA);
        }
    }

    /**
        drawScoreHeadersAlt()
        Same as drawScoreHeaders, drawn onto the second pair of buffers
     */
   public void drawScoreHeadersAlt() {
        int startX = 2;
        int startY = 20;
        int rowHeight = 12;

        // Setup batsmen graphics
        batsmenGraphicsB.setColor(0, 0, 0);
        batsmenGraphicsB.fillRect(0, 0, screenWidth, screenHeight);
        batsmenGraphicsB.setColor(0, 0, 255);
        batsmenGraphicsB.fillRect(0, 3, screenWidth, 9);
        
        // Team name
        cricket.screen.drawText(teamNames[batsmanIndex],
                screenWidth / 2 - teamNames[batsmanIndex].length() * cricket.screen.charWidth / 2,
                5, batsmenGraphicsB);
        
        // Header row
        batsmenGraphicsB.setColor(255, 0, 0);
        batsmenGraphicsB.fillRect(0, 16, screenWidth, 9);
        cricket.screen.drawText("Batsmen (R)(B)(4)(6)", startX, 18, batsmenGraphicsB);

        // Batsman names
        for (int row = 10; row >= 0; row--) {
            cricket.screen.drawText(batsmanNames[row], startX, startY + ((11 - row) * rowHeight), batsmenGraphicsB);
        }

        // Setup bowler graphics
        int bowlerY = 40;
        bowlersGraphicsB.setColor(0, 0, 0);
        bowlersGraphicsB.fillRect(0, 0, screenWidth, screenHeight);
        bowlersGraphicsB.setColor(0, 0, 255);
        bowlersGraphicsB.fillRect(0, 8, screenWidth, 9);
        
        // Team name
        cricket.screen.drawText(teamNames[bowlerIndex2],
                screenWidth / 2 - teamNames[bowlerIndex2].length() * cricket.screen.charWidth / 2,
                10, bowlersGraphicsB);
        
        // Header row
        bowlersGraphicsB.setColor(255, 0, 0);
        bowlersGraphicsB.fillRect(0, 24, screenWidth, 9);
        cricket.screen.drawText("Bowler  (O) (R)(W)(M)", startX, 26, bowlersGraphicsB);

        // Bowler names
        for (int row = 0; row < 5; row++) {
            cricket.screen.drawText(bowlerNames[row], startX, bowlerY + (row * rowHeight), bowlersGraphicsB);
        }
    }

    /**
    loadBatsmanNames(int i)
    This method loads the batsmen names of team i into the batsmanNames array;
    names in the file are terminated by '~'
     */
   public void loadBatsmanNames(int i) {
        InputStream is = null;
        String curWord = "";
        int pos = 0;

        is = getClass().getResourceAsStream("/" + teamNames[i] + ".txt");

        byte tempByte[] = new byte[1];
        try {
            // A name is stored only when a '~' follows it, so text after the last '~' is dropped.
            // pos is unbounded, so the file must hold at most 11 names.
            while (is.read(tempByte) != -1) {
                if (new String(tempByte).equals("~")) {
                    batsmanNames[pos] = curWord;
                    curWord = "";
                    pos++;
                } else {
                    curWord = (curWord + new String(tempByte));
                }
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     loadBowlerNames(int i)
     This method loads the first five names of team i into the bowlerNames array
     */
   public void loadBowlerNames(int i) {
        InputStream is = null;
        String curWord = "";
        int pos = 0;
        is = getClass().getResourceAsStream("/" + teamNames[i] + ".txt");

        byte tempByte[] = new byte[1];

        try {
            // The file is read the same way, so the bowlers are the first five names of the team
            // file.
            while (is.read(tempByte) != -1 && pos < 5) {
                if (new String(tempByte).equals("~")) {
                    bowlerNames[pos] = curWord;
                    curWord = "";
                    pos++;
                } else {
                    curWord = (curWord + new String(tempByte));
                }
            }
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

   /**
    * animFrame3 below 9 draws the runner phase and 9 or more draws the ball moving toward the
    * stumps. The inset box at the top left is drawn in both phases.
    */
   public void paintAnimation(Graphics g) {
        flagI = false;

        if (animFrame3 < 9) {
            if (animFrame3 == 0) {
                animFrame = 0;
            }
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0, (183), (60));
            g.fillRect(0, 30, screenWidth, screenHeight - 60);
            g.drawImage(batsmanImage, 0, 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.setClip(43, 70, 46, 70);
            // Each runner frame is 46 pixels wide. Shifting the image left by 46 * animFrame puts
            // frame animFrame under the 46x70 clip.
            g.drawImage(runnerImage, 43 - 46 * animFrame, 70, (Graphics.TOP | Graphics.LEFT));
            g.setClip(0, 0, screenWidth, screenHeight);

            // The runner frame advances only on even, non-zero animFrame3 and wraps after 3, so
            // each of the four 46-pixel frames stays up for two calls.
            if (animFrame3 % 2 == 0 && animFrame3 != 0) {
                if (animFrame < 3) {
                    animFrame++;
                } else {
                    animFrame = 0;
                }
            }
            // The ball dot is drawn only on runner frame 3. Its x is 70 - (animFrame3 - 6) * 30,
            // for example 70 at animFrame3 6 and 10 at 8.
            if (animFrame > 2) {
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(155, 0, 0);
                g.fillArc(70 - (animFrame3 - 6) * 30, 70 + (animFrame3 * 2), 4, 4, 0, 360);
            }
        } else {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0, (183), (60));
            g.fillRect(0, 30, screenWidth, screenHeight - 60);
            g.drawImage(batImage, screenWidth - batImage.getWidth(), screenHeight - batImage.getHeight() - 40, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(batsmanImage, 0, 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.setClip(screenWidth - batImage.getWidth() - 5, screenHeight - batImage.getHeight() - ballImage.getHeight() - 10, 70, 69);

            if (!batterOut) {
                g.drawImage(ballImage, screenWidth - batImage.getWidth() - 5, screenHeight - batImage.getHeight() - ballImage.getHeight() - 10, (Graphics.TOP | Graphics.LEFT));
            } else {
                // The clip window stays at the same place while the image moves 66 pixels further
                // left, so the window now shows the slice of ballImage that starts 66 pixels in.
                g.drawImage(ballImage, screenWidth - batImage.getWidth() - 69 - 2, screenHeight - batImage.getHeight() - ballImage.getHeight() - 10, (Graphics.TOP | Graphics.LEFT));
                // This branch runs on every call while batterOut stays set, so the out sound is
                // requested once per repaint, not once per dismissal.
                if (cricket.screen.soundOn) {
                    cricket.screen.soundManager.playOutSound();
                }
            }

            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(155, 0, 0);
            g.fillArc(176 - (animFrame3 - 9) * 15, 85 + (animFrame3 - 9) / 2, 4, 4, 0, 360);

            // The out check runs after this frame's drawing, so the out image and sound start on
            // the next call. With x = 176 - (animFrame3 - 9) * 15, x is 71 at animFrame3 16 and
            // first reaches 64 or less at 17 (x = 56).
            if (176 - (animFrame3 - 9) * 15 <= 64) {
                batterOut = true;
            }
        }

        int boxX = 2;
        int boxY = 2;
        int boxWidth = 36;
        int boxHeight = 50;

        g.setColor(0, 155, 0);
        g.fillRect(boxX, boxY, boxWidth, boxHeight);
        g.setColor(0, 0, 0);
        g.drawRect(boxX, boxY, boxWidth, boxHeight);

        g.setColor(255, 204, 102);
        g.fillRect(boxX + 8, boxY + 10, 20, 37);

        g.setColor(255, 255, 255);
        g.drawLine(boxX + 6, boxY + 14, boxX + 29, boxY + 14);
        g.drawLine(boxX + 6, boxY + 43, boxX + 29, boxY + 43);

        g.setColor(0, 0, 0);

        if (!batterOut) {
            // The sign of ballDirection decides which column each dot uses. Integer division moves
            // the dots slowly, for example at animFrame3 18 they sit at y 38 and 20.
            if (ballDirection < 0) {
                g.fillArc(boxX + 11, boxY + 45 - (animFrame3 / 2), 4, 4, 0, 360);
                g.fillArc(boxX + 22, boxY + 12 + (animFrame3 / 3), 4, 4, 0, 360);
            } else {
                g.fillArc(boxX + 22, boxY + 45 - (animFrame3 / 2), 4, 4, 0, 360);
                g.fillArc(boxX + 11, boxY + 12 + (animFrame3 / 3), 4, 4, 0, 360);
            }
        } else {
            // Once out, both dots stay at fixed positions, whatever animFrame3 is.
            if (ballDirection < 0) {
                g.fillArc(boxX + 11, boxY + 37, 4, 4, 0, 360);
                g.fillArc(boxX + 22, boxY + 23, 4, 4, 0, 360);
            } else {
                g.fillArc(boxX + 22, boxY + 37, 4, 4, 0, 360);
                g.fillArc(boxX + 11, boxY + 23, 4, 4, 0, 360);
            }
        }
    }
}
