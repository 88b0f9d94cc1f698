import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Paints the batting view frame by frame. The images are static and shared by all instances.
 * paintScene3 calls getWidth or getHeight on most of them, so they must be loaded before the first
 * paint.
 */
public class BattingScreen {
    public Cricket cricket;
    public byte batOffset = 15;
    public int screenWidth;
    public int screenHeight;
    public Random random;
    public static Image bowlerImage3;
    public static Image batterImage;
    public static Image groundImage;
    public static Image bottomImage;
    public static Image crowdImage;
    public static Image scoreboardImage;
    public static Image stumpImage;
    public static Image stumpImage2;
    public static Image groundImage2;
    public static Image ballImage2;
    public static Image bowlerArmImage;
    public static Image legShotSprite;
    public static Image ballImage;
    public int x;
    public int y;
    public boolean autoEnd;
    public boolean ballVisible;
    public static Image batImage;
    public static Image bowlerRunImage;
    public Batsman batsman1;
    public Batsman batsman2;
    public Counters ball;
    public boolean ballInFlight;
    public int ballTimer;
    public int animFrame3 = 1;
    /**
     * A value of 58 to 65 selects the left-bending path in shotType 4 when bowlingFlag is set.
     */
    public int markerX = 60;
    public int ballStepY;
    public int hintFrame = 0;
    public boolean paused = false;
    public int shotType = 0;
    public boolean bowlingFlag = false;
    /**
     * When false, batsman1 is credited with extras; an odd number of extras flips it.
     */
    public boolean is_swapped = false;
    public int runs = 0;
    public int ballEndTick = 0;
    /**
     * The game ends once runs plus extraRuns reach this value.
     */
    public int target = 13;
    public int frame = 0;
    public byte spacing = 4;
    /**
     * Indexed by Batsman.flagB, so each flagB must be 0 to 10.
     */
    public int[] ballCodes = new int[11];
    public int ballIndex = 0;
    public boolean batterOut = false;
    public int ballStartX = 72;
    public int ballStartY = 190;
    public int batsmanIndex = 0;
    public int bowlerIndex2 = 0;
    public int ballType;
    public boolean bonusPending;
    public int ballStepX;
    public int frameOffset;
    public int delayTimer;
    public int extraRuns;
    public int delayFrames;
    public int currentTick;
    public int animPhase;

    /**
     * Paints one frame of the current delivery and then advances frame by one. shotType chooses
     * the animation and bowlingFlag chooses its second path, and each branch is keyed on the frame
     * number. While paused, the crowd, bowler, bottom strip, fielder sprite, run indicator, hint
     * and game-end test are all skipped.
     */
    public void paintScene3(Graphics g){
        // Cleared at the start of every paint; nothing in this method sets it true.
        ballVisible =false;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0,screenWidth,screenHeight);
        // The anchor 16|4 is TOP|LEFT, so the coordinates give the image's top-left corner.
        g.drawImage(groundImage, 0, 68, 16 | 4);


        if(!paused) {
            int cropX = screenWidth / 2 - (crowdImage.getWidth() / 8);
            int cropY = -2;
            int w = 50;
            int h = 55;

            // Set the clip to the crop box
            g.setClip(cropX, cropY, w, h);

            // The image is shifted left by 50*spacing, so with spacing 4 the 50-px cell starting
            // 200 px into the strip appears inside the clip.
            int startX = screenWidth / 2 - (crowdImage.getWidth() / 8) - 50 * spacing;
            int startY = -2;

            // Draw the image (portion outside clip will be ignored)
            g.drawImage(crowdImage, startX, startY, 16 | 4);

            // Reset clip to full screen
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        // The stump image is drawn 13 px left of a 13-px clip, so only its second cell shows. The
        // clip is reset after each such draw; otherwise later drawing would be cut to this box.
        g.setClip(80, 41, 13, 33);
        g.drawImage(stumpImage, 67, 41, 16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        if(!paused) {
            // The image at x 101 with the clip at 131 leaves a 30-px offset, which shows the
            // second 30-px cell.
            g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
            g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        //BATTER
        g.setClip(screenWidth / 2 - (batterImage.getWidth() / 9)+batOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
        // 385 is 5 × 77, so the sixth 77-px cell of the batter sheet shows. batOffset moves the
        // clip and the image together.
        g.drawImage(batterImage, screenWidth / 2 - (batterImage.getWidth() / 9)-385+batOffset, (screenHeight - batterImage.getHeight() - 10), 16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80,screenHeight-43,13, 33);
        g.drawImage(stumpImage, 67,   screenHeight-43,  16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        if(!paused) {
            g.setClip(screenWidth / 2 - (bottomImage.getWidth() / 12)+7,screenHeight-bottomImage.getHeight(),60,42);
            // 240 is 4 × 60, so the fifth 60-px cell shows.
            g.drawImage(bottomImage, screenWidth / 2 - (bottomImage.getWidth() / 12)+7-240,screenHeight-bottomImage.getHeight(), 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if(!paused) {
            drawCrowd(g);
        }

        // The scoreboard sheet is stepped in 100-px cells. Outside frames 1 to 4 cell 0 is drawn;
        // the branches below pick other cells, for example an offset of 900 shows cell 9.
        if ((frame != 1) && (frame != 2) && (frame != 3) && (frame != 4)) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-0,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if(shotType==1){
        if(!bowlingFlag){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x, y, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x, y-5, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-23, y+17, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-23, y+17-3, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-45, y+43, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-45, y+43, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-65, y+57, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-65, y+57-2, 4, 4, 0, 360);
        } else if (frame > 4 && frame <= 50) {
             g.setColor(0, 164, 53);
             g.fillRect(0,0,screenWidth,screenHeight);
            g.setColor(0, 183, 60);
            // The oval moves 4 px right and 4 px up per frame, gets 4 px wider and 4 px shorter.
            // Frame 5 gives origin (12,-10) and size 370x330; frame 50 gives (192,-190) and
            // 550x150. A sweep of -360 draws the full ellipse.
            g.fillArc(-8+4*frame, 10 - 4 * frame, 350 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.setColor(214, 225, 213);
            g.setStrokeStyle(Graphics.DOTTED);
            g.drawArc(-8+4*frame, 10 - 4 * frame, 350 + 4 * frame, 350 - 4 * frame, 0, -360);
            // The three dotted outlines are 1 px apart, which thickens the boundary line.
            g.drawArc(-9+4*frame, 10 - 4 * frame, 350 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.drawArc(-10+4*frame, 10 - 4 * frame, 350 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.setStrokeStyle(Graphics.SOLID);
            g.setColor(155, 0, 0);
            // The path segments join: frame 5 is at (172,66) and frame 6 at (166,72); frame 17 at
            // (100,116) and frame 18 at (96,122); frame 31 at (44,148), and from frame 32 the ball
            // rests at (40,150).
            if (frame < 6) {
                g.fillArc(180 - (8*(frame - 4)), 60 + (frame - 4) * 6, 4, 4, 0, 360);
            } else if (frame >= 6 && frame < 18) {
                g.fillArc(172 - (6*(frame - 5)), 68 + (frame - 5) * 4, 4, 4, 0, 360);
            } else if (frame >= 18 && frame < 32) {
                g.fillArc(100 - (4*(frame - 17)), 120 + (frame - 17) * 2, 4, 4, 0, 360);
            } else if (frame >= 32 ) {
                g.fillArc(40, 150, 4, 4, 0, 360);
            }

            if(!paused) {
                if (delayFrames > 0) {
                    // Worked number: frame 20 with delayFrames 10 passes 5. Integer division means
                    // the value changes only every other frame.
                    drawRunIndicator (g,(frame - delayFrames) / 2);
                } else {

                    drawRunIndicator(g,0);
                }
            }


             // Multiplying by 15 turns delayTimer 1, 2 and 3 into 15, 30 and 45, the three sprite
             // positions tested below. Any other value draws no sprite. A value of 0 makes frame >
             // currentTick true at once, so the shot finishes on frame 5.
             currentTick = 15 * delayTimer;

            // step the fielder animation every other frame near the end
            if (frame > (currentTick - 10) && frame % 2 == 0) {
                // animPhase rises one step on each even frame from 10 frames before currentTick,
                // and stops at 3. With delayTimer 2 it steps on frames 22, 24 and 26. It is never
                // reset in this method.
                if (animPhase == 0) animPhase = 1;
                else if (animPhase == 1) animPhase = 2;
                else if (animPhase == 2) animPhase = 3;
            }

            if(!paused) {
                if (currentTick == 15) {
                    g.setClip(52 + 4 * frame - 25, 168 - 4 * frame - 67 + 20, 50, 67);
                    // The 50x67 clip follows the runner up and to the right by 4 px per frame. The
                    // image is shifted left by 50*(3-animPhase), so phase 0 shows column 3 and
                    // phase 3 shows column 0. Anchor 32|4 is BOTTOM|LEFT, so y is the sprite's
                    // bottom edge and the clip top sits 67 px above it.
                    g.drawImage(bowlerRunImage, 52 + 4 * frame - 25 + 50 * (3 - animPhase), 168 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(-72 + 4 * frame - 25, 266 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(bowlerRunImage, -72 + 4 * frame - 25 + 50 * (3 - animPhase), 266 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(-140 + 4 * frame - 25, 330 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(bowlerRunImage, -140 + 4 * frame - 25 + 50 * (3 - animPhase), 330 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            // Once frame passes currentTick, all three counters are set to 50 to mark the shot
            // finished. ballTimer is left untouched while ballInFlight is set.
            if(frame > currentTick) {
                animFrame3 = 50;
                ballEndTick=50;
                if(!ballInFlight){

                    ballTimer=50;
                }
            }


        }
        }else{
        if (frame == 1) {
            // delayTimer is zeroed on this path, so the run hint below, which needs delayTimer >
            // 1, stays hidden.
            delayTimer=0;
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x, y, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x, y-5, 4, 4, 0, 360);
        } else if (frame == 2) {
            delayTimer=0;
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-10, y+10, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-10, y+10-5, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-23, y+20, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-23, y+20-0, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x-36, y+30, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-36, y+30-2, 4, 4, 0, 360);
        }else if (frame > 4 && frame < 15) {
            delayTimer=0;
            g.setColor(141, 97, 3);
            g.fillArc(x-46, y+30, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x-46, y+30-0, 4, 4, 0, 360);
        } else if (frame > 14) {
                  delayTimer=0;
            ballEndTick=50;
            if(!ballInFlight){
                ballTimer=50;
            }
            animFrame3 = 50;
        }}
        }else if(shotType==3){
        if(!bowlingFlag){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x, y+8, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x, y, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x+19, y+22, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x+19, y+14, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x+39, y+43, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x+39, y+35, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x+61, y+64, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x+61, y+56, 4, 4, 0, 360);
        } else if (frame > 4 && frame <= 50) {
             g.setColor(0, 164, 53);
             g.fillRect(0,0,screenWidth,screenHeight);
            g.setColor(0, 183, 60);
            g.fillArc(-166-6*frame, 10 - 4 * frame, 325 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.setColor(214, 225, 213);
            g.setStrokeStyle(Graphics.DOTTED);
            g.drawArc(-166-6*frame, 10 - 4 * frame, 325 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.drawArc(-167-6*frame, 10 - 4 * frame, 325 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.drawArc(-168-6*frame, 10 - 4 * frame, 325 + 4 * frame, 350 - 4 * frame, 0, -360);
            g.setStrokeStyle(Graphics.SOLID);
            g.setColor(155, 0, 0);
            if (frame < 6) {
                g.fillArc(8*(frame - 4), 60 + (frame - 4) * 6, 4, 4, 0, 360);
            } else if (frame >= 6 && frame < 18) {
                g.fillArc(8 + 6*(frame - 5), 68 + (frame - 5) * 4, 4, 4, 0, 360);
            } else if (frame >= 18 && frame < 32) {
                g.fillArc(80 + 4*(frame - 17), 120 + (frame - 17) * 2, 4, 4, 0, 360);
            } else if (frame >= 32 ) {
                g.fillArc(140, 150, 4, 4, 0, 360);
            }

            if(!paused) {
                if (delayFrames > 0) {
                    drawRunIndicator (g,(frame - delayFrames) / 2);
                } else {

                    drawRunIndicator(g,0);
                }
            }


             currentTick = 15 * delayTimer;

            if (frame > (currentTick - 10) && frame % 2 == 0) {
                if (animPhase == 0) animPhase = 1;
                else if (animPhase == 1) animPhase = 2;
                else if (animPhase == 2) animPhase = 3;
            }

            if(!paused) {
                if (currentTick == 15) {
                    g.setClip(128 - 4 * frame, 168 - 4 * frame - 67 + 20, 50, 67);
                    // In this direction the shift is -50*animPhase, so phase p shows column p. The
                    // columns run in the opposite order to shotType 1.
                    g.drawImage(ballImage, 128 - 4 * frame - 50 * animPhase, 168 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(252 - 4 * frame, 266 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(ballImage, 252 - 4 * frame - 50 * animPhase, 266 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(320 - 4 * frame, 330 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(ballImage, 320 - 4 * frame - 50 * animPhase, 330 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            if(frame > currentTick) {
                animFrame3 = 50;
                ballEndTick=50;
                if(!ballInFlight){

                    ballTimer=50;
                }
            }


        }
        }else{

            // delayTimer is zeroed on every frame of this path, keeping the run hint hidden.
            // currentTick is not recomputed here.
            delayTimer=0;
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(97, 90, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(97, 82, 4, 4, 0, 360);
        } else if (frame == 2) {
            delayTimer=0;
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(107, 102, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(107, 96, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(116, 111, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(116, 107, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(128, 120, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(128, 118, 4, 4, 0, 360);
        } else if (frame == 5) {
        	// From frame 5 only the red dot is drawn, held at (128,118) until frame 15 finishes
        	// the shot.
        	g.setColor(141, 97, 3);
                g.setColor(155, 0, 0);
                g.fillArc(128, 118, 4, 4, 0, 360);
                animFrame3 = 12;
        }  else if (frame > 5 && frame < 15) {
        	g.setColor(141, 97, 3);
            g.setColor(155, 0, 0);
            g.fillArc(128, 118, 4, 4, 0, 360);
        } else if (frame > 14) {
            ballEndTick=50;
            if(!ballInFlight){
                ballTimer=50;
            }

            animFrame3 = 50;
        }}
        }else if(shotType==4){
            if(!bowlingFlag){
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // Worked example: with ballStartX 72, ballStartY 190, frameOffset 0, frame 1,
                    // ballStepX 2 and ballStepY 3, the result is x 74 and y 190-3+10+3 = 200. The
                    // -(2n-12) term adds 10 at n = 1 and shrinks by 2 per step.
                    x = ballStartX + (frameOffset + frame) * ballStepX;
                    y = ballStartY - (frameOffset + frame) * ballStepY - (2 * (frameOffset + frame) - 12) + 3;
                    g.setColor(141, 97, 3);

                    g.fillArc(x, y+15, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(x, y, 4, 4, 0, 360);
                } else if (frame == 2) {

                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    x = ballStartX + (frameOffset + frame) * ballStepX;
                    y = ballStartY - (frameOffset + frame) * ballStepY - (2 * (frameOffset + frame) - 12) + 3;
                    g.setColor(141, 97, 3);

                    g.fillArc(x, y+15, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(x, y, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(28, 83, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(28, 46, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(6, 79, 4, 4, 0, 360);

                    g.setColor(155, 0, 0);
                    g.fillArc(6, 51, 4, 4, 0, 360);
                } else if (frame > 4 && frame <= 50) {
                    g.setColor(0, 164, 53);
                    g.fillRect(0,0,screenWidth,screenHeight);
                    g.setColor(0, 183, 60);
                    g.fillArc(10 + (frame - 4) * 4, -50, 350, 280, 80, 200);
                    g.setColor(214, 225, 213);
                    g.setStrokeStyle(Graphics.DOTTED);
                    g.drawArc(10 + (frame - 4) * 4, -50, 350, 280, 80, 200);
                    g.drawArc(11 + (frame - 4) * 4, -50, 350, 280, 80, 200);
                    g.drawArc(12 + (frame - 4) * 4, -50, 350, 280, 80, 200);
                    g.setStrokeStyle(Graphics.SOLID);
                    g.setColor(141, 97, 3);
                    // The brown dot moves left 6 px per frame while (frame-4)*3 < 73, which is
                    // through frame 28 (x 36). After that it stays at 36.
                    if ((frame - 4) * 3 < 73) {
                        g.fillArc(180 - 6*(frame - 4), 119, 4, 4, 0, 360);
                    } else {
                        g.fillArc(36, 119, 4, 4, 0, 360);
                    }

                    g.setColor(155, 0, 0);

                    // Thresholds on (frame-4)*3 split the red dot's path: frames 5 to 13 go down,
                    // 14 to 18 up, 19 to 24 down, and 25 to 28 leftwards, meeting the brown dot's
                    // x. Frames 29 to 32 drop 2 px each, and from frame 33 the dot rests at
                    // (36,115).
                    if ((frame - 4) * 3 < 28) {
                        g.fillArc(180 - 6*(frame - 4), 51 + (frame - 4) * 3 + 40, 4, 4, 0, 360);
                    } else if ((frame - 4) * 3 < 43) {
                        g.fillArc(180 - 6*(frame - 4), 79 - (frame - 11) * 3 + 40, 4, 4, 0, 360);
                    } else if ((frame - 4) * 3 < 61) {
                        g.fillArc(180 - 6*(frame - 4), 58 + (frame - 18) * 3 + 40, 4, 4, 0, 360);
                    } else if ((frame - 4) * 3 < 73) {
                        g.fillArc(60 - 6*(frame - 24), 76 - (frame - 24) * 2 + 40, 4, 4, 0, 360);
                    } else if ((frame - 4) * 3 < 86) {
                        g.fillArc(36, 106 + (frame - 28) * 2, 4, 4, 0, 360);
                    } else {
                        g.fillArc(36, 115, 4, 4, 0, 360);
                    }

                    if(!paused) {
                        if (delayFrames > 0) {
                            drawRunIndicator (g,(frame - delayFrames) / 2);
                        } else {

                            drawRunIndicator(g,0);
                        }
                    }


                     // For this shot currentTick is 3 + 15*delayTimer, so delayTimer 1 to 3 give
                     // 18, 33 and 48, the values tested below.
                     currentTick = 3+15 * delayTimer;

                    if (frame > (currentTick - 10) && frame % 2 == 0) {
                        if (animPhase == 0) animPhase = 1;
                        else if (animPhase == 1) animPhase = 2;
                        else if (animPhase == 2) animPhase = 3;
                    }

                    if(!paused) {
                        if (currentTick == 18) {
                            g.setClip(36 + (frame - 4) * 4 - 50, 50, 50, 68);
                            g.drawImage(bowlerArmImage, 36 + (frame - 4) * 4 - 200 + 50 * animPhase, 118, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        } else if (currentTick == 33) {
                            g.setClip(-62 + (frame - 4) * 4 - 50, 73, 50, 68);
                            g.drawImage(bowlerArmImage, -62 + (frame - 4) * 4 - 200 + 50 * animPhase, 128, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        } else if (currentTick == 48) {
                            g.setClip(-122 + (frame - 4) * 4 - 50, 71, 50, 68);
                            g.drawImage(bowlerArmImage, -122 + (frame - 4) * 4 - 200 + 50 * animPhase, 128, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        }
                    }
                    if(frame > currentTick) {
                        animFrame3 = 50;
                        ballEndTick=50;
                        if(!ballInFlight){

                            ballTimer=50;
                        }
                    }


                }
            }else{
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // A markerX of 58 to 65 inclusive selects the left-bending path; any other
                    // value uses x 72. The default of 60 falls inside this range.
                    if(markerX>=58&&markerX<=65){
                        g.setColor(141, 97, 3);
                        g.fillArc(58, 79, 4, 4, 0, 360);
                        g.setColor(155, 0, 0);
                        g.fillArc(58, 64, 4, 4, 0, 360);
                    }else{
                        g.setColor(141, 97, 3);
                        g.fillArc(72, 79, 4, 4, 0, 360);
                        g.setColor(155, 0, 0);
                        g.fillArc(72, 64, 4, 4, 0, 360);
                    }
                } else if (frame == 2) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    if(markerX>=58&&markerX<=65){
                        g.setColor(141, 97, 3);
                        g.fillArc(53, 63, 4, 4, 0, 360);
                        g.setColor(155, 0, 0);
                        g.fillArc(53, 48, 4, 4, 0, 360);
                    }else{
                        g.setColor(141, 97, 3);
                        g.fillArc(72, 63, 4, 4, 0, 360);
                        g.setColor(155, 0, 0);
                        g.fillArc(72, 48, 4, 4, 0, 360);
                    }
                    g.setColor(141, 97, 3);
                    g.setColor(155, 0, 0);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(28, 82, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(28, 65, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(17, 80, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(17, 70, 4, 4, 0, 360);
                } else if (frame == 5) {
                    g.setColor(141, 97, 3);
                    g.fillArc(7, 80, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(7, 75, 4, 4, 0, 360);
                } else if (frame == 6) {
                    g.setColor(141, 97, 3);
                    g.setColor(155, 0, 0);
                    // animFrame3 is set to 12 on frame 6 only. Frames 7 to 13 draw nothing, and
                    // from frame 14 the shot is finished.
                    animFrame3 = 12;
                } else if (frame >=14 ) {
                    ballEndTick=50;
                    if(!ballInFlight){

                        ballTimer=50;
                    }

                    animFrame3 = 50;
                }
            }
        }else if(shotType==5){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-600,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x, y+5, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x, y, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-700,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(x, y, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(x, y-23, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-800,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-800,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
        } else if (frame > 2&&frame<=10) {
            g.setColor(141, 97, 3);
            g.fillArc(90-(frame+(frame/2)), 57+15*frame+1, 4, 4, 0, 360);

            g.setColor(155, 0, 0);
            g.fillArc(90-(frame+(frame/2)), 57+15*frame, 4, 4, 0, 360);
        }else if (frame > 10) {
            g.setColor(0, 183, 60);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0, 164, 53);
            // From frame 11 the field scrolls up 4 px per frame. The ball y follows 57+7f-120, so
            // frame 11 puts it at (74,14) and frame 32 at (42,161), matching the rest position
            // used from frame 33.
            g.fillRect(0, 170-(4*frame), screenWidth, screenHeight+50);
            g.setColor(0, 183, 60);
            g.fillArc(-20, 150-(4*frame), 200, 40, 0, -180);
            g.setColor(214, 225, 213);
            g.setStrokeStyle(Graphics.DOTTED);
            g.drawArc(-20, 150-(4*frame), 200, 40, 0, -180);
            g.drawArc(-20, 151-(4*frame), 200, 40, 0, -180);
            g.drawArc(-20, 152-(4*frame), 200, 40, 0, -180);
            g.setStrokeStyle(Graphics.SOLID);

            if (frame < 33){
                g.setColor(141, 97, 3);
                g.fillArc(90-(frame+(frame/2)), 57+(7*frame)+1-120, 4, 4, 0, 360);

                g.setColor(155, 0, 0);
                g.fillArc(90-(frame+(frame/2)), 57+(7*frame)-120, 4, 4, 0, 360);
            }else{
                g.setColor(141, 97, 3);
                g.fillArc(42, 162, 4, 4, 0, 360);

                g.setColor(155, 0, 0);
                g.fillArc(42, 161, 4, 4, 0, 360);
            }
            if(!paused) {
                if (delayFrames > 0) {
                    drawRunIndicator (g,(frame - delayFrames) / 2);
                } else {

                    drawRunIndicator(g,0);
                }
            }


             currentTick = (15 * delayTimer);

            if (frame > (currentTick - 10) && frame % 2 == 0) {
                if (animPhase == 0) animPhase = 1;
                else if (animPhase == 1) animPhase = 2;
                else if (animPhase == 2) animPhase = 3;
            }

            if(!paused) {
                if (currentTick == 15) {
                    // The image x of 68-36p-18 equals 50-36p, so with the clip at 50, phase p
                    // shows the p-th 36-px cell. The other two positions use the same -18 so the
                    // image lines up with the clip.
                    g.setClip(50, 102 - 4 * frame - 64 + 20, 36, 64);
                    g.drawImage(legShotSprite, 68 - 36 * animPhase - 18, 102 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(27, 267 - 4 * frame - 64 + 20, 36, 64);
                    g.drawImage(legShotSprite, 45 - 36 * animPhase - 18, 267 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(24, 341 - 4 * frame - 64 + 20, 36, 64);
                    g.drawImage(legShotSprite, 42 - 36 * animPhase - 18, 341 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            if(frame > currentTick) {
                animFrame3 = 50;
                ballEndTick=50;
                if(!ballInFlight){

                    ballTimer=50;
                }
            }
        }
        }else if(shotType==6){
            if(!bowlingFlag){
            if (frame == 1) {
                if(scoreboardImage!=null) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // The step term uses frame + 1, one step further than shotType 4. x is not
                // recomputed here and keeps its current value.
                y = ballStartY - (frameOffset + frame + 1) * ballStepY - (2 * (frameOffset + frame) - 12) + 3;
                g.setColor(155, 0, 0);

                g.fillArc(x, y+21, 4, 4, 0, 360);

            } else if (frame == 2) {

                g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-400,0, 16 | 4);
                g.setClip(0, 0, screenWidth, screenHeight);
                // x and y accumulate over frames 2 to 4, adding 15 to x and 25 to y in total.
                // paint must therefore run exactly once per frame number; a second paint on the
                // same frame moves the ball again.
                x+=5;
                y+=5;

                g.setColor(155, 0, 0);
                g.fillArc(x+14, y-40, 4, 4, 0, 360);

            } else if (frame == 3) {
                g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-500,0, 16 | 4);
                g.setClip(0, 0, screenWidth, screenHeight);
                x+=5;
                y+=10;
                g.setColor(155, 0, 0);
                g.fillArc(x+46, y-38, 4, 4, 0, 360);
            } else if (frame == 4) {
                g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(scoreboardImage, screenWidth /2 - (scoreboardImage.getWidth() / 30)+26-500,0, 16 | 4);
                x+=5;
                y+=10;
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(155, 0, 0);
                g.fillArc(x+68, y-31, 4, 4, 0, 360);

            } else if (frame > 4 && frame <= 50) {
                g.setColor(0, 164, 53);
                g.fillRect(0,0,screenWidth,screenHeight);
                g.setColor(0, 183, 60);
                g.fillArc(-184-4*frame, -50, 350, 280, 100, -200);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(Graphics.DOTTED);
                g.drawArc(-184-4*frame, -50, 350, 280, 100, -200);
                g.drawArc(-185-4*frame, -50, 350, 280, 100, -200);
                g.drawArc(-186-4*frame, -50, 350, 280, 100, -200);
                g.setStrokeStyle(Graphics.SOLID);
                g.setColor(141, 97, 3);
                if(frame<26) {
                    // The brown dot moves right 6 px per frame up to x 126 at frame 25, and stays
                    // there from frame 26.
                    g.fillArc(6*(frame-4), 118, 4, 4, 0, 360);
                }else{
                    g.fillArc(126, 119, 4, 4, 0, 360);
                }

                g.setColor(155, 0, 0);
                g.setColor(155, 0, 0);

                // The last moving segment ends at frame 24 (x 120). From frame 25 the red dot
                // rests at (126,118).
                if ((frame - 4) * 3 < 28) {
                    g.fillArc(6*(frame-4), 51 + (frame - 4) * 3+40, 4, 4, 0, 360);
                } else if ((frame - 4) * 3 < 43) {
                    g.fillArc(6*(frame-4), 79-(frame - 11) * 3+40, 4, 4, 0, 360);
                } else if ((frame - 4) * 3 < 61) {
                    g.fillArc(6*(frame-4), 58 + (frame - 18) * 3+40, 4, 4, 0, 360);
                } else {
                    g.fillArc(126, 118, 4, 4, 0, 360);
                }




                if(!paused) {
                    if (delayFrames > 0) {
                        drawRunIndicator (g,(frame - delayFrames) / 2);
                    } else {

                        drawRunIndicator(g,0);
                    }
                }


                 currentTick = 3+15 * delayTimer;

                if (frame > (currentTick - 10) && frame % 2 == 0) {
                    if (animPhase == 0) animPhase = 1;
                    else if (animPhase == 1) animPhase = 2;
                    else if (animPhase == 2) animPhase = 3;
                }

                if(!paused) {
                    if (currentTick == 18) {
                        g.setClip(140 - (frame - 4) * 4, 40, 50, 68);
                        // The image is shifted by -50*animPhase, so phase p shows the p-th 50-px
                        // column inside the moving clip.
                        g.drawImage(batImage, 140 - (frame - 4) * 4 - 50 * animPhase, 108, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (currentTick == 33) {
                        g.setClip(242 - (frame - 4) * 4, 53, 50, 68);
                        g.drawImage(batImage, 242 - (frame - 4) * 4 - 50 * animPhase, 121, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (currentTick == 48) {
                        g.setClip(302 - (frame - 4) * 4, 51, 50, 68);
                        g.drawImage(batImage, 302 - (frame - 4) * 4 - 50 * animPhase, 119, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                }
                if(frame > currentTick) {
                    animFrame3 = 50;
                    ballEndTick=50;
                    if(!ballInFlight){

                        ballTimer=50;
                    }
                }
            }
            }else{
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(99, 79, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(99, 59, 4, 4, 0, 360);
                } else if (frame == 2) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(104, 70, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(104, 40, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-500,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(116, 62, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(116, 32, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-500,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(126, 49, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(126, 24, 4, 4, 0, 360);
                } else if (frame == 5) {
                    g.setColor(141, 97, 3);
                    g.fillArc(136, 34, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(136, 14, 4, 4, 0, 360);
                } else if (frame == 6) {
                    g.setColor(141, 97, 3);
                    g.fillArc(146, 19, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(146, 4, 4, 4, 0, 360);

                    animFrame3 = 12;
                }  else if (frame > 14) {
                    ballEndTick=50;
                    if(!ballInFlight){

                        ballTimer=50;
                    }
                    animFrame3 = 50;
                }
            }

        }else if(shotType==2 && !batterOut){
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    // The ball drops 3 px per frame, from y 78 on frame 1 to 87 on frame 4. The
                    // sheet is drawn 5 px, then 9 px, above the top edge.
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-200,-5, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 78, 4, 4, 0, 360);
                } else if (frame == 2) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 81, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 84, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - (scoreboardImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 87, 4, 4, 0, 360);
                } else {
                    // Frames 5 and 6 hold the ball at y 87. Any other frame here ends the shot.
                    if (frame <= 4 || frame > 6) {
                        ballEndTick=50;
                        if(!ballInFlight){

                            ballTimer=50;
                        }
                        animFrame3 = 50;
                        // Returning here skips the frame++ and the end-of-paint checks below. From
                        // frame 7 on, each later call of this shot leaves frame unchanged, so the
                        // run hint and the game-end test are never reached on these frames.
                        return;
                    }
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 87, 4, 4, 0, 360);
                }
        }

        frame++;
        if(!paused) {
            // The hint shows only when delayTimer is at least 2 and more than hintFrame+3 frames
            // remain before currentTick. Centring assumes 8 px per character: 18 characters make
            // 144 px, so x is screenWidth/2 - 72.
            if( delayTimer  > 1 && (currentTick-frame) > hintFrame+3 ) {
                     cricket.screen.drawText("Press key 1 to run" , screenWidth / 2 - ( "Press key 1 to run" .length() * 8)/2, screenHeight-12, g);
            }
            // The game ends once runs plus pending extras reach the target; with the default 13,
            // 12 runs and 1 extra is enough. frame has already been incremented, so the comparison
            // uses the next frame number. Because it tests equality, it fires on at most one frame
            // per ball, and only while not paused and with autoEnd set.
            if (runs + extraRuns > target-1 && frame==currentTick-10 && autoEnd ) {

                    System.out.println("Game End by scoring single Not through Game End");
                    if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
                    cricket.screen.screen = 51;
                    // Each game end adds exactly one to column 0 of the batsman's row and one to
                    // column 1 of the bowler's row.
                    cricket.screen.rankingStats[batsmanIndex][0]++;
                    cricket.screen.rankingStats[bowlerIndex2][1]++;


                    // Both batsmen's current totals are copied into ballCodes before any extras
                    // are credited. This keeps the non-striker's entry current even when extraRuns
                    // is 0. flagB must lie in 0..10 to fit the 11-entry array.
                    ballCodes[batsman2.flagB] =   batsman2.flagA;
                    ballCodes[batsman1.flagB] =  batsman1.flagA;

                    // credit pending extra runs to the batsman on strike
                    if(extraRuns>0){
                        runs += extraRuns;
                        ball.second += extraRuns;
                        if (bonusPending) {
                            bonusPending = false;

                        }
                        // When is_swapped is false, batsman1 takes the extras. An odd number of
                        // extras flips is_swapped and a even number leaves it: 3 extras flip
                        // strike, 2 extras keep it.
                        if (!is_swapped) {
                            batsman1.flagA += extraRuns;
                            ballCodes[batsman1.flagB] =   batsman1.flagA;
                            batsman1.primary += extraRuns;
                            if (extraRuns % 2 != 0) {
                                is_swapped = true;
                            }
                        } else {
                            batsman2.flagA += extraRuns;
                            ballCodes[batsman2.flagB] =   batsman2.flagA;
                            batsman2.primary += extraRuns;
                            if (extraRuns % 2 != 0) {
                                is_swapped = false;
                            }
                        }


                        // extraRuns is cleared only after it has been added to runs, ball.second
                        // and one batsman. This stops the same extras from being counted twice by
                        // the target test or a later call.
                        extraRuns=0;
                    }
                    // The bowler stats are saved only after the extras have been added to runs and
                    // ball.second, so the saved figures include them.
                    cricket.screen.saveBowlerStats(ballType);
                    paintBowlerScores();
                    paintBatsmenScores();
                    System.out.println("Game End Over "+ball.total +" balls "+ball.count);
                    System.out.println("Batsman1 "+batsman1.flagB+" run "+batsman1.flagA);
                    System.out.println("Batsman2 "+batsman2.flagB+" run "+batsman2.flagA);
            }
        }



    }

}
