import com.nokia.mid.ui.DirectGraphics;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the batting view and steps the delivery state machine. Phases 1 and 2 wait on
 * currentFrame, phase 4 plays the bowler run-up and stroke, and phase 3 resolves the shot.
 *
 * Draws the batting view and decides each delivery's outcome. The draw methods read the public
 * fields that calculatePath last wrote.
 *
 * Animated batting view. paintFour draws one frame per call and then advances frame, so the
 * caller's paint rate sets the animation speed. Sprites are horizontal strips of equal cells. Each
 * one is drawn by clipping to a cell-sized window and shifting the image left by the cell index
 * times the cell width. The clip is then set back to the whole screen.
 *
 * Paints the batting view frame by frame. The images are static and shared by all instances.
 * paintRunShot calls getWidth or getHeight on most of them, so they must be loaded before the first
 * paint.
 *
 * Per-ball batting state and drawing. Most fields are reset together at the end of each ball by
 * paintShot or finishBall, and all of them by resetMatch.
 *
 * Draws the batting view: the pass-phone screen, the batsmen and bowler scorecards, and the
 * batting animation. The scorecards are drawn into two buffer pairs, A when autoEnd is false and
 * B, which adds a target line, when it is true.
 *
 * One paintCatch call draws one step of the batting view. Most images are strips of equal-width
 * cells. A clip one cell wide is set, the strip is drawn shifted left by the cell index times the
 * cell width, and the clip is reset to the full screen before the next image.
 */
public class BattingScreen {
    
    public Cricket cricket;

    public byte batOffset = 15;
    public int screenWidth, screenHeight;
    public int ballsLeft = 2;
    public Random random;
    public static Image runnersImage;
    public static Image bowlersImage;
    /**
     * The images are static, so every BattingScreen instance shares them. They must be loaded before
     * any draw method runs.
     */
    public static Image groundImage;
    public static Image umpireImage;
    public static Image keeperImage;
    public static Image battingImage;
    public static Image stumpsZoomedImage;
    public static Image coinImage;
    public static Image handsImage;
    public static Image headsTailsImage;
    public static Image crowdImage;
    public static Image hoardingImage;
    public static Image bowlerImage;
    public static Image runOutBgImage;
    public static Image stumpsImage;
    public static Image field1Image;
    public static Image field2Image;
    public static Image field3Image;
    public static Image fielderRunImage;
    public static Image run2Image;
    public static Image run3Image;
    public static Image throwImage;
    public static Image catchImage;
    public static Image batsmanSprite;
    public static Image duckImage;
    public int ballX;
    public int ballY;
    public boolean isBowlerRunning;
    public boolean autoEnd;
    public boolean ballVisible;
    public boolean deliveryInProgress;
    public boolean ballResolved;
    public boolean walkFlag;
    public boolean isDismissed;
    public static Image bufferImageA;
    public static Image bufferImageC;
    public static Image bufferImageB;
    public static Image bufferImageD;
    public static Image catchFlipImage;
    public static Image fielderRunFlipImage;
    public static Image run3FlipImage;
    public static Image field1FlipImage;
    public static Image field3FlipImage;
    public Graphics batsmenGraphicsA;
    public Graphics batsmenGraphicsB;
    public Graphics bowlersGraphicsA;
    public Graphics bowlersGraphicsB;
    public State batsman1;
    
    public State batsman2;
    public Counters bowlerStats;
    public static boolean replayEnabled;
    public boolean replaying;
    public boolean replayShown;
    /**
     * Pixels per run step on the map. 6 * 5 = 30 spans the whole strip.
     */
    public static byte ballSpeed = 6;
    public byte outBatsmanIndex;
    public int ballTimer;
    public int lineLength;
    public int ballCount2;
    public int maxDelay;
    public int markerY;
    public int markerStepY;
    public int difficulty;
    public int pendingSwap;
    public int currentFrame;
    public int screenFrame;
    /**
     * A value of 58 to 65 selects the left-bending path in chosenShot 4 when bowlingFlag is set.
     */
    public int markerX;
    public int batterIndex;
    public int bowlerIndex;
    public int directionY;
    public int directionX;
    public int stepY;
    public int hintFrame;
    public int charWidth;
    public boolean isBowling;
    public boolean counting;
    public boolean paused;
    public boolean ballDelivered;
    public boolean isReplay;
    public int ballDelay; 
    public int ballCount;
    public int shotPower; 
    /**
     * Selects the branch in paintFour: 1, 3, 4, 5 or 6. Any other value draws only the base
     * scene.
     */
    public int chosenShot; 
    public boolean batsmanReady;
    public boolean needsRedraw;
    public int expectedShot; 
    public int ballSpin; 
    public boolean ballHit;
    public boolean bowlingFlag;
    /**
     * When false, batsman1 is credited with extras; an odd number of extras flips it.
     */
    public boolean isSwapped; 
    public int runs; 
    public int aimSlot;
    public int ballEndTick; 
    /**
     * Defaults are 18 balls, a target of 13 and 7 wickets. updateGameState compares runs against
     * target - 1 rather than target.
     */
    public int totalBalls; 
    /**
     * Runs needed to win; the losing margin is target - runs - 1.
     *
     * The game ends once runs plus extraRuns reach this value.
     */
    public int target;
    public int overs; 
    public int wicketsLeft;
    public int overCountDisplay;
    public int catchTiming;
    /**
     * Animation step for the current shot, incremented on every paintFour call. Frames 1–4 show
     * the close-up, 5–14 and 15–24 the two field views, and 25–50 the wicket again. Frame 0 and
     * frames above 50 show only the base scene.
     */
    public int frame;
    public int boundaries;
    /**
     * Frame index into the keeperImage strip; it is set to 1 on contact.
     *
     * Cell index into keeperImage, whose cells are 50 px wide. paintFour sets it back to 4 on
     * every call.
     */
    public byte spacing;
    /**
     * This holds one slot per playerIndex value, 0..10.
     *
     * Indexed by State.playerIndex, so each playerIndex must be 0 to 10.
     *
     * Indexed by a batsman's playerIndex, so it holds one entry for each of the 11 batsman rows.
     */
    public int batsmanRuns[];
    /**
     * Marker phase: 1 moving vertically, 2 moving horizontally, 4 batsman swing,
     * 3 shot outcome.
     */
    public int phase;
    public int ballsInOver;
    public int homeBatsmanIndex;
    public int awayBatsmanIndex;
    public int animationStep;
    public boolean batterOut;
    public boolean bowlerRunning;
    public boolean ballBounced;
    public boolean clearFlag;
    public int inningsCount;
    public boolean sixAllowed;
    public int initialShotType;
    public int shotType;
    /**
     * pitchStartX and pitchStartY are the origin for the ballX/ballY computed in shot types 4 and
     * 6.
     */
    public int pitchStartX;
    public int pitchStartY;
    public int battingTeamIndex;
    public int bowlingTeamIndex;
    public String bowlerNames[];
    /**
     * Indexed by batsman1.playerIndex and batsman2.playerIndex.
     */
    public String batsmanNames[];
    /**
     * Team names, indexed by battingTeamIndex.
     *
     * Indexed by battingTeamIndex, so battingTeamIndex must stay within 0..7.
     */
    public String teamNames[];
    public DirectGraphics directGraphics;
    public byte batterState;
    public byte crowdFrame;
    public int animTicks;
    /**
     * Extra leftward shift of the running sprite in types 4 and 6. It grows by 18 + 12 + 18 + 0 =
     * 48 px per four-frame cycle.
     */
    public int batsmanOffsetX;
    public boolean replayLabelHidden;
    public boolean flagI;
    public int ballDrawX;
    public byte delayState;
    public int ballType;
    public int lastBallType;
    public boolean maidenPending;
    public boolean ballSaved;
    public int stepX;
    public int ballIndex;
    public int ballTargetX;
    public int ballTargetY;
    public boolean outForDuck;
    public int batsmanAnimStep;
    public int duckFrame;
    /**
     * paintFour sets this to true whenever it runs while paused.
     */
    public static boolean finished;
    public int ballRow;
    public int batsmanRunCount;
    public int delayTimer;
    public int extraRuns;
    public int catchRoll;
    /**
     * Sprite cell 0–3, advanced once per unpaused paint in the field views. Any other value
     * matches no branch and is never advanced.
     */
    public int runFrame;
    public int delayFrames;
    public byte ballPhase;
    public int currentTick;
    public int animPhase;
    public int ballDirection;
    public boolean isCountingDown;
    public int animFrame;
    public int cloudOffset;
    public int umpireSignal;
    public int extrasCount = 0;

    public BattingScreen(Cricket cricket) {
        ballPhase = 1;
        ballDirection = 1;
        lineLength = 0;
        ballCount2 = 0;
        maxDelay = 500;
        markerY = 76;
        markerStepY = 1;
        difficulty = 1;
        pendingSwap = 0;
        currentFrame = 0;
        screenFrame = 1;
        markerX = 60;
        batterIndex = 1;
        bowlerIndex = 1;
        directionY = 0;
        directionX = 0;
        hintFrame = 0;
        charWidth = 0;
        counting = false;
        paused = false;
        ballDelivered = false;
        isReplay = false;
        ballDelay = 12;
        ballCount = 0;
        shotPower = 0;
        chosenShot = 0;
        batsmanReady = false;
        needsRedraw = false;
        expectedShot = 0;
        ballSpin = 0;
        ballHit = false;
        bowlingFlag = false;
        isSwapped = false;
        runs = 0;
        aimSlot = 0;
        ballEndTick = 0;
        totalBalls = 18;
        target = 13;
        overs = 0;
        wicketsLeft = 7;
        overCountDisplay = 0;
        frame = 0;
        boundaries = 0;
        spacing = 4;
        batsmanRuns = new int[11];
        phase = 1;
        ballsInOver = 0;
        homeBatsmanIndex = 0;
        awayBatsmanIndex = 0;
        animationStep = 4;
        batterOut = false;
        bowlerRunning = false;
        ballBounced = false;
        clearFlag = false;
        inningsCount = 0;
        sixAllowed = false;
        shotType = 0;
        pitchStartX = 72;
        pitchStartY = 190;
        battingTeamIndex = 0;
        bowlingTeamIndex = 0;
        bowlerNames = new String[5];
        batsmanNames = new String[11];
        teamNames = new String[8];
        batterState = 0;
        crowdFrame = 0;
        replayLabelHidden = false;
        flagI = false;
        delayState = 1;
        this.cricket = cricket;
        // The screen size is fixed here rather than read from the display. The four off-screen
        // buffers below are created at this size.
        screenWidth = 176;
        screenHeight = 208;
        // Load sprites, advancing the loading screen's step and progress counters
        try {
            // loadStep and loadProgress drive the loading screen and are bumped around each image.
            // Later images only bump loadProgress.
            CricketCanvas.loadStep++;
            keeperImage = Image.createImage("/wicketkeeper.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            groundImage = Image.createImage("/pitch_new.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            stumpsImage = Image.createImage("/stumps12.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            catchImage = Image.createImage("/catch.png");
            CricketCanvas.loadProgress++;
            catchFlipImage = Image.createImage("/catch-Flip.png");
            CricketCanvas.loadProgress++;
            batsmanSprite = Image.createImage("/batsman_walk.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            duckImage = Image.createImage("/duck.png");
            CricketCanvas.loadProgress++;
            // The images from here on are loaded only while still null. Because they are static, a
            // later BattingScreen reuses them, while the images above are reloaded on every
            // construction.
            if(bowlerImage == null)
                bowlerImage = Image.createImage("/Bowler_run.png");
            CricketCanvas.loadProgress++;
            if(bowlersImage == null)
                bowlersImage = Image.createImage("/allbowlers.png");
            CricketCanvas.loadProgress++;
            if(throwImage == null)
                throwImage = Image.createImage("/throw.png");
            CricketCanvas.loadProgress++;
            if(umpireImage == null)
                umpireImage = Image.createImage("/Numpire_all_top.png");
            CricketCanvas.loadProgress++;
            if(battingImage == null)
                battingImage = Image.createImage("/all_batting.png");
            CricketCanvas.loadProgress++;
            // This forces the progress counter to its total even if the increments above did not
            // add up to it, so the loading display always reaches completion.
            CricketCanvas.loadProgress = CricketCanvas.loadTotal;
            // These are four full-screen buffers, each with its own Graphics. batsmenGraphicsA and
            // B draw into buffers A and B, and the bowler Graphics draw into buffers C and D.
            bufferImageA = Image.createImage(screenWidth, screenHeight);
            bufferImageB = Image.createImage(screenWidth, screenHeight);
            bufferImageC = Image.createImage(screenWidth, screenHeight);
            bufferImageD = Image.createImage(screenWidth, screenHeight);
            batsmenGraphicsA = bufferImageA.getGraphics();
            batsmenGraphicsB = bufferImageB.getGraphics();
            bowlersGraphicsA = bufferImageC.getGraphics();
            bowlersGraphicsB = bufferImageD.getGraphics();
        }
        catch(Exception _ex) { }
        for(int i = 0; i < 11; i++)
            batsmanRuns[i] = 0;

        // The remaining state objects are created after the image loading, so they exist even when
        // loading stopped early.
        random = new Random();
        batsman1 = new State();
        batsman2 = new State();
        bowlerStats = new Counters();
        // Each team's slot is its fixed index and the assignments are not in index order. The
        // eight names fill teamNames exactly, and indices 0 to 7 must keep these pairings wherever
        // a team index is used.
        teamNames[0] = "AUS";
        teamNames[2] = "IND";
        teamNames[5] = "RSA";
        teamNames[4] = "PAK";
        teamNames[6] = "SL";
        teamNames[3] = "NZ";
        teamNames[7] = "WI";
        teamNames[1] = "ENG";
    }

    // Draws the score (runs/wickets) and overs box in the top right corner
    public void drawOverBox(Graphics gfx)
    {
        int boxW = 0;
        // The box is sized to the longer of its two lines, the score "runs/wickets" and the overs
        // "over.ball", at charWidth per character plus 10 pixels. For example, a score of 45 with
        // wicketsLeft 7 gives "45/3" (4 characters) against overs "2.3" (3 characters), so boxW is
        // 4 * charWidth + 10.
        if (Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)).length() >= Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)).length()){
            boxW = ((Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)).length()) * cricket.screen.charWidth) + 10;
        }
        else
        {
            boxW = ((Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)).length()) * cricket.screen.charWidth) + 10;
        }
        // This right-aligns the box with a 3-pixel margin on the fixed 176-pixel width. A boxW of
        // 50 puts boxX at 123.
        int boxX = screenWidth - (boxW + 3);
        int boxY = 4;
        int boxH = 27;
        // This is a text offset from the box's left edge, not the box width. The drawn width is
        // boxW.
        int boxWidth = 10;
        gfx.setColor(0x000000);
        gfx.fillRect(boxX, boxY, boxW, boxH);
        gfx.setColor(0xffffff);
        gfx.drawRect(boxX, boxY, boxW, boxH);
        // Both lines start at boxX + 13 - charWidth. The first line shows 10 minus wicketsLeft, so
        // the starting wicketsLeft of 7 shows as "/3".
        cricket.screen.drawText(Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 6, gfx);
        // A completed over is shown as the next whole over rather than ".6". For example, an over
        // sum of 2 with ballsInOver 6 draws "3.0". The width check above still measures the
        // unrolled "2.6" form.
        if(ballsInOver == 6)
            cricket.screen.drawText(Integer.toString(overCountDisplay + inningsCount + 1).concat(".").concat(Integer.toString(ballsInOver - 6)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 17, gfx);
        else
            cricket.screen.drawText(Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 17, gfx);
    }

    /**
     * Called once per frame. Besides drawing, it advances counters and phases, so calling it more
     * often speeds the game up.
     */
    public void paint(Graphics g) {
        // This is cleared at the start of every paint, so a suppression of the replay label lasts
        // only for the frame in which it is set.
        replayLabelHidden = false;
        if (replaying) {
            spacing = 4;
        }
        if (ballEndTick == 2 && !replaying) {
            outBatsmanIndex = 0;
        }
        // The innings ends at tick 15 of a ball not in flight once no wickets remain. Returning
        // skips drawing the field this frame.
        if (wicketsLeft <= 0 && !replaying && ballEndTick == 15) {
            updateGameState();
            return;
        }
        if (ballEndTick == 1) {
            // The unsigned shift clears the sign bit, so the remainder is 0 to 4 and never
            // negative. A 3 or 4 sets the bowler running, two chances in five.
            int randomValue = (random.nextInt() >>> 1) % 5;
            if (randomValue > 2) {
                isBowlerRunning = true;
            } else {
                isBowlerRunning = false;
            }
        }
        // Jumping to phase 4 with screenFrame at 20 skips the bowler run-up. The increment below
        // makes it 21, the first batter frame.
        if (screenFrame == 0 && replaying && phase == 1) {
            delayState = 0;
            phase = 4;
            screenFrame = 20;
        }

        // --- Green pitch/field ---
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);

        // --- Ground strip ---
        g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);

        // The sprite sheet is clipped to one 50-pixel-wide frame selected by spacing
        if (spacing == 3 && markerX < 83 && !ballHit) {
            // ballDrawX follows the ball during ticks 12-17 and the marker before tick 12. At
            // later ticks it keeps its last value.
            if (ballEndTick > 11 && ballEndTick < 18) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }
            g.setClip(ballDrawX - keeperImage.getWidth() / 6 + 30, -2, 50, 55);
            g.drawImage(keeperImage, ballDrawX - keeperImage.getWidth() / 6 + 30 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 5 && markerX < 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - keeperImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(keeperImage, ballDrawX - keeperImage.getWidth() / 6 + 40 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 3 && markerX > 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - keeperImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(keeperImage, ballDrawX - keeperImage.getWidth() / 6 + 40 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 5 && markerX > 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - keeperImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(keeperImage, ballDrawX - keeperImage.getWidth() / 6 + 40 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (ballVisible) {
            g.setClip(markerX - 30, -2, 50, 55);
            g.drawImage(keeperImage, markerX - 30 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else {
            // With no ball on screen, the sheet is shifted 200 left so the fifth 50-pixel frame
            // fills the window.
            g.setClip(screenWidth / 2 - keeperImage.getWidth() / 8, -2, 50, 55);
            g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth() / 8 - 200, -2, Graphics.LEFT | Graphics.TOP);
        }
        // The clip is reset after each sprite so the next draw is not cut to the previous window.
        g.setClip(0, 0, screenWidth, screenHeight);

        if (!batterOut) {
            // The 13-pixel clip at x 80 over an image drawn at 67 shows columns 13-25 of the stump
            // sheet. The out case below draws at 54 and shows columns 26-38.
            g.setClip(80, 41, 13, 33);
            g.drawImage(stumpsZoomedImage, 67, 41, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

        } else {
            g.setClip(80, 41, 13, 33);
            g.drawImage(stumpsZoomedImage, 54, 41, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setColor(155, 0, 0);
            // A red 4x4 dot at the ball position, 9 pixels up, marks the ball when the batter is
            // out.
            g.fillArc(ballX, ballY - 9, 4, 4, 0, 360);
        }
        if (phase < 3) {
            g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
            g.drawImage(runnersImage, 131, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        // The scoreboard is drawn here only when frame is outside 1..4, leaving those frames to
        // the result animations.
        if (frame < 1 || frame > 4) {
            g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        drawOverBox(g);

        // The marker moves only in phases 1-2 with delayState 1. Otherwise currentFrame advances
        // while counting, and that count drives the phase changes below.
        if (delayState == 1 && phase <= 2) {
            moveMarker(g);
        } else if (counting) {
            currentFrame++;
        }
        if (ballDelivered) {
            ballsLeft = 2;
            ballDelivered = false;
            // The same non-negative draw plus one gives a step of 1 to 5. It is compared with
            // ballsInOver below to pick the ball whose delay is changed.
            animationStep = (random.nextInt() >>> 1) % 5 + 1;
        }
        if (animationStep == ballsInOver && phase == 1) {
            // pendingSwap below 2 gives delay 11, 2 or 3 gives 7, and 5 to 9 gives 3. Any other
            // value keeps the delay already set.
            if (pendingSwap < 2) {
                ballDelay = 11;
            } else if (pendingSwap < 4 && pendingSwap > 1) {
                ballDelay = 7;
            } else if (pendingSwap < 10 && pendingSwap > 4) {
                ballDelay = 3;
            }
        }
        // This is exact equality: with ballDelay 11 the switch to phase 2 happens only when
        // currentFrame is 16. currentFrame must therefore rise by one per frame, and ballDelay
        // must not change once the count has passed it.
        if (currentFrame == ballDelay + 5 && !replaying) {
            phase = 2;
        }
        if (animationStep == ballsInOver && phase == 2) {
            if (pendingSwap < 2) {
                ballDelay = 13;
            } else if (pendingSwap < 4 && pendingSwap > 1) {
                ballDelay = 7;
            } else if (pendingSwap < 10 && pendingSwap > 4) {
                ballDelay = 3;
            }
        }
        // Phase 2 ends at twice the delay plus 10, so a delay of 13 ends it at frame 36.
        // screenFrame is zeroed so that the increment below starts the phase 4 sequence at 1.
        if (currentFrame == ballDelay + ballDelay + 10 && phase == 2) {
            phase = 4;
            screenFrame = 0;
        }
        // screenFrame is incremented before the range tests. Frames 1-5 are the bowler start, 6-20
        // the run-up and 21-26 the batter stroke in three two-frame steps. Above 26 it hands over
        // to phase 3.
        if (phase == 4) {
            screenFrame++;
            if (screenFrame <= 5) {
                if (!bowlerRunning) {
                    clearFlag = false;
                }

                batterState = 0;
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 183, 60);
                // This leaves black bands of 30 pixels at top and bottom, with the field between
                // them.
                g.fillRect(0, 30, screenWidth, screenHeight - 60);
                g.drawImage(crowdImage, 0, 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                if (batterState == 0) {
                    batsmanOffsetX = 0;
                } else {
                    batsmanOffsetX = 9;
                }
                // Clip and image start at the same x, so the first 55-pixel frame of the sheet is
                // shown.
                g.setClip(screenWidth - 55 - 55 * batterState - batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 55, 64);
                g.drawImage(bowlerImage, screenWidth - 55 - 55 * batterState - batsmanOffsetX, crowdImage.getHeight() + 30 + 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                if (screenFrame == 3) {
                    batterState++;
                }
            } else if (screenFrame > 5 && screenFrame <= 20) {
                if (crowdFrame == 0) {
                    crowdFrame = 1;
                } else {
                    crowdFrame = 0;
                }

                // batterState cycles 1..6 and wraps. Each step moves the runner by a fixed amount,
                // 84 pixels over one full cycle (21+5+16+20+4+18).
                if (batterState >= 6) {
                    batterState = 1;
                } else {
                    batterState++;
                }
                animTicks++;

                if (batterState == 1) {
                    batsmanOffsetX += 21;
                } else if (batterState == 2) {
                    batsmanOffsetX += 5;
                } else if (batterState == 3) {
                    batsmanOffsetX += 16;
                } else if (batterState == 4) {
                    batsmanOffsetX += 20;
                } else if (batterState == 5) {
                    batsmanOffsetX += 4;
                } else if (batterState == 6) {
                    batsmanOffsetX += 18;
                }

                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 183, 60);
                g.fillRect(0, 30, screenWidth, screenHeight - 60);
                if (crowdFrame == 0) {
                    g.drawImage(crowdImage, 0, 30, Graphics.LEFT | Graphics.TOP);
                } else {
                    // crowdFrame flips every frame, so the backdrop alternates between the image
                    // at 0 and the image shifted 176 left.
                    g.drawImage(crowdImage, -176, 30, Graphics.LEFT | Graphics.TOP);
                }
                g.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);

                // The clip follows the runner while the image is shifted another 55 per state, so
                // frame batterState of the 55-pixel sheet shows. For example, state 3 with offset
                // 41 clips at screenWidth-96 and draws at screenWidth-261.
                g.setClip(screenWidth - 55 - batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 55, 64);
                g.drawImage(bowlerImage, screenWidth - 55 - 55 * batterState - batsmanOffsetX, crowdImage.getHeight() + 30 + 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (screenFrame > 20 && screenFrame <= 22) {
                g.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                // Batter sheet frames are 77 wide. This step shows frame 0, and the next two shift
                // by 77 and 154.
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                // A 60-pixel clip with the sheet shifted 240 shows the fifth frame of umpireImage.
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
                g.drawImage(runnersImage, 131, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

            } else if (screenFrame > 22 && screenFrame <= 24) {
                g.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 77 + batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
                // The bowler is drawn 30 left inside a 30-wide clip, so its second frame shows.
                g.drawImage(runnersImage, 131 - 30, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

            } else if (screenFrame > 24 && screenFrame <= 26) {
                g.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 154 + batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
                g.drawImage(runnersImage, 131 - 30, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (screenFrame > 26) {
                screenFrame = 0;
                phase = 3;
            }

            // Caption naming the bowler and the batsman facing
            if (screenFrame <= 20 && phase == 4) {
                // isSwapped picks which side's batsman is named. With delayState 1 the index comes
                // from that side's State playerIndex, otherwise from the tracked batsman index.
                if (!isSwapped) {
                    if (delayState == 1) {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[batsman1.playerIndex], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[batsman1.playerIndex]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    } else {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[homeBatsmanIndex], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[homeBatsmanIndex]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    }
                } else {
                    if (delayState == 1) {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[batsman2.playerIndex], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[batsman2.playerIndex]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    } else {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[awayBatsmanIndex], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[awayBatsmanIndex]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    }
                }
            }
        }
        if (phase == 3) {
            // ballEndTick counts every phase 3 frame, but ballTimer counts only while the ball is
            // not in flight. The two stay equal until a flight starts.
            computeShotZone();

            ballEndTick++;
            if (!replaying) {
                ballTimer++;
            }

            g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
            g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            // needsRedraw latches the result check to one frame. Shot type 2 does not set it, so
            // that branch repeats each frame. When chosenShot matches expectedShot, the tick is
            // recorded in aimSlot if batsmanReady. The paired mismatches 1-4, 3-6 and 2-5 also set
            // bowlingFlag.
            if (!needsRedraw) {
                if (chosenShot == 1) {
                    if (expectedShot == 1) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 4) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (chosenShot == 3) {
                    if (expectedShot == 3) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 6) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (chosenShot == 4) {
                    if (expectedShot == 4) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 1) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (chosenShot == 5) {
                    if (expectedShot == 5) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 2) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (chosenShot == 6) {
                    if (expectedShot == 6) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 3) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (chosenShot == 2 && !batterOut) {
                    if (expectedShot == 2) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    } else if (expectedShot == 5) {
                        bowlingFlag = true;
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                }
            }
            // && binds tighter than ||, so this reads (ballTimer == ballEndTick && delayState ==
            // 0) || delayState == 1. With delayState 1 the result animations run every frame. With
            // 0 they run only while ballTimer has kept pace with ballEndTick.
            if (ballTimer == ballEndTick && delayState == 0 || delayState == 1) {

                // Each result plays its own animation while frame is below 5 and then falls back
                // to the scoreboard.
                if (chosenShot == 4) {
                    if (frame < 5) {
                        drawSlideAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (chosenShot == 6) {
                    if (frame < 5) {
                        drawLbwAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (chosenShot == 1) {
                    if (frame < 5) {
                        drawStumpedAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (chosenShot == 3) {
                    if (frame < 5) {
                        drawRunOutAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (chosenShot == 2 && !batterOut) {
                    if (frame < 5) {
                        drawHitAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (chosenShot == 5) {
                    if (frame < 5) {
                        drawCatchAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }

            drawDelivery(g);
        }
        // Phase 4 paints its own scene, including stumps and the bottom sprite in frames 21-26, so
        // these are drawn only outside it.
        if (phase != 4) {
            g.setClip(80, screenHeight - 43, 13, 33);
            g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
            g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        // While bowlerRunning is set, the replay label also needs clearFlag.
        if (replaying && !replayLabelHidden && replayEnabled && !paused) {
            if (bowlerRunning && clearFlag) {
                cricket.screen.drawText("Replay", 5, 5, g);
                replayShown = true;
            } else if (!bowlerRunning) {
                cricket.screen.drawText("Replay", 5, 5, g);
                replayShown = true;
            }
        }

        if (clearFlag) {
            cricket.screen.drawText("Replay", 5, 5, g);
            replayShown = true;
        }
    }

	public void drawEndOfOver(Graphics graphics) {
		if (this.ballSaved) {

			this.updateGameState();

			graphics.setColor(0, 183, 60);
			// Drawn only when ballSaved is set. The background is filled before the sprites
			// because every sprite below is clipped to one frame.
			graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
			graphics.drawImage(groundImage, 0, 68, 16 | 4);

			if (!this.paused) {
				// The clip shows one 50-pixel frame of the crowd strip, and 50*spacing shifts the
				// strip to pick that frame.
				graphics.setClip(this.screenWidth / 2 - keeperImage.getWidth() / 8, -2, 50, 55);
				graphics.drawImage(keeperImage, this.screenWidth / 2 - keeperImage.getWidth() / 8 - 50 * this.spacing, -2, 16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			}

			// A 13-pixel window starting at column 13 of the stump strip.
			graphics.setClip(80, 41, 13, 33);
			graphics.drawImage(stumpsZoomedImage, 67, 41, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				graphics.setClip(131, this.screenHeight - runnersImage.getHeight() - 15, 30, 71);
				graphics.drawImage(runnersImage, 131, this.screenHeight - runnersImage.getHeight() - 15,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			}

			graphics.setClip(this.screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
			graphics.drawImage(battingImage, this.screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				this.drawOverBox(graphics);
			}

			graphics.setClip(80, this.screenHeight - 43, 13, 33);
			graphics.drawImage(stumpsZoomedImage, 67, this.screenHeight - 43, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				graphics.setClip(this.screenWidth / 2 - umpireImage.getWidth() / 12 + 7, this.screenHeight - umpireImage.getHeight(), 60, 42);
				graphics.drawImage(umpireImage, this.screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, this.screenHeight - umpireImage.getHeight(),
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			}

			// draw rounded rectangle
			graphics.setColor(153, 153, 153);
			graphics.fillRoundRect(this.screenWidth / 2 - 35 - 25, this.screenHeight / 2 - 50, 116, 20, 5, 5);

			// draw the rectangle border
			graphics.setColor(0, 0, 0);
			graphics.drawRoundRect(this.screenWidth / 2 - 35 - 25, this.screenHeight / 2 - 50, 116, 20, 5, 5);

			// draw the text
			this.cricket.screen.drawText("End of Over", this.screenWidth / 2 - "End of Over".length() * this.cricket.screen.charWidth / 2, this.screenHeight / 2 - 43,
					graphics);

			int boxX = 8; // X-coordinate of the top-left corner of the box
			int boxY = 82; // Y-coordinate of the top-left corner of the box
			int boxW = 160; // Width of the box
			int boxH = 25; // Height of the box

			// Draw the box (filled with black and outlined with white)
			graphics.setColor(0, 0, 0);
			graphics.fillRect(boxX, boxY, boxW, boxH);
			graphics.setColor(255, 255, 255);
			graphics.drawRect(boxX, boxY, boxW, boxH);

			// Draw the "New Bowler: " text
			this.cricket.screen.drawText("New Bowler: " + bowlerNames[this.ballType],
					this.screenWidth / 2 - ("New Bowler: " + bowlerNames[this.ballType]).length() * this.cricket.screen.charWidth / 2, boxY + 10, graphics);

			// Hint bar for the scoreboard key
			if (this.cricket.screen.twoPlayer) {
				// Draw the rectangle (filled with black)
				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, this.screenHeight - 15, this.screenWidth, 15);

				// Draw the text
				this.cricket.screen.drawText("   to show scoreBoard", this.screenWidth / 2 - "  # to show scoreBoard".length() * this.cricket.screen.charWidth / 2,
						this.screenHeight - 11, graphics);

				// Draw the key text
				graphics.setColor(255, 255, 255);
				// Small plain system font. The key glyph is drawn separately from the hint text.
				graphics.setFont(Font.getFont(0, 0, 8));
				// 16 | 4 is TOP | LEFT anchoring.
				graphics.drawString("#", 15, this.screenHeight - 13, 16 | 4);
			}
			this.drawMatchInfo(graphics, 47, 130);
		}
	}

	public void drawDelivery(Graphics graphics) {
		this.ballBounced = false;

		if (this.ballEndTick == 1) {
			this.spacing = 4;
			this.deliveryInProgress = true;
		}

		this.computeShotZone();

		this.currentFrame = 0;
		this.ballDelivered = false;
		this.boundaries = 0;
		graphics.setColor(155, 0, 0);
		// A ball is counted once, on tick 1, and only while delayState is 1.
		if (this.ballEndTick == 1 && this.delayState == 1) {
			if (this.walkFlag == true)
				System.out.println("WalkFlag Set False ");
			this.walkFlag = false;

			this.isDismissed = false;
			this.ballCount++;
			this.ballsInOver++;
			this.bowlerStats.balls++;

			// Only the striker, chosen by isSwapped, gets the faced-ball count.
			if (!this.isSwapped)
				this.batsman1.ballsFaced++;
			else
				this.batsman2.ballsFaced++;
		}

		// The ball is drawn up to tick 14, and up to tick 19 when the marker is right of 92.
		if (this.ballEndTick < 15 || (this.markerX > 92 && this.ballEndTick < 20)) {
			if (!this.ballHit || this.paused) {

				// Only the k equal to ballEndTick % 15 matches, so one position is drawn per call.
				// Ticks 15 to 19 restart k at 0 to 4.
				for (int k = 0; k < 16; k++) {
					if (this.ballEndTick % 15 == k) {

						// Flight length shrinks as the marker moves down: markerY 76 gives 6 +
						// 27/4 = 12 steps, markerY 103 gives 6. It is a divisor below, so markerY
						// must stay under 127 to keep it positive.
						this.ballIndex = 6 + (103 - this.markerY) / 4;
						// Offsets are scaled by maxDelay so the chained integer divisions below
						// keep precision before the final divide by maxDelay.
						int k1 = this.markerX * this.maxDelay - this.pitchStartX * this.maxDelay;
						this.lineLength = this.pitchStartY * this.maxDelay - this.markerY * this.maxDelay;
						this.ballCount2 = this.markerY * this.maxDelay - 2 * this.maxDelay;
						// With the defaults (pitchStartY 190, maxDelay 500) this product stays
						// inside int range only while markerX is within 45 of pitchStartX.
						this.stepX = (this.pitchStartY - 2) * this.maxDelay * k1;
						// Worked example with markerX 60, markerY 76: 188*500*(-6000) =
						// -564000000, /57000 = -9894, /15 = -659, /500 gives stepX -1.
						this.stepX /= this.lineLength;
						this.stepX /= 15;
						this.stepX /= this.maxDelay;
						this.stepY = (this.pitchStartY - this.markerY) / this.ballIndex;
						this.ballTargetX = this.pitchStartX + this.ballIndex * this.stepX;

						// Truncation can leave the landing point off the marker. If it misses by
						// more than half the step count, stepX grows by one unit in its own
						// direction, or toward the marker when it is zero.
						if (Math.abs(this.markerX - this.ballTargetX) > this.ballIndex / 2) {
							if (this.stepX > 0) {
								this.stepX++;
							} else if (this.stepX < 0) {
								this.stepX--;
							} else if (this.markerX < this.ballTargetX) {
								this.stepX--;
							} else {
								this.stepX++;
							}
						}

						this.ballTargetX = this.pitchStartX + this.ballIndex * this.stepX;
						// 75/f*f + 75%f always equals 75, so the bracket is 0 and this is
						// pitchStartY - ballIndex*stepY. With the example above that is 190 - 12*9
						// = 82.
						this.ballTargetY = this.pitchStartY - (75 - (75 / this.ballIndex * this.ballIndex + 75 % this.ballIndex)) - this.ballIndex * this.stepY;
						this.boundaries = k;
						graphics.setColor(141, 97, 3);
						if (this.ballIndex >= this.ballEndTick) {
							// Every sixth tick of a ball that moves sideways, the spacing frame
							// used for the crowd strip steps down.
							if (this.ballEndTick % 6 == 0 && k * this.stepX != 0) {
								if (this.spacing == 4)
									this.spacing = 2;
								else if (this.spacing == 3)
									this.spacing = 2;
								else if (this.spacing == 2)
									this.spacing = 0;
								else if (this.spacing == 1)
									this.spacing = 1;
								else if (this.spacing == 0)
									this.spacing = 1;
							}
							this.ballX = this.pitchStartX + k * this.stepX;
							// Height above the shadow starts at 75 and drops by 75/ballIndex per
							// step. With 12 steps it is 75 - 6*12 = 3 at landing.
							this.ballY = this.pitchStartY - (75 - 75 / this.ballIndex * k) - k * this.stepY;
							graphics.setColor(141, 97, 3);
							graphics.fillArc(this.ballX, this.pitchStartY - k * this.stepY, 4, 4, 0, 360);
							graphics.setColor(155, 0, 0);
							graphics.fillArc(this.ballX, this.pitchStartY - (75 - 75 / this.ballIndex * k) - k * this.stepY, 4, 4, 0, 360);
						} else {
							this.deliveryInProgress = false;
							if (this.markerX < 82) {
								if (this.ballIndex > 9)
									this.spacing = 3;
								else
									this.spacing = 5;
							} else {
								if (this.ballIndex > 9)
									this.spacing = 3;
								else
									this.spacing = 5;
							}

							if ((this.ballEndTick <= 10 || this.markerX <= 80 || this.markerX >= 85) && !this.batterOut) {
								if ((this.paused && !finished) || !this.paused) {
									this.ballX = this.pitchStartX + k * this.stepX;
									this.ballY = this.pitchStartY - k * this.stepY - (2 * k - 12) + 3;
									if (this.ballEndTick < 12) {
										graphics.setColor(141, 97, 3);
										graphics.fillArc(this.ballX, this.pitchStartY - k * this.stepY + 2 * k - 12, 4, 4, 0, 360);
									}
									if (this.ballY < 130) {
										graphics.setColor(155, 0, 0);
										graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
									}
								}

							}
						}
					}
				}

			}

			if (this.ballEndTick <= 2) {
				// The batter strip uses 77-pixel frames: ticks 0 to 2 show frame 3 (231), ticks 3
				// to 4 frame 4 (308), then frame 5 (385), or frame 9 (693) when the batter is out.
				graphics.setClip(this.screenWidth / 2 - bowlersImage.getWidth() / 9 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10, 77, 90);
				graphics.drawImage(bowlersImage, this.screenWidth / 2 - bowlersImage.getWidth() / 9 - 231 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			} else if (this.ballEndTick > 2 && this.ballEndTick <= 4) {
				graphics.setClip(this.screenWidth / 2 - bowlersImage.getWidth() / 9 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10, 77, 90);
				graphics.drawImage(bowlersImage, this.screenWidth / 2 - bowlersImage.getWidth() / 9 - 308 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			} else {
				if (this.batterOut) {
					graphics.setClip(this.screenWidth / 2 - bowlersImage.getWidth() / 9 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10, 77, 90);
					graphics.drawImage(bowlersImage, this.screenWidth / 2 - bowlersImage.getWidth() / 9 - 693 + this.batOffset,
							this.screenHeight - bowlersImage.getHeight() - 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				} else {
					graphics.setClip(this.screenWidth / 2 - bowlersImage.getWidth() / 9 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10, 77, 90);
					graphics.drawImage(bowlersImage, this.screenWidth / 2 - bowlersImage.getWidth() / 9 - 385 + this.batOffset, this.screenHeight - bowlersImage.getHeight() - 10,
							16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				}
			}

		}

		if (this.counting) {
			this.calculatePath(graphics, this.boundaries);
		}

		// expectedShot 2 is the wicket zone. At tick 11 replaying toggles: the first pass
		// queues a replay, and the replay pass clears it and draws the batsman animation.
		if (this.expectedShot == 2 && !this.ballHit && this.ballEndTick + 4 == 15) {
			if (this.cricket.screen.soundOn)
				this.cricket.screen.soundManager.playOpenSound();

			if (replayEnabled && !this.paused) {

				if (this.replaying) {
					this.replaying = false;
					this.replayShown = false;
					paintShot(graphics);
					this.cricket.screen.repaint();
					this.cricket.screen.serviceRepaints();
				} else {
					this.replaying = true;
					this.replayLabelHidden = true;
				}

				if (this.replaying) {
					this.bowlerRunning = true;
				} else {
					this.bowlerRunning = false;
				}
			}
			this.batterOut = true;
		}

		// The wicket is applied at tick 14. The outgoing indexes are saved before playerIndex is
		// overwritten, because drawOut uses them to store the score in batsmanRuns.
		if (this.expectedShot == 2 && !this.ballHit && this.ballEndTick + 1 == 15 && this.delayState == 1) {

			CricketCanvas.screen = 521;

			this.homeBatsmanIndex = this.batsman1.playerIndex;
			this.awayBatsmanIndex = this.batsman2.playerIndex;
			this.wicketsLeft--;
			this.bowlerStats.wickets++;

			if (this.cricket.screen.twoPlayer) {
				this.paintBatsmenScores();
				this.paintBowlerScores();
			}

			// wicketsLeft - 1 is the index of the incoming batsman. The same index is used into
			// batsmanNames in drawOut.
			if (this.wicketsLeft > 0) {
				if (!this.isSwapped)
					this.batsman1.playerIndex = this.wicketsLeft - 1;
				else
					this.batsman2.playerIndex = this.wicketsLeft - 1;
			}

			this.screenFrame = 0;
		}

		if (this.ballEndTick + 0 >= 15) {

			// On the first pass of a replayed ball, every tick and phase counter is reset so the
			// delivery plays again from tick 0.
			if (this.replaying == true && replayEnabled && !this.paused) {
				this.ballHit = false;
				this.batterOut = false;
				this.frame = 0;
				this.phase = 1;
				this.ballEndTick = 0;
				this.screenFrame = 0;
				this.batsmanRunCount = 0;
				this.ballRow = 0;
				this.animTicks = 0;

			}
			if (this.replaying == false)
				this.paintShot(graphics);

		}

	}

	public void drawBatsmanBack(Graphics graphics) {
		System.out.println("Batsman Back " + this.screenFrame);
		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
		graphics.setColor(0, 183, 60);
		graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);

		graphics.drawImage(crowdImage, 0, 30, 16 | 4);
		graphics.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, 16 | 4);
		graphics.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, 16 | 4);

		// DRAW BATSMAN

		if (this.screenFrame == 1) {
			this.batsmanAnimStep = 0;
			this.batsmanOffsetX = 0;
		}
		// The walk advances on even frames only. batsmanOffsetX grows 0, 27, 11, 34, which is 72
		// pixels per four-frame cycle.
		if (this.screenFrame % 2 == 0) {
			if (this.batsmanAnimStep == 0) {
				this.batsmanAnimStep = 1;
				this.batsmanOffsetX += 0;
			} else if (this.batsmanAnimStep == 1) {
				this.batsmanAnimStep = 2;
				this.batsmanOffsetX += 27;
			} else if (this.batsmanAnimStep == 2) {
				this.batsmanAnimStep = 3;
				this.batsmanOffsetX += 11;
			} else if (this.batsmanAnimStep == 3) {
				this.batsmanAnimStep = 0;
				this.batsmanOffsetX += 34;
			}
		}
		graphics.setClip(10 + this.batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 54, 70);
		// Sprite frames are 54 pixels wide, and batsmanAnimStep + 4 selects frames 4 to 7 of the strip.
		graphics.drawImage(batsmanSprite, 10 + this.batsmanOffsetX - (this.batsmanAnimStep + 4) * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
		graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

		graphics.setClip(30 + this.batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 54, 70);
		graphics.drawImage(batsmanSprite, 30 + this.batsmanOffsetX - (this.batsmanAnimStep + 4) * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
		graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
		// END DRAWING

		if (this.wicketsLeft <= 0) {
			this.cricket.screen.drawText("All Out", this.screenWidth / 2 - "All Out".length() * this.cricket.screen.charWidth / 2, this.screenHeight - 19, graphics);
		} else {
			this.cricket.screen.drawText("Overs Up", this.screenWidth / 2 - "Overs Up".length() * this.cricket.screen.charWidth / 2, this.screenHeight - 19, graphics);
		}
	}

	public void drawOut(Graphics graphics) {

		// Keeps the tick at 15 for as long as the out screen is shown.
		this.ballEndTick = 15;

		if (!this.replaying)
			this.ballTimer = 15;

		this.batterOut = false;

		if (!this.paused) {
			if (this.screenFrame < 20) {

				if (this.wicketsLeft > 0) {
					if (!this.isSwapped) {
						this.outBatsmanIndex = (byte) this.homeBatsmanIndex;
						// Stores the dismissed batsman's runs at their saved index. outForDuck is set
						// when it is 0, and only then is the duck drawn.
						this.batsmanRuns[this.homeBatsmanIndex] = this.batsman1.runs;
						if (this.batsman1.runs == 0) {
							this.outForDuck = true;
						} else {
							this.outForDuck = false;
						}
					} else {
						this.outBatsmanIndex = (byte) this.awayBatsmanIndex;
						this.batsmanRuns[this.awayBatsmanIndex] = this.batsman2.runs;
						if (this.batsman2.runs == 0) {
							this.outForDuck = true;
						} else {
							this.outForDuck = false;
						}
					}
				} else {
					if (!this.isSwapped) {
						this.outBatsmanIndex = (byte) this.homeBatsmanIndex;
						this.batsmanRuns[this.homeBatsmanIndex] = this.batsman1.runs;
						if (this.batsman1.runs == 0) {
							this.outForDuck = true;
						} else {
							this.outForDuck = false;
						}
					} else {
						this.outBatsmanIndex = (byte) this.awayBatsmanIndex;
						this.batsmanRuns[this.awayBatsmanIndex] = this.batsman2.runs;
						if (this.batsman2.runs == 0) {
							this.outForDuck = true;
						} else {
							this.outForDuck = false;
						}
					}
				}

				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
				graphics.setColor(0, 183, 60);
				graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
				this.cricket.screen.drawText("OUT!", this.screenWidth / 2 - "OUT!".length() * this.cricket.screen.charWidth / 2, 5, graphics);
				graphics.drawImage(crowdImage, 0, 30, 16 | 4);
				graphics.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, 16 | 4);
				graphics.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, 16 | 4);

				// DRAW BATSMAN *
				if (this.screenFrame == 1) {
					this.batsmanAnimStep = 4;
					this.duckFrame = 0;
					this.batsmanOffsetX = 0;
				}
				// Same walk cycle as drawBatsmanBack, but batsmanAnimStep 4 to 7 is used directly as the
				// frame index.
				if (this.screenFrame % 2 == 0) {
					if (this.batsmanAnimStep == 4) {
						this.batsmanAnimStep = 5;
						this.batsmanOffsetX += 0;
					} else if (this.batsmanAnimStep == 5) {
						this.batsmanAnimStep = 6;
						this.batsmanOffsetX += 27;
					} else if (this.batsmanAnimStep == 6) {
						this.batsmanAnimStep = 7;
						this.batsmanOffsetX += 11;
					} else if (this.batsmanAnimStep == 7) {
						this.batsmanAnimStep = 4;
						this.batsmanOffsetX += 34;
					}
				}
				graphics.setClip(10 + this.batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 54, 70);
				graphics.drawImage(batsmanSprite, 10 + this.batsmanOffsetX - this.batsmanAnimStep * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

				// DUCK
				if (this.outForDuck) {
					if (this.screenFrame % 2 == 0) {
						if (this.duckFrame == 0) {
							this.duckFrame = 1;

						} else if (this.duckFrame == 1) {
							this.duckFrame = 2;

						} else if (this.duckFrame == 2) {
							this.duckFrame = 3;

						} else if (this.duckFrame == 3) {
							this.duckFrame = 0;

						}
					}
					// The duck moves 2 pixels per animation frame on top of the batsman's walk,
					// using 66-pixel frames of duckImage.
					graphics.setClip(10 + this.batsmanOffsetX + this.screenFrame * 2, this.screenHeight - 60, 66, 30);
					graphics.drawImage(duckImage, 10 + this.batsmanOffsetX - this.duckFrame * 66 + this.screenFrame * 2, this.screenHeight - 60, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				}

				this.drawScores(graphics);
			}

			else if (this.screenFrame >= 20) {

				if (this.wicketsLeft > 0) {

					if (!this.isSwapped) {
						// From frame 20 on, the striker's stats are cleared for the incoming
						// batsman, but only while wickets remain.
						this.batsman1.runs = 0;
						this.batsman1.primary = 0;
						this.batsman1.fours = 0;
						this.batsman1.sixes = 0;
						this.batsman1.ballsFaced = 0;
					} else {
						this.batsman2.runs = 0;
						this.batsman2.primary = 0;
						this.batsman2.fours = 0;
						this.batsman2.sixes = 0;
						this.batsman2.ballsFaced = 0;

					}
				}

				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
				graphics.setColor(0, 183, 60);
				graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
				graphics.drawImage(crowdImage, 0, 30, 16 | 4);
				graphics.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, 16 | 4);
				graphics.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, 16 | 4);

				// DRAW BATSMAN *
				if (this.screenFrame == 20) {
					this.batsmanOffsetX = 0;
					this.batsmanAnimStep = 0;
				}
				// The incoming batsman walks in from the right using frames 0 to 3, gaining 28 + 9
				// + 24 + 16 = 77 pixels per cycle.
				if (this.screenFrame % 2 == 0) {
					if (this.batsmanAnimStep == 0) {
						this.batsmanAnimStep = 1;
						this.batsmanOffsetX += 28;
					} else if (this.batsmanAnimStep == 1) {
						this.batsmanAnimStep = 2;
						this.batsmanOffsetX += 9;
					} else if (this.batsmanAnimStep == 2) {
						this.batsmanAnimStep = 3;
						this.batsmanOffsetX += 24;
					} else if (this.batsmanAnimStep == 3) {
						this.batsmanAnimStep = 0;
						this.batsmanOffsetX += 16;
					}
				}

				// No new batsman is shown when the wicket fell on the last ball, that is when
				// ballCount reaches totalBalls (18 by default).
				if (this.wicketsLeft > 0 && this.totalBalls != this.ballCount) {
					graphics.setClip(this.screenWidth - 20 - this.batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, this.screenWidth - 20 - this.batsmanOffsetX - this.batsmanAnimStep * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
					this.cricket.screen.drawText("New Batsman", this.screenWidth / 2 - "New Batsman".length() * this.cricket.screen.charWidth / 2, 5, graphics);
					this.cricket.screen.drawText(this.batsmanNames[this.wicketsLeft - 1],
							this.screenWidth / 2 - this.batsmanNames[this.wicketsLeft - 1].length() * this.cricket.screen.charWidth / 2, this.screenHeight - 19, graphics);
				} else {

					this.walkFlag = true;
					// DRAW BATSMAN 1
					if (this.screenFrame % 2 == 0) {
						if (this.batsmanAnimStep == 4) {
							this.batsmanAnimStep = 1;
							this.batsmanOffsetX += 0;
						} else if (this.batsmanAnimStep == 5) {
							this.batsmanAnimStep = 2;
							this.batsmanOffsetX += 27;
						} else if (this.batsmanAnimStep == 6) {
							this.batsmanAnimStep = 3;
							this.batsmanOffsetX += 11;
						} else if (this.batsmanAnimStep == 7) {
							this.batsmanAnimStep = 0;
							this.batsmanOffsetX += 34;
						}
					}
					graphics.setClip(10 + this.batsmanOffsetX - 20, crowdImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, -10 + this.batsmanOffsetX - (this.batsmanAnimStep + 4) * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

					// DRAW BATSMAN 2

					graphics.setClip(10 + this.batsmanOffsetX, crowdImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, 10 + this.batsmanOffsetX - (this.batsmanAnimStep + 4) * 54, crowdImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
					// END DRAWING
					if (this.wicketsLeft <= 0) {
						this.cricket.screen.drawText("All Out", this.screenWidth / 2 - "All Out".length() * this.cricket.screen.charWidth / 2, this.screenHeight - 19, graphics);
					} else {
						this.cricket.screen.drawText("Overs Up", this.screenWidth / 2 - "Overs Up".length() * this.cricket.screen.charWidth / 2, this.screenHeight - 19,
								graphics);
					}

				}

			}

		} else {

			// draw rounded rectangle
			graphics.setColor(153, 153, 153);
			graphics.fillRoundRect(this.screenWidth / 2 - 30, this.screenHeight / 2 - 10, 60, 20, 5, 5);

			// draw the rectangle border
			graphics.setColor(0, 0, 0);
			graphics.drawRoundRect(this.screenWidth / 2 - 30, this.screenHeight / 2 - 10, 60, 20, 5, 5);

			// draw the text
			this.cricket.screen.drawText("OUT!", this.screenWidth / 2 - "Out!".length() * this.cricket.screen.charWidth / 2, this.screenHeight / 2 - 5, graphics);
		}

		if (this.wicketsLeft <= 0) {
			// After an all out, frame 30 decides what comes next. In two-player mode, with the
			// innings still open and no replay pending, the state becomes 36 or 37 depending on
			// walkFlag. Otherwise updateGameState runs.
			if (this.screenFrame == 30) {

				System.out.println("============= Replay 6 " + this.replaying + " walkFlag " + this.walkFlag);
				if (this.cricket.screen.twoPlayer && !this.autoEnd && (!this.replaying || !replayEnabled)) {
					// END INNING 1

					if (!this.walkFlag)
						CricketCanvas.screen = CricketCanvas.BATSMAN_BACK_ANIM;
					else
						CricketCanvas.screen = CricketCanvas.INNINGS_BREAK;

					this.screenFrame = 0;
					System.out.println("Inning first End 6 Re " + this.replaying + "  rs " + replayEnabled);

				} else
					this.updateGameState();

			}
		}

		// Frame 39 ends a replay that set bowlerRunning.
		if (this.screenFrame == 39) {
			if (this.bowlerRunning) {
				this.clearFlag = true;
				this.ballResolved = true;
			}
		}

	}

	public void computeShotZone() {
		// The zones overlap at their edges, and the later test wins. markerX 78 gives 2, 90 gives
		// 3, and markerY 86 falls in the lower row (4 to 6).
		if (this.markerY >= 74 && this.markerY <= 86) {
			if (this.markerX >= 61 && this.markerX <= 78)
				this.expectedShot = 1;
			if (this.markerX >= 78 && this.markerX <= 90)
				this.expectedShot = 2;
			if (this.markerX >= 90 && this.markerX <= 103)
				this.expectedShot = 3;
			if (this.markerX < 61 || this.markerX > 103)
				this.expectedShot = 0;
		}
		if (this.markerY >= 86 && this.markerY <= 106) {
			if (this.markerX >= 61 && this.markerX <= 78)
				this.expectedShot = 4;
			if (this.markerX >= 78 && this.markerX <= 90)
				this.expectedShot = 5;
			if (this.markerX >= 90 && this.markerX <= 103)
				this.expectedShot = 6;
			if (this.markerX < 61 || this.markerX > 103)
				this.expectedShot = 0;
		}
		// Outside rows 74 to 106 there is no shot zone. Inside them every markerX sets a value, so
		// expectedShot is always reassigned.
		if (this.markerY < 74 || this.markerY > 106)
			this.expectedShot = 0;
	}

  // Each of the following draws one frame of a scoreboard strip and advances frame.
  public void drawSlideAnimation(Graphics g) {
    if (frame == 0) {
      // The window's left edge is screenWidth / 2 - imageWidth / 30 + 26. For example, a width of
      // 176 and an image 1500 wide give 88 - 50 + 26 = 64. The image is drawn at that x minus the
      // cell offset.
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      // The clip is restored to the full screen so that later drawing is not cut to the 100x90
      // window.
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cell offsets for this strip are 1300, 1300, 1400, 1400. Each cell is therefore held
      // for two frames.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  public void drawHitAnimation(Graphics g) {
    if (frame == 0) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 200, 200, 300, 300. Frame 0 always shows cell 0 in every animation.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      // The counter is raised before drawing here. That makes no difference, because the drawing
      // does not read frame.
      frame++;
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  public void drawCatchAnimation(Graphics g) {
    if (frame == 0) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 600, 700, 800, 800.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 600, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 700, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 800, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 800, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  public void drawRunOutAnimation(Graphics g) {
    if (frame == 0) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 1100, 1100, 1200, 1200.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1100, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1100, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  public void drawStumpedAnimation(Graphics g) {
    if (frame == 0) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 900, 900, 1000, 1000.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 900, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 900, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1000, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 1000, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  public void drawLbwAnimation(Graphics g) {
    if (frame == 0) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 1) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 400, 400, 500, 500.
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 2) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 3) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 500, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    } else if (frame == 4) {
      g.setClip((screenWidth / 2) - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(battingImage, (screenWidth / 2) - (battingImage.getWidth() / 30) + 26 - 500, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frame++;
    }
  }

  /**
   * Decides the match result once per ball. ballResolved latches after the first outcome is
   * recorded, so rankingStats are incremented only once and later calls do nothing.
   */
  public void updateGameState() {
    if (ballResolved) {
    } else {
      if (!paused) {
        if (autoEnd) {
          // With totalBalls at 18, this fires once ballCount reaches 18 (three overs of 6). Runs
          // are compared with target - 1, so with target 13, 12 runs gives 53 (rankingStats column
          // 2 for both sides), fewer gives 52 and more gives 51.
          if (ballCount > totalBalls - 1) {
            if (runs < target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              System.out.println("Lose 1");

              cricket.screen.screen = CricketCanvas.LOSS_SCREEN;
              cricket.screen.rankingStats[battingTeamIndex][1] = cricket.screen.rankingStats[battingTeamIndex][1] + 1;
              cricket.screen.rankingStats[bowlingTeamIndex][0] = cricket.screen.rankingStats[bowlingTeamIndex][0] + 1;
              // batsmanRuns is indexed by each batsman's playerIndex and stores that batsman's runs, so
              // playerIndex must stay within 0..10 for the 11-slot array.
              batsmanRuns[batsman2.playerIndex] = batsman2.runs;
              batsmanRuns[batsman1.playerIndex] = batsman1.runs;
              ballResolved = true;
            }
            else if (runs > target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = CricketCanvas.WIN_SCREEN;
              cricket.screen.rankingStats[battingTeamIndex][0] = cricket.screen.rankingStats[battingTeamIndex][0] + 1;
              cricket.screen.rankingStats[bowlingTeamIndex][1] = cricket.screen.rankingStats[bowlingTeamIndex][1] + 1;

              batsmanRuns[batsman2.playerIndex] = batsman2.runs;
              batsmanRuns[batsman1.playerIndex] = batsman1.runs;
              ballResolved = true;
            }
            else if (runs == target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = CricketCanvas.TIE_SCREEN;
              cricket.screen.rankingStats[battingTeamIndex][2] = cricket.screen.rankingStats[battingTeamIndex][2] + 1;
              cricket.screen.rankingStats[bowlingTeamIndex][2] = cricket.screen.rankingStats[bowlingTeamIndex][2] + 1;

              batsmanRuns[batsman2.playerIndex] = batsman2.runs;
              batsmanRuns[batsman1.playerIndex] = batsman1.runs;
              ballResolved = true;

            }
          }
          if (!ballResolved && runs >= target) {
            if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
            cricket.screen.screen = CricketCanvas.WIN_SCREEN;
            cricket.screen.rankingStats[battingTeamIndex][0] = cricket.screen.rankingStats[battingTeamIndex][0] + 1;
            cricket.screen.rankingStats[bowlingTeamIndex][1] = cricket.screen.rankingStats[bowlingTeamIndex][1] + 1;

            batsmanRuns[batsman2.playerIndex] = batsman2.runs;
            batsmanRuns[batsman1.playerIndex] = batsman1.runs;
            ballResolved = true;
          } else if ((ballCount % 6) != 0 && cricket.screen.twoPlayer) {
            if (cricket.screen.screen != CricketCanvas.WIN_SCREEN
                    && cricket.screen.screen != CricketCanvas.LOSS_SCREEN
                    && cricket.screen.screen != CricketCanvas.TIE_SCREEN
                    && cricket.screen.screen != CricketCanvas.MAIN_MENU) {
              cricket.screen.screen = 5571;
            }

          }

          // Running out of wickets only settles the match when runs are below or equal to target -
          // 1. Only one batsman's entry is written, chosen by isSwapped.
          if (!ballResolved && wicketsLeft <= 0) {
            if (runs < target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = CricketCanvas.LOSS_SCREEN;
              cricket.screen.rankingStats[battingTeamIndex][1] = cricket.screen.rankingStats[battingTeamIndex][1] + 1;
              cricket.screen.rankingStats[bowlingTeamIndex][0] = cricket.screen.rankingStats[bowlingTeamIndex][0] + 1;

              ballResolved = true;
              if (!isSwapped) {
                batsmanRuns[batsman2.playerIndex] = batsman2.runs;
              } else {
                batsmanRuns[batsman1.playerIndex] = batsman1.runs;
              }

            } else if (runs == target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = CricketCanvas.TIE_SCREEN;
              cricket.screen.rankingStats[battingTeamIndex][2] = cricket.screen.rankingStats[battingTeamIndex][2] + 1;
              cricket.screen.rankingStats[bowlingTeamIndex][2] = cricket.screen.rankingStats[bowlingTeamIndex][2] + 1;

              ballResolved = true;
              if (!isSwapped) {
                batsmanRuns[batsman2.playerIndex] = batsman2.runs;
              } else {
                batsmanRuns[batsman1.playerIndex] = batsman1.runs;
              }
            }

          }
        } else {

          // Outside autoEnd, both batsmen's entries are rewritten on every unpaused call, not only
          // when the innings ends.
          batsmanRuns[batsman2.playerIndex] = batsman2.runs;
          batsmanRuns[batsman1.playerIndex] = batsman1.runs;
          if (ballCount > totalBalls - 1) {
            System.out.println("============= Replay 5 " + replaying + " walkFlag " + walkFlag);

            if (cricket.screen.twoPlayer) {
              if (!autoEnd) {
                // The innings closes only when no ball is in flight or replays are off, so a
                // running replay finishes first. walkFlag picks screen 36 over 37, and screenFrame
                // drops to 0.
                if (!replaying
                        || !replayEnabled) {

                  if (!walkFlag) {
                    cricket.screen.screen = CricketCanvas.BATSMAN_BACK_ANIM;
                  } else {
                    cricket.screen.screen = CricketCanvas.INNINGS_BREAK;
                  }
                  screenFrame = 0;

                  System.out.println("Inning first End 5 Re " + replaying + "  rs " + replayEnabled);
                }
              }
            }
          }

          if (wicketsLeft <= 0) {
            System.out.println("============= Replay 4 " + replaying + " walkFlag " + walkFlag);

            if (cricket.screen.twoPlayer) {
              if (!autoEnd) {
                if (!replaying || !replayEnabled) {

                  if (!walkFlag) {
                    cricket.screen.screen = CricketCanvas.BATSMAN_BACK_ANIM;
                  } else {
                    cricket.screen.screen = CricketCanvas.INNINGS_BREAK;
                  }
                  screenFrame = 0;
                  System.out.println("Inning first End 4 Re " + replaying + "  rs " + replayEnabled);

                }
              }
            }
          }

        }

      }

      // This runs in the same call that set ballResolved, so bowler and batsman stats are saved
      // exactly once for the match. It also runs while paused.
      if (cricket.screen.twoPlayer) {
        if (cricket.screen.screen == CricketCanvas.WIN_SCREEN
                || cricket.screen.screen == CricketCanvas.LOSS_SCREEN
                || cricket.screen.screen == CricketCanvas.TIE_SCREEN) {
          System.out.println("Game Over ");

          // the match ended on the last ball of an over that has not been saved yet
          if ((ballCount % 6) == 0 && ballCount != 0 && !ballSaved) {
            ballsInOver = 0;
            ballDelivered = true;
            ballSaved = true;
            bowlerStats.balls = 0;

            if (cricket.screen.twoPlayer) {
              paintBowlerScores();
            }

            inningsCount++;
            bowlerStats.overs++;
            bowlerStats.balls = 0;
            // The first closed over only sets maidenPending. Each later one adds 1 to bowlerStats.maidens.
            if (maidenPending) {
              bowlerStats.maidens += 1;
            }
            maidenPending = true;
            System.out.println("Saving 4 " + replaying + " BO " + clearFlag);
            cricket.screen.saveBowlerStats(ballType);
            paintBowlerScores();
          } else {
            cricket.screen.saveBowlerStats(ballType);
            paintBowlerScores();
            paintBatsmenScores();
            System.out.println("Game End Over " + bowlerStats.overs + " balls " + bowlerStats.balls + " singles ");
            System.out.println("Batsman1 " + batsman1.playerIndex + " run " + batsman1.runs);
            System.out.println("Batsman2 " + batsman2.playerIndex + " run " + batsman2.runs);
          }

        }
      }

    }
  }

  /**
   * Draws the result box for screen 51. The wicket margin printed is wicketsLeft at the moment of
   * drawing.
   */
  public void drawWinScreen(Graphics dbg) {
    clearFlag = false;
    dbg.setColor(0, 183, 60);
    dbg.fillRect(0, 0, screenWidth, screenHeight);

    dbg.drawImage(groundImage, 0, 40, Graphics.TOP | Graphics.LEFT);

    // The 13x33 clip at x 80, with the image placed at x 67, shows columns 13..25 of stumpsZoomedImage.
    // That is one cell of the stump strip.
    dbg.setClip(80, 13, 13, 33);
    dbg.drawImage(stumpsZoomedImage, 67, 13, Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    // The bottom stumps sit 71 pixels above the screen bottom. A height of 208 puts them at y 137.
    dbg.setClip(80, ((screenHeight - 48) - 23), 13, 33);
    dbg.drawImage(stumpsZoomedImage, 67, ((screenHeight - 48) - 23), Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setColor(0, 0, 0);

    dbg.fillRect(30, 62, 117, 34);
    dbg.drawRect(28, 60, 120, 37);

    // Text is centred as screenWidth / 2 - length * charWidth / 2. For example, "by 7 wickets." is
    // 13 characters; at a charWidth of 6 and a width of 176 it starts at 88 - 39 = 49.
    cricket.screen.drawText(teamNames[battingTeamIndex] + " wins", (screenWidth / 2) - ((teamNames[battingTeamIndex] + " wins").length() * cricket.screen.charWidth) / 2, 70, dbg);
    cricket.screen.drawText("by " + wicketsLeft + " wickets.", (screenWidth / 2) - ((("by " + wicketsLeft + " wickets.").length()) * cricket.screen.charWidth) / 2, 80, dbg);

    dbg.setColor(0, 0, 0);
    if (cricket.screen.twoPlayer) {

      dbg.fillRect(3, screenHeight - 30, screenWidth - 6, 28);
      dbg.drawRect(0, screenHeight - 32, screenWidth - 1, 31);

      // The string is drawn with a blank where "#" belongs. The "#" is then drawn separately in
      // the small system font at x 11. Centring uses the length of the string that contains "#".
      cricket.screen.drawText("   to show scoreBoard", (screenWidth / 2) - ("  # to show scoreBoard".length() * cricket.screen.charWidth) / 2, 184, dbg);

      dbg.setColor(255, 255, 255);
      dbg.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
      dbg.drawString("#", 11, 181, Graphics.TOP | Graphics.LEFT);
    } else {
      // In single-player mode the footer is shorter and holds only the joystick prompt.
      dbg.fillRect(3, screenHeight - 17, screenWidth - 6, 15);
      dbg.drawRect(0, screenHeight - 19, screenWidth - 1, 18);
    }


    cricket.screen.drawText("Press joystick", 30, 196, dbg);

    // Clearing needsRedraw here means the static result screen is painted once and not on every
    // frame.
    needsRedraw = false;

  }

  /**
   * Draws the result box for screen 53. It names both the batting side (battingTeamIndex) and the
   * bowling side (bowlingTeamIndex).
   */
  public void drawTieScreen(Graphics dbg) {
    clearFlag = false;
    dbg.setColor(0, 183, 60);
    dbg.fillRect(0, 0, screenWidth, screenHeight);

    dbg.drawImage(groundImage, 0, 40, Graphics.TOP | Graphics.LEFT);

    dbg.setClip(80, 13, 13, 33);
    dbg.drawImage(stumpsZoomedImage, 67, 13, Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setClip(80, ((screenHeight - 48) - 23), 13, 33);
    dbg.drawImage(stumpsZoomedImage, 67, ((screenHeight - 48) - 23), Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setColor(0, 0, 0);
    dbg.fillRect(30, 62, 117, 34);
    dbg.drawRect(28, 60, 120, 37);

    // The three lines sit 10 pixels apart, at y 68, 78 and 88, to fit inside the 34-pixel box that
    // starts at y 62.
    cricket.screen.drawText("It's a TIE", (screenWidth / 2) - ("It's a TIE".length() * cricket.screen.charWidth) / 2, 68, dbg);
    cricket.screen.drawText("between", (screenWidth / 2) - (("between".length()) * cricket.screen.charWidth) / 2, 78, dbg);
    cricket.screen.drawText(teamNames[battingTeamIndex] + " and " + teamNames[bowlingTeamIndex] + ".", (screenWidth / 2) - (((teamNames[battingTeamIndex] + " and " + teamNames[bowlingTeamIndex] + ".").length()) * cricket.screen.charWidth) / 2, 88, dbg);

    dbg.setColor(0, 0, 0);
    if (cricket.screen.twoPlayer) {
      dbg.fillRect(3, screenHeight - 30, screenWidth - 6, 28);
      dbg.drawRect(0, screenHeight - 32, screenWidth - 1, 31);
      cricket.screen.drawText("   to show scoreBoard", (screenWidth / 2) - ("  # to show scoreBoard".length() * cricket.screen.charWidth) / 2, 184, dbg);
      dbg.setColor(255, 255, 255);
      dbg.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
      dbg.drawString("#", 11, 181, Graphics.TOP | Graphics.LEFT);
    } else {
      dbg.fillRect(3, screenHeight - 17, screenWidth - 6, 15);
      dbg.drawRect(0, screenHeight - 19, screenWidth - 1, 18);
    }

    cricket.screen.drawText("Press joystick", 30, 196, dbg);

    needsRedraw = false;

  }

	/**
	 * Draws the screen shown when the batting side loses, with the margin in
	 * runs.
	 */
	public void drawLossScreen(Graphics g) {
		clearFlag = false;
		g.setColor(0, 183, 60);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// 16 | 4 is Graphics.TOP | Graphics.LEFT, so images are anchored at their top-left corner.
		g.drawImage(groundImage, 0, 40, 16 | 4);
		g.setClip(80, 13, 13, 33);
		g.drawImage(stumpsZoomedImage, 67, 13, 16 | 4);
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setClip(80, screenHeight - 71, 13, 33);
		g.drawImage(stumpsZoomedImage, 67, screenHeight - 71, 16 | 4);
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(0, 0, 0);
		g.fillRect(30, 62, 117, 34);
		g.drawRect(28, 60, 120, 37);
		cricket.screen.drawText(teamNames[battingTeamIndex] + " loses", screenWidth / 2
				- (teamNames[battingTeamIndex] + " loses").length()
				* cricket.screen.charWidth / 2, 70, g);
		// The margin is target - runs - 1. For example, target 13 and runs 10 gives "by 2 runs.";
		// a margin of exactly 1 uses the singular.
		if (target - runs - 1 == 1) {
			cricket.screen.drawText("by 1 run.", screenWidth / 2 - "by 1 run.".length()
					* cricket.screen.charWidth / 2, 80, g);
		} else {
			cricket.screen.drawText("by " + (target - runs - 1) + " runs.", screenWidth
					/ 2
					- ("by " + (target - runs - 1) + " runs.").length()
					* cricket.screen.charWidth / 2, 80, g);
		}

		needsRedraw = false;

		g.setColor(0, 0, 0);

		if (cricket.screen.twoPlayer) {
			g.fillRect(3, screenHeight - 30, screenWidth - 6, 28);
			g.drawRect(0, screenHeight - 32, screenWidth - 1, 31);
			// The blank lead-in leaves room for the "#" drawn separately in the system font.
			cricket.screen.drawText("   to show scoreBoard", screenWidth / 2
					- ("  # to show scoreBoard").length() * cricket.screen.charWidth / 2, 184, g);
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));
			g.drawString("#", 11, 181, 16 | 4);
		} else {
			g.fillRect(3, screenHeight - 17, screenWidth - 6, 15);
			g.drawRect(0, screenHeight - 19, screenWidth - 1, 18);
		}
		cricket.screen.drawText("Press joystick", 30, 196, g);
	}

	/**
	 * Draws one frame of the batting screen: the pitch, the aiming marker, the
	 * batsman's swing and the shot outcome.
	 */
	public void drawBatting(Graphics g) {

		animationStep = 10;

		g.setColor(0, 183, 60);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(groundImage, 0, 68, 16 | 4);
		if (!batterOut) {
			// The stump image is a strip of 13-pixel frames. Drawing it 13 pixels left of the clip
			// shows the standing frame, and 26 pixels left shows the broken frame when the batter
			// is out.
			g.setClip(80, 41, 13, 33);
			g.drawImage(stumpsZoomedImage, 67, 41, 16 | 4);
			// The full-screen clip must be restored after each framed draw, or later drawing is
			// cut to the small window.
			g.setClip(0, 0, screenWidth, screenHeight);
		} else {
			g.setClip(80, 41, 13, 33);
			g.drawImage(stumpsZoomedImage, 54, 41, 16 | 4);
			g.setClip(0, 0, screenWidth, screenHeight);
		}

		if (frame == 1 || frame == 2 || frame == 3 || frame == 4) {
		} else {
			g.setClip(-(-(-(-(screenWidth / 2
					- (battingImage.getWidth() / 30) + 26)))), 0, 100, 90);
			g.drawImage(battingImage, screenWidth / 2
					- (battingImage.getWidth() / 30) + 26 - 0, 0, 16 | 4);
			g.setClip(0, 0, screenWidth, screenHeight);
		}
		moveMarker(g);
		// Each new delivery restores the ball count to 2.
		if (ballDelivered) {
			ballsLeft = 2;
			ballDelivered = false;
		}
		// This first table sets the delay for the phase 1 to 2 switch, and the second table below
		// resets it for the phase 2 to 4 switch. Spin 1 gives 5 then 7, and spin 5 gives 5 then
		// 12. With any other spin value, ballDelay keeps its previous value.
		if (ballSpin == 1)
			ballDelay = 5 / 1;
		if (ballSpin == 2)
			ballDelay = 20 / 1;
		if (ballSpin == 3)
			ballDelay = 15 / 1;
		if (ballSpin == 4)
			ballDelay = 10 / 1;
		if (ballSpin == 5)
			ballDelay = 5 / 1;
		if (ballSpin == 6)
			ballDelay = 1 / 1;
		// The switch fires only on an exact frame match. For example, spin 4 moves to phase 2 at
		// frame 15 and swings at frame 30. currentFrame advances only once per call while
		// counting.
		if (currentFrame == ballDelay + 5) {
			phase = 2;
		}
		if (ballSpin == 1)
			ballDelay = 7 / 1;
		if (ballSpin == 2)
			ballDelay = 20 / 1;
		if (ballSpin == 3)
			ballDelay = 15 / 1;
		if (ballSpin == 4)
			ballDelay = 10 / 1;
		if (ballSpin == 5)
			ballDelay = 12 / 1;
		if (ballSpin == 6)
			ballDelay = 1 / 1;

		if (currentFrame == ballDelay + ballDelay + 10 && phase == 2) {
			phase = 4;
			screenFrame = 0;
		}
		if (phase == 4) {
			screenFrame++;
			// The batter sheet holds 77-pixel frames. Each frame is shown for two ticks by
			// shifting the image 0, 77 or 154 pixels. On tick 7 the outcome phase starts.
			if (screenFrame <= 2) {
				g.setClip(screenWidth / 2
						- (bowlersImage.getWidth() / 9) + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 77, 90);
				g.drawImage(bowlersImage, screenWidth / 2
						- (bowlersImage.getWidth() / 9) - 0 + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (screenFrame > 2 && screenFrame <= 4) {
				g.setClip(screenWidth / 2
						- (bowlersImage.getWidth() / 9) + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 77, 90);
				g.drawImage(bowlersImage, screenWidth / 2
						- (bowlersImage.getWidth() / 9) - 77 + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (screenFrame > 4 && screenFrame <= 6) {
				g.setClip(screenWidth / 2
						- (bowlersImage.getWidth() / 9) + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 77, 90);
				g.drawImage(bowlersImage, screenWidth / 2
						- (bowlersImage.getWidth() / 9) - 154 + batOffset,
						screenHeight - bowlersImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (screenFrame > 6) {
				screenFrame = 0;
				phase = 3;
			}
		}
		g.setColor(165, 129, 17);
		// The marker is drawn again here so it stays on top of the batsman's swing.
		g.drawRoundRect(markerX, markerY, 6, 4, 5, 5);
		g.drawLine(markerX - 2, markerY + 2, markerX + 8, markerY + 2);
		g.drawLine(markerX + 3, markerY - 2, markerX + 3, markerY + 6);
		if (phase == 3) {

			computeShotZone();

			ballEndTick++;

			if (!replaying) {
				ballTimer++;
			}

			if (frame == 1 || frame == 2 || frame == 3 || frame == 4) {
			} else {
				g.setClip(-(-(-(-(screenWidth / 2
						- (battingImage.getWidth() / 30) + 26)))), 0, 100,
						90);
				g.drawImage(battingImage, screenWidth / 2
						- (battingImage.getWidth() / 30) + 26 - 0, 0, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			}
			if (!needsRedraw) {

				// A matching expectedShot records the tick in aimSlot. The paired values 1/4, 3/6
				// and 2/5 also set bowlingFlag. needsRedraw makes this run once per shot.
				if (chosenShot == 1) {
					if (expectedShot == 1) {
						if (batsmanReady)
							aimSlot = ballEndTick;

					} else if (expectedShot == 4)
					{
						bowlingFlag = true;
						if (batsmanReady)
							aimSlot = ballEndTick;
					}
					batsmanReady = false;
					needsRedraw = true;

				} else if (chosenShot == 3) {
					if (expectedShot == 3) {
						if (batsmanReady)
							aimSlot = ballEndTick;

					} else if (expectedShot == 6)
					{
						bowlingFlag = true;
						if (batsmanReady)
							aimSlot = ballEndTick;
					}
					batsmanReady = false;
					needsRedraw = true;

				} else if (chosenShot == 4) {
					if (expectedShot == 4) {
						if (batsmanReady)
							aimSlot = ballEndTick;

					} else if (expectedShot == 1)
					{
						bowlingFlag = true;
						if (batsmanReady)
							aimSlot = ballEndTick;
					}
					batsmanReady = false;
					needsRedraw = true;

				} else if (chosenShot == 5) {
					if (expectedShot == 5)

					{
						if (batsmanReady)
							aimSlot = ballEndTick;

					}
					batsmanReady = false;
					needsRedraw = true;
				} else if (chosenShot == 6) {
					if (expectedShot == 6) {
						if (batsmanReady)
							aimSlot = ballEndTick;

					} else if (expectedShot == 3)
					{
						bowlingFlag = true;
						if (batsmanReady)
							aimSlot = ballEndTick;
					}
					batsmanReady = false;

					needsRedraw = true;

				} else if (chosenShot == 2 && !batterOut) {
					if (expectedShot == 2) {
						if (batsmanReady)
							aimSlot = ballEndTick;

					} else if (expectedShot == 5)
					{
						bowlingFlag = true;
						if (batsmanReady)
							aimSlot = ballEndTick;
					}
					batsmanReady = false;

				}
			}

			if (chosenShot == 4) {
				// The first four frames of the outcome play the animation, then the scoreboard
				// takes its place.
				if (frame < 5) {
					drawSlideAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (chosenShot == 6) {
				if (frame < 5) {
					drawLbwAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (chosenShot == 1) {
				if (frame < 5) {
					drawStumpedAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (chosenShot == 3) {
				if (frame < 5) {
					drawRunOutAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (chosenShot == 2 && !batterOut) {
				if (frame < 5) {
					drawHitAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (chosenShot == 5) {
				if (frame < 5) {
					drawCatchAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (battingImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(battingImage, screenWidth / 2
							- (battingImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			}
			drawDelivery(g);
		}

		// The near stumps are drawn last so they cover the batsman and ball.
		g.setClip(80, screenHeight - 43, 13, 33);
		g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 16 | 4);
		g.setClip(0, 0, screenWidth, screenHeight);

	}

	/**
	 * Moves the aiming marker for the current phase and draws it.
	 */
	public void moveMarker(Graphics g) {

		clearFlag = false;
		if (counting) {
			currentFrame++;
		}

		int draw = 5;
		// The marker does not move while the scoreboard is off and no ball is in flight.
		if (!cricket.screen.twoPlayer && !replaying) {

		} else {
			switch (phase) {
			case 1:
				if (currentFrame <= ballDelay + 5) {
					// The marker moves out for the first quarter of the ballDelay + 5 window, back
					// for the middle half, then out again. With ballDelay 10 that is frames 1-3
					// up, 4-11 down and 12-15 up, at 6 pixels each.
					if (currentFrame <= (ballDelay + 5) / 4) {
						batsmanRunCount += draw + 1;
					} else if (currentFrame <= 3 * (ballDelay + 5) / 4
							&& currentFrame > (ballDelay + 5) / 4) {
						batsmanRunCount -= draw + 1;
					} else {
						batsmanRunCount += draw + 1;
					}
				}
				markerY = ballY + batsmanRunCount;
				break;
			case 2:
				if (currentFrame <= ballDelay + ballDelay) {
					if (currentFrame <= ballDelay + 5 + (ballDelay + 5) / 4) {
						ballRow += draw + 1;
					} else if (currentFrame <= ballDelay + 5
							+ 3 * (ballDelay + 5) / 4
							&& currentFrame > ballDelay + 5 + (ballDelay + 5)
									/ 4) {
						ballRow -= draw + 1;
					} else {
						ballRow += draw + 1;
					}
				}
				markerX = ballX + ballRow;
				break;
			}
		}
		if (!paused) {
		} else {

			// While paused, the marker bounces by 6 pixels within 1..27 vertically and 1..40
			// horizontally.
			switch (phase) {
			case 1:
				if (directionY < 0) {
					// UP
					markerStepY = -(draw + 1);
				} else {
					// DOWN
					markerStepY = draw + 1;
				}
				difficulty += markerStepY;
				if (difficulty > 27) {
					difficulty = 27;
					directionY = -1;
				} else if (difficulty < 1) {
					{
						difficulty = 1;
						directionY = 1;
					}
				}

				break;
			case 2:
				if (directionX < 0) {
					batterIndex = -(draw + 1);
				} else {
					batterIndex = draw + 1;
				}
				bowlerIndex += batterIndex;
				if (bowlerIndex > 40) {
					bowlerIndex = 40;
					directionX = -1;
				} else if (bowlerIndex < 1) {
					{
						bowlerIndex = 1;
						directionX = 1;
					}
				}

				break;

			}
			markerY = difficulty + 77;
			markerX = bowlerIndex + 61;
		}

		// The unpaused path overwrites the marker position set by the phase switch above. Only
		// batsmanRunCount and ballRow keep what that switch added.
		if (!paused) {
			if (currentFrame == 1) {
				// initial settings for moving marker
				bowlerIndex = (random.nextInt() >>> 1) % 20;
				difficulty = (random.nextInt() >>> 1) % 20;
				markerStepY = (random.nextInt() >>> 1) % 3 + 3 + draw / 5;
				batterIndex = (random.nextInt() >>> 1) % 4 + 3;
			}

			difficulty += markerStepY;
			bowlerIndex += batterIndex;

			// The position is taken before the bounce clamp below, so this frame can still use an
			// out-of-range value. The floor that follows covers only the top edge.
			markerY = 77 + difficulty;
			markerX = 66 + bowlerIndex;

			if (markerY < 75) {
				markerY = 75;
			}

			// Values above 27 snap back to 25 and values below 1 snap to 1, and the step reverses.
			// A value of 26 or 27 is left as it is.
			if (difficulty > 27 || difficulty < 1) {
				if (difficulty > 25) {
					difficulty = 25;
				} else {
					difficulty = 1;
				}
				markerStepY = -markerStepY;
			}

			if (bowlerIndex > 25 || bowlerIndex < 1) {
				if (bowlerIndex > 25) {
					bowlerIndex = 25;
				} else {
					bowlerIndex = 1;
				}
				batterIndex = -batterIndex;
			}
		}

		g.setColor(165, 129, 17);

		g.drawRoundRect(markerX, markerY, 6, 4, 5, 5);
		g.drawLine(markerX - 2, markerY + 2, markerX + 8, markerY + 2);
		g.drawLine(markerX + 3, markerY - 2, markerX + 3, markerY + 6);
	}


    public void calculatePath(Graphics graphics, int side) {

        // pick a new random shot outcome unless a replay is running
        if (!replaying || !replayEnabled) {

            // The draw is skipped only when replaying and replayEnabled are both set, so a replay
            // reuses the outcome of the hit it repeats. The unsigned shift clears the sign bit so
            // the remainder is never negative and shotType falls in 0..4; a plain % on nextInt()
            // could give -4..4.
            shotType = ((random.nextInt() >>> 1) % 5);

            // delayTimer is 1..3.
            delayTimer = ((random.nextInt() >>> 1) % 3) + 1;

            // catchRoll is 0..9. A 0 turns any scoring contact below into a wicket, so about one
            // clean hit in ten is out.
            catchRoll = ((random.nextInt() >>> 1) % 10);

            // One chance in six. With chosenShot 5 or 6 it lets a clean hit score six instead of
            // four.
            if (((random.nextInt() >>> 1) % 6) == 5) {

                sixAllowed = true;
            } else {

                sixAllowed = false;
            }
        }


        // Contact is tested only while ballsLeft is 2; any other value leaves the ball unplayed.
        if (ballsLeft == 2) {


            // Two window sets follow, chosen by markerY, on the ball position pitchStartY minus
            // stepY*side. Above 86 the contact window is markerY-25..markerY+10 and the scoring
            // window markerY-20..markerY-10; with markerY 96 that is 71..106 and 76..86.
            if (markerY > 86) {

                // the ball is within reach of the bat
                if (((pitchStartY - (stepY * side)) <= (markerY + 10)) && ((pitchStartY - (stepY * side)) >= (markerY - 25))) {

                    graphics.setColor(250, 250, 250);

                    if (aimSlot == ballEndTick) {


                        if (cricket.screen.soundOn) {

                            cricket.screen.soundManager.playShotSound();
                        }

                        screenFrame = 0;
                        needsRedraw = true;
                        spacing = 1;

                        // Contact alone leaves state 501. The scoring test below runs afterwards
                        // in the same call and overwrites it, because its window lies inside this
                        // one.
                        CricketCanvas.screen = 501;
                    }
                }


                // the ball is in the scoring window
                if (chosenShot != 2 && (pitchStartY - (stepY * side)) <= (markerY - 10) && (pitchStartY - (stepY * side)) >= (markerY - 20)) {


                    graphics.setColor(250, 0, 0);

                    if (aimSlot == ballEndTick) {

                        // A six needs sixAllowed, chosenShot 5 or 6 and bowlingFlag off.
                        // Otherwise the else-if gives four, and with bowlingFlag on the contact
                        // scores nothing.
                        if (sixAllowed && (chosenShot == 5 || chosenShot == 6) && !bowlingFlag) {

                            // With replays on and paused off, the first pass starts a replay. The
                            // replayed pass ends it and forces an immediate repaint, so
                            // replaying alternates across the two passes.
                            if (replayEnabled && !paused) {

                                if (replaying) {

                                    replaying = false;

                                    replayShown = false;

                                    paintShot(graphics);
                                    cricket.screen.repaint();
                                    cricket.screen.serviceRepaints();
                                } else {
                                    replaying = true;

                                    replayLabelHidden = true;
                                }
                            }

                            if (catchRoll != 0) {

                                // Runs are added only when delayState is 1 and the game is not
                                // in state 37; the change to state 506 happens either way.
                                if (delayState == 1 && CricketCanvas.screen != CricketCanvas.BATSMAN_BACK_ANIM) {


                                    System.out.println("Score 3" + " +" + 6 + " " + CricketCanvas.screen + " replay " + replaying);

                                    runs += 6;
                                    bowlerStats.runs += 6;
                                    if (maidenPending) {
                                        maidenPending = false;
                                    }

                                    // isSwapped picks which end's batsman is credited.
                                    if (!isSwapped) {
                                        batsman1.runs += 6;
                                        batsman1.sixes++;
                                    } else {
                                        batsman2.runs += 6;
                                        batsman2.sixes++;
                                    }
                                }

                                CricketCanvas.screen = 506;

                            } else {
                                // catchRoll 0 makes the contact a wicket.
                                if (shotPower != 0) {
                                    initialShotType = shotPower;
                                }
                                CricketCanvas.screen = 5002;
                                // The toggle above flips replaying, so this block runs on only
                                // one of the original and replayed passes and the wicket is
                                // counted once.
                                if (replaying || !replayEnabled) {
                                    // The display indices are copied before playerIndex changes below,
                                    // so they still name the batsman who is out.
                                    homeBatsmanIndex = batsman1.playerIndex;
                                    awayBatsmanIndex = batsman2.playerIndex;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && shotPower != 0) {
                                        initialShotType = shotPower;
                                    }

                                    bowlerStats.wickets++;

                                    if (cricket.screen.twoPlayer) {

                                        paintBatsmenScores();
                                        paintBowlerScores();
                                    }

                                    // Requiring a positive count keeps playerIndex a valid index into
                                    // batsmanNames. With no wickets left, playerIndex keeps its old
                                    // value.
                                    if (wicketsLeft > 0) {
                                        if (!isSwapped) {
                                            batsman1.playerIndex = wicketsLeft - 1;
                                        } else {
                                            batsman2.playerIndex = wicketsLeft - 1;
                                        }
                                    }
                                }

                                screenFrame = 0;

                            }

                        } else if (!bowlingFlag) {

                            if (replayEnabled && !paused) {

                                if (replaying) {

                                    replaying = false;

                                    replayShown = false;

                                    paintShot(graphics);
                                    cricket.screen.repaint();
                                    cricket.screen.serviceRepaints();
                                } else {
                                    replaying = true;

                                    replayLabelHidden = true;
                                }
                            }


                            if (catchRoll != 0) {

                                if (delayState == 1 && CricketCanvas.screen != CricketCanvas.BATSMAN_BACK_ANIM) {


                                    System.out.println("Score 2" + " +" + 4 + " " + CricketCanvas.screen + " replay " + replaying);

                                    runs += 4;
                                    bowlerStats.runs += 4;

                                    if (maidenPending) {
                                        maidenPending = false;
                                    }

                                    if (!isSwapped) {
                                        batsman1.runs += 4;
                                        batsman1.fours++;
                                    } else {
                                        batsman2.runs += 4;
                                        batsman2.fours++;
                                    }
                                }

                                CricketCanvas.screen = 504;
                            } else {
                                if (shotPower != 0) {
                                    initialShotType = shotPower;
                                }
                                CricketCanvas.screen = 5002;
                                if (replaying || !replayEnabled) {
                                    homeBatsmanIndex = batsman1.playerIndex;
                                    awayBatsmanIndex = batsman2.playerIndex;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && shotPower != 0) {
                                        initialShotType = shotPower;
                                    }
                                    bowlerStats.wickets++;

                                    if (cricket.screen.twoPlayer) {
                                        paintBatsmenScores();
                                        paintBowlerScores();

                                    }

                                    if (wicketsLeft > 0) {
                                        if (!isSwapped) {
                                            batsman1.playerIndex = wicketsLeft - 1;
                                        } else {
                                            batsman2.playerIndex = wicketsLeft - 1;
                                        }
                                    }
                                }
                                screenFrame = 0;
                            }
                        } else {

                            CricketCanvas.screen = 501;
                        }
                    }
                }

            } else if (markerY <= 86) {

                if (((pitchStartY - (stepY * side)) <= (markerY + 40)) && ((pitchStartY - (stepY * side)) >= (markerY - 20))) {

                    graphics.setColor(250, 250, 250);

                    if (aimSlot == ballEndTick) {


                        if (cricket.screen.soundOn) {

                            cricket.screen.soundManager.playShotSound();
                        }

                        needsRedraw = true;
                        spacing = 1;
                        CricketCanvas.screen = 501;
                    }
                }

                // Here the scoring window is the single position markerY, inside a contact window of
                // markerY-20..markerY+40. With markerY 76, pitchStartY 190 and side 1, a hit scores
                // only at stepY 114.
                if (chosenShot != 2 && (pitchStartY - (stepY * side)) <= (markerY - 0) && (pitchStartY - (stepY * side)) >= (markerY)) {


                    graphics.setColor(250, 0, 0);

                    if (aimSlot == ballEndTick) {

                        if (!bowlingFlag) {

                            if (replayEnabled && !paused) {

                                if (replaying) {

                                    replaying = false;

                                    replayShown = false;

                                    paintShot(graphics);
                                    cricket.screen.repaint();
                                    cricket.screen.serviceRepaints();
                                } else {
                                    replaying = true;

                                    replayLabelHidden = true;
                                }
                            }

                            if (catchRoll != 0) {

                                if (delayState == 1 && CricketCanvas.screen != CricketCanvas.BATSMAN_BACK_ANIM) {


                                    System.out.println("Score 1" + " +" + 4 + " " + CricketCanvas.screen + " replay " + replaying);

                                    runs += 4;
                                    bowlerStats.runs += 4;
                                    if (maidenPending) {
                                        maidenPending = false;
                                    }

                                    if (!isSwapped) {
                                        batsman1.runs += 4;
                                        batsman1.fours++;
                                    } else {
                                        batsman2.runs += 4;
                                        batsman2.fours++;
                                    }
                                }

                                CricketCanvas.screen = 504;

                            } else {
                                if (shotPower != 0) {
                                    initialShotType = shotPower;
                                }
                                CricketCanvas.screen = 5002;
                                if (replaying || !replayEnabled) {
                                    homeBatsmanIndex = batsman1.playerIndex;
                                    awayBatsmanIndex = batsman2.playerIndex;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && shotPower != 0) {
                                        initialShotType = shotPower;
                                    }
                                    bowlerStats.wickets++;

                                    if (cricket.screen.twoPlayer) {
                                        paintBatsmenScores();
                                        paintBowlerScores();
                                    }

                                    if (wicketsLeft > 0) {
                                        if (!isSwapped) {
                                            batsman1.playerIndex = wicketsLeft - 1;
                                        } else {
                                            batsman2.playerIndex = wicketsLeft - 1;
                                        }
                                    }
                                }
                                screenFrame = 0;
                            }
                        } else {
                            CricketCanvas.screen = 501;

                        }
                    }
                }
            }

        }


    }

    /**
     * Each line is centred by subtracting half its pixel width. With screenWidth 176, charWidth 6
     * and 12 characters, x = 88 - 36 = 52.
     */
    public void drawScores(Graphics graphics) {
        if (!isSwapped) {
            cricket.screen.drawText(batsmanNames[homeBatsmanIndex] + "  " + batsman1.runs, screenWidth / 2 - (batsmanNames[homeBatsmanIndex] + "  " + batsman1.runs).length() * cricket.screen.charWidth / 2, 15, graphics);
        } else {
            cricket.screen.drawText(batsmanNames[awayBatsmanIndex] + "  " + batsman2.runs, screenWidth / 2 - (batsmanNames[awayBatsmanIndex] + "  " + batsman2.runs).length() * cricket.screen.charWidth / 2, 15, graphics);

        }
        if (!isSwapped) {
            cricket.screen.drawText("4's: " + batsman1.fours + "   6's: " + batsman1.sixes, screenWidth / 2 - ("4's: " + batsman1.fours + "   6's: " + batsman1.sixes).length() * cricket.screen.charWidth / 2, screenHeight - 19, graphics);
        } else {
            cricket.screen.drawText("4's: " + batsman2.fours + "   6's: " + batsman2.sixes, screenWidth / 2 - ("4's: " + batsman2.fours + "   6's: " + batsman2.sixes).length() * cricket.screen.charWidth / 2, screenHeight - 19, graphics);
        }
    }

    /**
     * The box is shown only when autoEnd is set, paused is off and runs are still needed. Once
     * runs reaches target it disappears.
     */
    public void drawMatchInfo(Graphics graphics, int contestSide, int attackSide) {
        if (autoEnd) {
            if (!paused) {
                if ((target - runs) > 0) {
                    int boxX = 18;
                    int boxY = 120;
                    int boxWidth = 140;
                    int boxHeight = 45;

                    graphics.setColor(0, 0, 0);
                    graphics.fillRect(boxX, boxY, boxWidth, boxHeight);
                    graphics.setColor(255, 255, 255);
                    graphics.drawRect(boxX, boxY, boxWidth, boxHeight);
                    // Wickets fallen are shown as 10 minus wicketsLeft.
                    cricket.screen.drawText(teamNames[battingTeamIndex] + " : " + (overs + runs) + "-" + (10 - wicketsLeft), boxX + 5, boxY + 5, graphics);
                    // Balls remaining: with catchTiming 3, overCountDisplay 1 and ballCount 2 this gives (3-1)*6-2
                    // = 10.
                    cricket.screen.drawText("BALLS REM : " + ((catchTiming - overCountDisplay) * 6 - ballCount), boxX + 5, boxY + 5 + 15, graphics);
                    cricket.screen.drawText("RUNS TO WIN : " + (target - runs), boxX + 5, boxY + 5 + 30, graphics);
                }
            }
        }
    }

    public void drawField(Graphics graphics) {
        // The two-player crease view is drawn while screenFrame is below 20; otherwise the normal
        // field is drawn.
        if (cricket.screen.twoPlayer && screenFrame < 20) {

            if (screenFrame == 0) {
                batsmanOffsetX = 0;
            }
            graphics.setColor(0, 0, 0);

            graphics.fillRect(0, 0, screenWidth, screenHeight);

            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 30, screenWidth, screenHeight - 60);

            // Both batsman indices are rederived from wicketsLeft each frame, so wicketsLeft must
            // stay within 1..10 to index the 11 entries of batsmanNames.
            batsman1.playerIndex = wicketsLeft;
            batsman2.playerIndex = wicketsLeft - 1;

            homeBatsmanIndex = batsman1.playerIndex;
            awayBatsmanIndex = batsman2.playerIndex;

            cricket.screen.drawText("At the crease", (screenWidth / 2) - ("At the crease".length() * (cricket.screen.charWidth) / 2), 5, graphics);
            cricket.screen.drawText("At the runner's end", (screenWidth / 2) - ("At the runner's end".length() * (cricket.screen.charWidth) / 2), screenHeight - 25, graphics);

            graphics.drawImage(crowdImage, 0, 0 + 30, Graphics.TOP | Graphics.LEFT);

            graphics.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, Graphics.TOP | Graphics.LEFT);


            graphics.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, Graphics.TOP | Graphics.LEFT);

            if (screenFrame == 20) {
                batsmanOffsetX = 0;
                batsmanAnimStep = 0;
            }

            // advance the running batsmen sprite every other frame
            if (screenFrame % 2 == 0) {
                // The step cycles 0, 1, 2, 3 and the offset grows by 28, 9, 24 and 16. One full
                // cycle moves the runners 77 pixels left over eight frames.
                if (batsmanAnimStep == 0) {
                    batsmanAnimStep = 1;
                    batsmanOffsetX += 28;

                } else if (batsmanAnimStep == 1) {
                    batsmanAnimStep = 2;
                    batsmanOffsetX += 9;

                }
                else if (batsmanAnimStep == 2) {
                    batsmanAnimStep = 3;
                    batsmanOffsetX += 24;

                }
                else if (batsmanAnimStep == 3){
                    batsmanAnimStep = 0;
                    batsmanOffsetX += 16;

                }
            }

            // The 54x70 clip shows one frame of the strip, and shifting the image by
            // batsmanAnimStep*54 selects frame 0..3. The clip is reset after each sprite because
            // setClip replaces the clip rather than narrowing it.
            graphics.setClip( (screenWidth - 20) - batsmanOffsetX, crowdImage.getHeight() + 30+10, 54, 70);
            graphics.drawImage(batsmanSprite, -batsmanAnimStep*54 + ((screenWidth - 20) - batsmanOffsetX) , crowdImage.getHeight() + 30+10, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // The second runner is drawn 10 pixels right of and 5 pixels below the first.
            graphics.setClip( (screenWidth - 10) - batsmanOffsetX, crowdImage.getHeight() + 30+15, 54, 70);
            graphics.drawImage(batsmanSprite, -batsmanAnimStep*54 + ( (screenWidth - 10) - batsmanOffsetX) , crowdImage.getHeight() + 30+15, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);



            if (!isSwapped) {
                cricket.screen.drawText((batsmanNames[batsman1.playerIndex]), screenWidth / 2 - (batsmanNames[batsman1.playerIndex].length() * (cricket.screen.charWidth)) / 2, 15, graphics); // lower batsman
                cricket.screen.drawText(batsmanNames[batsman2.playerIndex], screenWidth / 2 - ((batsmanNames[batsman2.playerIndex].length()) * (cricket.screen.charWidth)) / 2, screenHeight - 15, graphics); // upper batsman
            } else {
                cricket.screen.drawText(batsmanNames[batsman2.playerIndex], screenWidth / 2 - ((batsmanNames[batsman2.playerIndex].length()) * (cricket.screen.charWidth)) / 2, 12, graphics); // upper batsman
                cricket.screen.drawText((batsmanNames[batsman1.playerIndex]), screenWidth / 2 - (batsmanNames[batsman1.playerIndex].length()* (cricket.screen.charWidth)) / 2, screenHeight - 9, graphics); // lower batsman
            }

        } else {

            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, screenWidth, screenHeight);

            graphics.drawImage(groundImage, 0, 68, Graphics.TOP | Graphics.LEFT);

            // advertising board swapping

            graphics.setClip(screenWidth / 2 - (keeperImage.getWidth() / 8), -2, 50, 55);
            // The 50-pixel clip shows the frame at index spacing; spacing 1 shifts the strip 50
            // pixels left.
            graphics.drawImage(keeperImage, screenWidth / 2 - ((keeperImage.getWidth() / 8)) - 50 * spacing, -2, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);
            // upper wicket


            graphics.setClip(80, 41, 13, 33);
            // The 13-pixel clip at x 80, with the image at 67, shows columns 13..25 of
            // stumpsZoomedImage.
            graphics.drawImage(stumpsZoomedImage, 67, 41, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            graphics.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
            graphics.drawImage(runnersImage, 131, screenHeight - runnersImage.getHeight() - 15, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            graphics.setClip(80, screenHeight - 43, 13, 33);
            graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // walls i.e circles

            graphics.setClip(screenWidth / 2 - (umpireImage.getWidth() / 12) + 7, screenHeight - umpireImage.getHeight(), 60, 42);
            // The image sits 240 pixels left of the 60-pixel clip, so the visible part starts 240
            // pixels into umpireImage.
            graphics.drawImage(umpireImage, screenWidth / 2 - (umpireImage.getWidth() / 12) + 7 - 240, screenHeight - umpireImage.getHeight(), Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // score board


            graphics.setClip(screenWidth / 2 - (battingImage.getWidth() / 30) + 26, 0, 100, 90);
            graphics.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            drawOverBox(graphics);

            int bx = 8;
            int by = 120;
            int bWidth = 160;
            int bHeight = 50;

            graphics.setColor(0, 0, 0);
            graphics.fillRect(bx, by, bWidth, bHeight);
            graphics.setColor(255, 255, 255);
            graphics.drawRect(bx, by, bWidth, bHeight);
            graphics.setColor( 246, 255, 0);
            cricket.screen.drawText("Target       : " + (overs + target), bx + 5, by + 12, graphics);
            cricket.screen.drawText("Balls Left   : " + totalBalls, bx + 5, by + 12 + 12, graphics);
            cricket.screen.drawText("Wickets Left : " + wicketsLeft, bx + 5, by + 12 + 12 + 12, graphics);


        }
    }

    // Draws the field for the current shot direction (chosenShot) and animation frame, then advances the frame
   public void paintFour(Graphics g) {
		// This base scene is drawn on every call before the shot branch. The draw order is the
		// layer order: ground, crowd, far stumps, bowler, batter, near stumps, bottom sprite,
		// score overlay, scoreboard. Moving a draw changes what covers what.
		spacing=4;
		
		ballVisible=false;
            // The full-screen fill comes first so nothing from the previous frame survives where
            // no image covers.
            g.setColor(0, 183, 60);
            g.fillRect(0, 0, screenWidth, screenHeight);
            
        g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
        // When paused, the crowd, bowler, bottom sprite and score overlay are left out, and
        // finished is set.
        if(!paused)
        {
        	// A 50-px clip plus a 50·spacing shift shows crowd cell 4, which starts 200 px into
        	// the strip.
        	g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
            g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);
            // The clip must be restored after every cropped draw; otherwise the next draw or fill
            // is cut to this window.
            g.setClip(0,0,screenWidth,screenHeight);    
        }
       
        else finished=true;
        // Stump cells are 13 px wide. Drawing at 67 with the clip at 80 shows cell 1.
        g.setClip(80,41,13,33);
        g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
        g.setClip(0,0,screenWidth,screenHeight);
        if(!paused)
        {
        	// The clip starts at 131 but the image is drawn at 101. This shows the 30 px wide
        	// column that starts 30 px into runnersImage.
        	g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
            g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        // Batter cells are 77 px wide, and −385 = 5 × 77 selects cell 5. batOffset moves clip and
        // image together, so the same cell stays in the window.
        g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
        g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
       g.setClip(0, 0, screenWidth, screenHeight);
        // The near stumps are drawn after the batter so they sit on top of it.
        g.setClip(80,screenHeight - 43,13,33);
        g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
        g.setClip(0,0,screenWidth,screenHeight);
        if(!paused)
        {
        	// Bottom cells are 60 px wide, and −240 selects cell 4.
        	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
            g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 +7 -240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
            g.setClip(0,0,screenWidth,screenHeight);
        } 
        	if(!paused)
               drawOverBox(g);
        
        // Scoreboard cell 0 is drawn for every frame except 1–4. In those frames the shot branch
        // draws a different cell into the same window.
        if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
        	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
            g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        if(chosenShot == 1) {

            // Frames 1–4 keep the base scene and redraw the scoreboard window with cell 9 or 10
            // (offsets 900 and 1000 over 100 px cells). The two 4 px dots use ballX/ballY as they
            // stand; these frames do not recompute them.
            if (frame == 1) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -900, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY - 5, 4, 4, 0, 360);
            } else if (frame == 2) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -900, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 23, ballY + 17, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 23, ballY + 17 - 3, 4, 4, 0, 360);
            } else if (frame == 3) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1000, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 45, ballY + 43, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 45, ballY + 43 - 0, 4, 4, 0, 360);
            } else if (frame == 4) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1000, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 64, ballY + 57, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 64, ballY + 57 - 2, 4, 4, 0, 360);
            } else if (frame > 4 && frame < 15) {
                // Both fills cover the full screen, which hides the base scene. Only the second
                // colour shows outside the oval.
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                // The oval grows and shifts with frame. Frame 5 gives x 12, y −10, size 370×330;
                // frame 14 gives x 48, y −46, size 406×294. A sweep of −360 still covers the whole
                // ellipse.
                g.fillArc(-8 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.setColor(214, 225, 213);
                // Stroke style 1 is Graphics.DOTTED. The three outlines, each shifted 1 px left of
                // the one before, form a 3 px wide dotted boundary. Style 0 (SOLID) is restored
                // afterwards so later lines are not dotted.
                g.setStrokeStyle(1);
                g.drawArc(-8 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-9 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-10 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.setStrokeStyle(0);
             
                if(!paused)
                {
                	// Cycles 0 → 1 → 2 → 3 → 0 once per unpaused paint.
                	if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;

                  // run3Image cells are 50 px wide. Clip and image share the same base x, so
                  // runFrame alone picks the cell.
                  g.setClip(180 - (15*(frame - 4))-20+20, 68 + ((frame -4) * 11)-20-70,50,64);
                    g.drawImage(run3Image, 180 - (15*(frame - 4))-20+20 -(runFrame*50), 68 + ((frame -4) * 11)-20-70, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(141, 97, 3);
                // The brown dot starts from (180, 68) and moves 15 px left and 11 px down per
                // frame.
                g.fillArc(180 - (15*(frame - 4)), 68 + ((frame -4) * 11), 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                // Only frame 5 meets (frame − 4) * 6 < 8, giving y = 60 + 11 + 2 = 73. From frame
                // 6 on, y = 68 + 10·k; frame 6 gives 88, which is 2 px above the brown dot at 90.
                if((frame -4) * 6 < 8)
                    g.fillArc(180 - (15*(frame - 4)), 60 + ((frame -4) * 11) + ((frame -4) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(180 - (15*(frame - 4)), 68 + ((frame -4) * 11) - ((frame -4) * 1), 4, 4, 0, 360);
                // Example: frame 9 with delayFrames 2 passes (9 + 3 − 2) / 2 = 5. When delayFrames
                // is 0 or less, 0 is passed.
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            } else if (frame > 14 && frame < 25)
            {
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                // A quarter arc, drawn solid because the stroke style was reset to 0 earlier.
                g.drawArc(-8, 10, 350, 208, -90, -90);
                g.drawArc(-9, 10, 350, 208, -90, -90);
                g.drawArc(-10, 10, 350, 208, -90, -90);
                g.setColor(141, 97, 3);
                // Counting restarts at frame − 14, so the second view repeats the first view's
                // path.
                g.fillArc(180 - (15*(frame - 14)), 68 + ((frame - 14) * 11), 4, 4, 0, 360);
                if(!paused)
                {if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;

                    
                    g.setClip(180 - (15*(frame - 14))+20, 68 + ((frame -14) * 11)-70,50,64);
                    g.drawImage(run3Image, 180 - (15*(frame - 14))+20 -(runFrame*50), 68 + ((frame -14) * 11)-70, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);

                if((frame -14) * 6 < 8)
                    g.fillArc(180 - (15*(frame - 14)), 60 + ((frame -14) * 11) + ((frame -14) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(180 - (15*(frame - 14)), 68 + ((frame -14) * 11) - ((frame -14) * 1), 4, 4, 0, 360);
                // The value is negative: frame 20 with delayFrames 2 gives −9. Integer division
                // truncates toward zero.
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            }
            else if (frame >= 25 && frame <= 50 ) {
            	// Frames 25–50 redraw the full scene only when not paused. When paused, the base
            	// scene drawn at the top of this call is left as it is, without crowd, bowler,
            	// bottom sprite or overlay.
            	if(!paused)
            	{
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
                g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                // The bottom sprite cell depends on frame. Frames 26–27 and 47–48 use cell 5
                // (−300). Frames 28–30, 34–36 and 41–43 use cell 0. Frames 31–33, 37–40 and 44–46
                // use cell 1 (−60). Frames 25, 49 and 50 fall to cell 4, the pose of the base
                // scene.
                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7- 300, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 0, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 60, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
	                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7-240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	            }
    
                drawOverBox(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
      
            	}
        }
        else if(chosenShot == 3) {
            // Type 3 scoreboard cells are 11, 11, 12, 12 for frames 1–4.
            if(frame == 1) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1100, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 8, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if(frame == 2) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1100, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 19, ballY + 22, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 19, ballY +14 , 4, 4, 0, 360);
            } else if(frame == 3) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1200, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 39, ballY + 38, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 39, ballY +30, 4, 4, 0, 360);
            } else if(frame == 4) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1200, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 61, ballY +64, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 61, ballY +56, 4, 4, 0, 360);
            }
            else if (frame > 4 && frame < 15) {
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                
                g.setColor(0, 183, 60);
                // The oval moves 6 px left per frame while it grows; frame 5 gives x −196.
                g.fillArc(-166 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-166 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-167 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-168 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                // In this type the brown dot moves right: x = 15·(frame − 4).
                g.fillArc(15*(frame - 4), 68 + ((frame -4) * 11), 4, 4, 0, 360);
                if(!paused)
                {if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;

                g.setClip(15*(frame - 4) - 30,68 + ((frame -4) * 11)-90,50,64);
                // The BOTTOM|LEFT anchor makes the y value the sprite's bottom edge, not its top.
                g.drawImage(field3FlipImage, 15*(frame-14) -30+(50*animPhase), 168 - (frame*4) + 20, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                if((frame -4) * 6 < 8)
                    g.fillArc(15*(frame - 4), 60 + ((frame -4) * 11) + ((frame -4) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 4), 68 + ((frame -4) * 11) - ((frame -4) * 1), 4, 4, 0, 360);
                
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            }
            else if (frame > 14 && frame < 25) {
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                // A +90 sweep from −90 mirrors the −90 sweep used for type 1.
                g.drawArc(-166, 10, 350, 208, -90, 90);
                g.drawArc(-167, 10, 350, 208, -90, 90);
                g.drawArc(-168, 10, 350, 208, -90, 90);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 14), 68 + ((frame -14) * 11), 4, 4, 0, 360);
                if(!paused)
                {
                if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;
                    
                    g.setClip(15*(frame - 14) -30,68 + ((frame -14) * 11)-90,50,64);
                    g.drawImage(field3FlipImage, 15*(frame-14) -30 +(50*animPhase), 168 - (frame*4) + 20, Graphics.BOTTOM | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);

                if((frame -14) * 6 < 8)
                    g.fillArc(15*(frame - 14), 60 + ((frame -14) * 11) + ((frame -14) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 14), 68 + ((frame -14) * 11) - ((frame -14) * 1), 4, 4, 0, 360);
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            } else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
                g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7- 300, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 0, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 60, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
	                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7-240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	            }
                drawOverBox(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
           	}
        }
        else if(chosenShot == 4) {
              // Type 4 recomputes ballX/ballY in frames 1–2. Its scoreboard cells are 13, 13, 14,
              // 14.
              if(frame == 1) {
                  g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1300, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  ballX = pitchStartX + (ballIndex + frame)*stepX;
                  // Here n = ballIndex + frame. With ballIndex 0, frame 1, stepX 2 and stepY 3: ballX
                  // = 72 + 2 = 74, and ballY = 190 − 3 − (2 − 12) + 3 = 200.
                  ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                  g.setColor(141, 97, 3);
                  g.fillArc(ballX, ballY + 15, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(ballX, ballY, 4, 4, 0, 360);

              } else if(frame == 2) {
            	  g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1300, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  ballX = pitchStartX + (ballIndex + frame)*stepX;
                  ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                  g.setColor(141, 97, 3);
                  g.fillArc(ballX, ballY + 15 -16, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(ballX, ballY - 16, 4, 4, 0, 360);

              } else if(frame == 3) {
            	  g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1400, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  g.setColor(141, 97, 3);
                  // Frames 3–4 use fixed coordinates and ignore ballX/ballY.
                  g.fillArc(28, 83, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(28, 46, 4, 4, 0, 360);
              } else if(frame == 4) {
            	  g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -1400, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  g.setColor(141, 97, 3);
                  g.fillArc(6, 79, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(6, 51, 4, 4, 0, 360);
              }

              else if (frame > 4 && frame < 15) {
                  // Reset at the first wide-view frame so the running sprite's leftward shift
                  // starts from zero.
                  if(frame == 5) batsmanOffsetX = 0;
            	  g.setColor(0, 183, 60);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.setColor(0, 164, 53);
                  g.fillRect(0, 0, screenWidth, screenHeight);

                  g.setColor(0, 183, 60);
                  // A partial arc starting at 80° with a 200° sweep; only x moves, by 4 px per
                  // frame.
                  g.fillArc(10 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.setColor(214, 225, 213);
                  g.setStrokeStyle(1);
                  g.drawArc(10 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.drawArc(11 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.drawArc(12 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.setStrokeStyle(0);
                  g.setColor(141, 97, 3);
                  g.fillArc(180 - (15*(frame - 4)), 79, 4, 4, 0, 360);
                  if(!paused)
                  {
                	  if(runFrame == 0){ 
            			  runFrame =1; batsmanOffsetX +=18;}
                  else if(runFrame == 1) {runFrame =2; batsmanOffsetX += 12;}
                  else if(runFrame == 2) {runFrame =3; batsmanOffsetX += 18;}
                  else if(runFrame == 3) {runFrame = 0; batsmanOffsetX += 0;}
                  // fielderRunImage cells are 60 px wide. The base x moves 3 px left per frame, plus
                  // batsmanOffsetX.
                  g.setClip(200 - (3*(frame - 4))+30 - batsmanOffsetX, 51, 60,64);
                  g.drawImage(fielderRunImage, 200 - (3*(frame - 4))+30 - batsmanOffsetX -(runFrame*60), 51, Graphics.TOP | Graphics.LEFT);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  g.setColor(155, 0, 0);
                  // The test holds for frames 5–13, where red y = 51 + 3k and reaches 78 at frame
                  // 13. Frame 14 switches to 79 − 3·(14 − 11) = 70.
                  if((frame -4) * 3 < 28)
                      g.fillArc(180 - (15*(frame - 4)), 51 + ((frame -4) * 3), 4, 4, 0, 360);
                  else
                      g.fillArc(180 - (15*(frame - 4)), 79 - ((frame -11) * 3 ), 4, 4, 0, 360);
                  if(replaying) {
                      if(delayFrames > 0) {
                          drawRunningMap(g, (frame + frame/3 - delayFrames)/2);
                      }
                      else {
                          drawRunningMap(g, 0);
                      }
                  }
              } else if (frame > 14 && frame < 25) {
                  g.setColor(0, 164, 53);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.setColor(214, 225, 213);
                  g.drawArc(40, -50, 350, 280, 80, 200);
                  g.drawArc(41, -50, 350, 280, 80, 200);
                  g.drawArc(42, -50, 350, 280, 80, 200);
                  g.setColor(141, 97, 3);
                  g.fillArc(180 - (15*(frame - 14)), 79, 4, 4, 0, 360);
                  if(!paused)
                  {
                	  if(runFrame == 0){ 
            			  runFrame =1; batsmanOffsetX +=18;}
                  else if(runFrame == 1) {runFrame =2; batsmanOffsetX += 12;}
                  else if(runFrame == 2) {runFrame =3; batsmanOffsetX += 18;}
                  else if(runFrame == 3) {runFrame = 0; batsmanOffsetX += 0;}
                  g.setClip(340 - (3*(frame - 4))+30 - batsmanOffsetX, 51, 60,64);
                  g.drawImage(fielderRunImage, 340 - (3*(frame - 4))+30 - batsmanOffsetX -(runFrame*60), 51, Graphics.TOP | Graphics.LEFT);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }

                  g.setColor(155, 0, 0);
                  // The first formula covers frames 15–23. Frame 24 gives 79 − 3·(24 − 21) = 70.
                  if((frame-14) * 3 < 28)
                      g.fillArc(180 - (15*(frame - 14)), 51 + ((frame -14) * 3), 4, 4, 0, 360);
                  else
                      g.fillArc(180 - (15*(frame - 14)), 79 - ((frame -21) * 3 ), 4, 4, 0, 360);
                  if(replaying) {
                      if(delayFrames > 0) {
                          drawRunningMap(g, -(frame-delayFrames)/2);
                      }
                      else {
                          drawRunningMap(g, 0);
                      }
                  }
              } else if (frame >= 25 && frame <= 50 ) {
            	  if(!paused)
            	  {
            		  g.setColor(0, 183, 60);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                  g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
                  g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 
                  g.setClip(0,0,screenWidth,screenHeight);
                  g.setClip(80,41,13,33);
                  g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);                  g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
                  g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                  g.setClip(0,0,screenWidth,screenHeight);
                  g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
                  g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);  
                  g.setClip(80,screenHeight - 43,13,33);
                  g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);                  if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                       
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                  g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7- 300, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                  {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                      g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 0, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                  {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                      g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 60, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                  g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7-240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  drawOverBox(g);
                  if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                	  g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                      g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                      g.setClip(0, 0, screenWidth, screenHeight);
                  }
                }
            	  
              }
        }
        else if(chosenShot == 5) {
            // Type 5 scoreboard cells are 6, 7, 8, 8 for frames 1–4.
            if(frame == 1) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -600, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 5, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if(frame == 2) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -700, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
	                g.fillArc(ballX - 3, ballY, 4, 4, 0, 360);
	                g.setColor(155, 0, 0);
	                g.fillArc(ballX - 3, ballY - 23, 4, 4, 0, 360);
            } else if(frame == 3) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -800, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                // Frames 3 and 4 only set the colour here; their ball is drawn by the block that
                // follows.
                g.setColor(141, 97, 3);
            } else if(frame == 4) {
            	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -800, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
	                g.setColor(141, 97, 3);
            }
               // This is a separate if chain, not part of the frame 1–4 chain above. Frames 3–6
               // therefore draw the ball over the base scene, and frames 3–4 draw it after their
               // scoreboard cell. Frame 3 puts the red dot at x = 90 − (3 + 1) − 4 = 82, y = 57 +
               // 75 = 132, with the brown dot 1 px lower.
               if(frame > 2 && frame <= 6) {
                g.setColor(141, 97, 3);
                g.fillArc((90 - (frame + (frame/2))) - 4, (57 + (25*frame) + 1) , 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc((90 - (frame + (frame/2))) - 4, (57 + (25*frame)), 4, 4, 0, 360);
            }
            else if (frame > 6 && frame <= 15) {
            	  g.setColor(0, 183, 60);
            	  g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                
                // The lower band starts at 170 − 4·frame and rises 4 px per frame. Its height of
                // screenHeight + 50 makes it reach the bottom edge from any start.
                g.fillRect(0, 170-(frame*4), screenWidth, screenHeight + 50);

                g.setColor(0, 183, 60);
                // Angles 0 to −180 fill only the lower half of the ellipse.
                g.fillArc(-20,150-(frame*4),200,40,0,-180);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-20, 150-(frame*4), 200, 40, 0, -180);
                g.drawArc(-20, 151-(frame*4), 200, 40, 0, -180);
                g.drawArc(-20, 152-(frame*4), 200, 40, 0, -180);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                // The close-up path continues here, shifted up by 208. Frame 7 gives y = 57 + 175
                // + 1 − 208 = 25, and frame 15 gives 225.
                g.fillArc((90 - (frame + (frame/2))), (57 + (25*frame) + 1 - 208), 4, 4, 0, 360);
                if(!paused)
                {
                	if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;
                // run2Image cells are 35 px wide; runFrame picks the cell.
                g.setClip(90 - (frame + (frame/2)), (57 + (25*frame) + 1 - 208 - 90), 35, 64);
                g.drawImage(run2Image, 90 - (frame + (frame/2)) - (runFrame*35), (57 + (25*frame) + 1 - 208 - 90), Graphics.TOP | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                
                g.setColor(155, 0, 0);
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) - 208, 4, 4, 0, 360);
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            }
            else if (frame > 15 && frame < 25) {
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                g.drawArc(-20,150,200,40,0,-180);
                g.drawArc(-20,151,200,40,0,-180);
                g.drawArc(-20,152,200,40,0,-180);
                g.setColor(141, 97, 3);
                // A second shift of 208 applies here. Frame 16 gives y = 57 + 400 + 1 − 416 = 42,
                // so the ball comes back in near the top after reaching 225 at frame 15.
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) +1 - 208 - 208, 4, 4, 0, 360);
                if(!paused)
                {
                	if(runFrame == 0) runFrame =1;
                else if(runFrame == 1) runFrame =2;
                else if(runFrame == 2) runFrame =3;
                else if(runFrame == 3) runFrame = 0;
                	
                	g.setClip(90 - (frame + (frame/2)), (57 + (25*frame) + 1 - 208 -208 - 90), 35, 64);
                    g.drawImage(run2Image, 90 - (frame + (frame/2)) - (runFrame*35), (57 + (25*frame) + 1 - 208 -208 - 90), Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) - 208 - 208, 4, 4, 0, 360);
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            } else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
                g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7- 300, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 0, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                    g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 60, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
	                g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7-240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	                }
                drawOverBox(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                	g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            	}
        } 
        else if(chosenShot == 6) {
            // Type 6 recomputes ballX/ballY before drawing in frames 1–4. Its scoreboard cells are
            // 4, 4, 5, 5.
            if(frame == 1) {
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -400, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 20, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            }
            else if(frame == 2) {
                g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -400, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 14, ballY + 4, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 14, ballY - 20, 4, 4, 0, 360);
            } else if(frame == 3) {
                g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -500, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
	                g.fillArc(ballX + 46, ballY + 6, 4, 4, 0, 360);
	                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 46, ballY - 30, 4, 4, 0, 360);
            } else if(frame == 4) {
                g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -500, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*stepY) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 68, ballY + 8, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 68, ballY - 31, 4, 4, 0, 360);
            }
            else if (frame > 4 && frame < 15) {
                if(frame == 5) batsmanOffsetX = 0;
            	g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                // The oval moves 4 px left per frame. Frame 5 gives x −204, the same fixed x the
                // 15–24 view uses.
                g.fillArc(-184 - (frame*4), -50, 350, 280, 100, -200);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-184 - (frame*4), -50, 350, 280, 100, -200);
                g.drawArc(-185 - (frame*4), -50, 350, 280, 100, -200);
                g.drawArc(-186 - (frame*4), -50, 350, 280, 100, -200);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 4), 72, 4, 4, 0, 360);
                if(!paused)
                {
                	if(runFrame == 0){ 
                  runFrame =1; batsmanOffsetX +=18;}
                  else if(runFrame == 1) {runFrame =2; batsmanOffsetX += 12;}
                  else if(runFrame == 2) {runFrame =3; batsmanOffsetX += 18;}
                  else if(runFrame == 3) {runFrame = 0; batsmanOffsetX += 0;}
                // batsmanOffsetX starts from 0 at frame 5. The BOTTOM|LEFT anchor makes 108 the
                // sprite's bottom edge.
                g.setClip(10*(frame - 4) - batsmanOffsetX,72,60, 64);
                g.drawImage(field1FlipImage, 140 - ((frame - 4)*4) - (50*animPhase), 108, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                // Frames 5–11 (k ≤ 7) use y = 49 + 3k, which reaches 70 at frame 11. Frames 12–14
                // use 72 − 3·(frame − 11), so frame 12 gives 69.
                if((frame -4) * 3 < 23)
                    g.fillArc(15*(frame - 4), 49 + ((frame -4) * 3), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 4), 72 - ((frame -11) * 3 ), 4, 4, 0, 360);
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            }
            else if (frame > 14 && frame < 25) {
            
            	g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                g.drawArc(-204, -50, 350, 280, 100, -200);
                g.drawArc(-205, -50, 350, 280, 100, -200);
                g.drawArc(-206, -50, 350, 280, 100, -200);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 14), 72, 4, 4, 0, 360);
                if(!paused)
                {
                	if(runFrame == 0){ 
                  runFrame =1; batsmanOffsetX +=18;}
                  else if(runFrame == 1) {runFrame =2; batsmanOffsetX += 12;}
                  else if(runFrame == 2) {runFrame =3; batsmanOffsetX += 18;}
                  else if(runFrame == 3) {runFrame = 0; batsmanOffsetX += 0;}
                g.setClip(10*(frame - 14) - batsmanOffsetX,72,60, 64);
                g.drawImage(field1FlipImage, 140 - ((frame - 4)*4) - (50*animPhase), 108, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }

                g.setColor(155, 0, 0);
                // Frames 15–21 use the first formula and frames 22–24 the second; frame 22 gives
                // 69.
                if((frame-14) * 3 < 23)
                    g.fillArc(15*(frame - 14), 49 + ((frame -14) * 3), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 14), 72 - ((frame -21) * 3 ), 4, 4, 0, 360);
                if(replaying) {
                    if(delayFrames > 0) {
                        drawRunningMap(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunningMap(g, 0);
                    }
                }
            }
            else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - keeperImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                  g.setClip(131,screenHeight - runnersImage.getHeight() - 15,30,71);
                g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                  g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10,77,90);
                g.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 -385+ batOffset, screenHeight - bowlersImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpsZoomedImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                  if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                       
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                  g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7- 300, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                  {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                      g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 0, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                  {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                      g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 60, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else {
                      g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12+7,screenHeight - umpireImage.getHeight(),60,42);
                  g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7-240, screenHeight - umpireImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                drawOverBox(g);
                g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            	}
        }
        // Runs in the call that draws frame 22, paused or not. Since frame rises by one per call,
        // this happens once per pass through the animation.
        if(cricket.screen.soundOn && frame == 22) {
           cricket.screen.soundManager.playShotSound();                 
       }

        if(frame > 20 && !paused && !replaying) {
            drawMatchInfo(g, 45, 100);
        }
       // Incremented even while paused, so a paused animation still moves through its frame
       // ranges, only with fewer layers drawn.
       frame++;

        // Show the replay label once the delivery has finished
        if(!replaying && replayEnabled && !paused) {
            // Together with the branch below, the label shows when !bowlerRunning || clearFlag.
            // replayShown is set here but never cleared in this method.
            if(bowlerRunning && clearFlag) {
                cricket.screen.drawText("Replay", 5, 5, g);
                replayShown = true;
            }
            else if(!bowlerRunning) {
                cricket.screen.drawText("Replay", 5, 5, g);
                replayShown = true;
            }
        }
    }

    /**
     * Paints one frame of the current delivery and then advances frame by one. chosenShot chooses
     * the animation and bowlingFlag chooses its second path, and each branch is keyed on the frame
     * number. While paused, the crowd, bowler, bottom strip, fielder sprite, run indicator, hint
     * and game-end test are all skipped.
     */
    public void paintRunShot(Graphics g){
        // Cleared at the start of every paint; nothing in this method sets it true.
        ballVisible =false;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0,screenWidth,screenHeight);
        // The anchor 16|4 is TOP|LEFT, so the coordinates give the image's top-left corner.
        g.drawImage(groundImage, 0, 68, 16 | 4);


        if(!paused) {
            int cropX = screenWidth / 2 - (keeperImage.getWidth() / 8);
            int cropY = -2;
            int w = 50;
            int h = 55;

            // Set the clip to the crop box
            g.setClip(cropX, cropY, w, h);

            // The image is shifted left by 50*spacing, so with spacing 4 the 50-px cell starting
            // 200 px into the strip appears inside the clip.
            int startX = screenWidth / 2 - (keeperImage.getWidth() / 8) - 50 * spacing;
            int startY = -2;

            // Draw the image (portion outside clip will be ignored)
            g.drawImage(keeperImage, startX, startY, 16 | 4);

            // Reset clip to full screen
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        // The stump image is drawn 13 px left of a 13-px clip, so only its second cell shows. The
        // clip is reset after each such draw; otherwise later drawing would be cut to this box.
        g.setClip(80, 41, 13, 33);
        g.drawImage(stumpsZoomedImage, 67, 41, 16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        if(!paused) {
            // The image at x 101 with the clip at 131 leaves a 30-px offset, which shows the
            // second 30-px cell.
            g.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
            g.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        //BATTER
        g.setClip(screenWidth / 2 - (bowlersImage.getWidth() / 9)+batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
        // 385 is 5 × 77, so the sixth 77-px cell of the batter sheet shows. batOffset moves the
        // clip and the image together.
        g.drawImage(bowlersImage, screenWidth / 2 - (bowlersImage.getWidth() / 9)-385+batOffset, (screenHeight - bowlersImage.getHeight() - 10), 16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80,screenHeight-43,13, 33);
        g.drawImage(stumpsZoomedImage, 67,   screenHeight-43,  16 | 4);
        g.setClip(0, 0, screenWidth, screenHeight);

        if(!paused) {
            g.setClip(screenWidth / 2 - (umpireImage.getWidth() / 12)+7,screenHeight-umpireImage.getHeight(),60,42);
            // 240 is 4 × 60, so the fifth 60-px cell shows.
            g.drawImage(umpireImage, screenWidth / 2 - (umpireImage.getWidth() / 12)+7-240,screenHeight-umpireImage.getHeight(), 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if(!paused) {
            drawOverBox(g);
        }

        // The scoreboard sheet is stepped in 100-px cells. Outside frames 1 to 4 cell 0 is drawn;
        // the branches below pick other cells, for example an offset of 900 shows cell 9.
        if ((frame != 1) && (frame != 2) && (frame != 3) && (frame != 4)) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-0,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if(chosenShot==1){
        if(!bowlingFlag){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX, ballY, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX, ballY-5, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-23, ballY+17, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-23, ballY+17-3, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-45, ballY+43, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-45, ballY+43, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-65, ballY+57, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-65, ballY+57-2, 4, 4, 0, 360);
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
                    drawRunningMap (g,(frame - delayFrames) / 2);
                } else {

                    drawRunningMap(g,0);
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
                    g.drawImage(field3FlipImage, 52 + 4 * frame - 25 - 50 * (3 - animPhase), 168 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(-72 + 4 * frame - 25, 266 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(field3FlipImage, -72 + 4 * frame - 25 - 50 * (3 - animPhase), 266 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(-140 + 4 * frame - 25, 330 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(field3FlipImage, -140 + 4 * frame - 25 - 50 * (3 - animPhase), 330 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            // Once frame passes currentTick, all three counters are set to 50 to mark the shot
            // finished. ballTimer is left untouched while replaying is set.
            if(frame > currentTick) {
                screenFrame = 50;
                ballEndTick=50;
                if(!replaying){

                    ballTimer=50;
                }
            }


        }
        }else{
        if (frame == 1) {
            // delayTimer is zeroed on this path, so the run hint below, which needs delayTimer >
            // 1, stays hidden.
            delayTimer=0;
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX, ballY, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX, ballY-5, 4, 4, 0, 360);
        } else if (frame == 2) {
            delayTimer=0;
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-900,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-10, ballY+10, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-10, ballY+10-5, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-23, ballY+20, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-23, ballY+20-0, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1000,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX-36, ballY+30, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-36, ballY+30-2, 4, 4, 0, 360);
        }else if (frame > 4 && frame < 15) {
            delayTimer=0;
            g.setColor(141, 97, 3);
            g.fillArc(ballX-46, ballY+30, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX-46, ballY+30-0, 4, 4, 0, 360);
        } else if (frame > 14) {
                  delayTimer=0;
            ballEndTick=50;
            if(!replaying){
                ballTimer=50;
            }
            screenFrame = 50;
        }}
        }else if(chosenShot==3){
        if(!bowlingFlag){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX, ballY+8, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX, ballY, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX+19, ballY+22, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX+19, ballY+14, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX+39, ballY+43, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX+39, ballY+35, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX+61, ballY+64, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX+61, ballY+56, 4, 4, 0, 360);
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
                    drawRunningMap (g,(frame - delayFrames) / 2);
                } else {

                    drawRunningMap(g,0);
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
                    // columns run in the opposite order to chosenShot 1.
                    g.drawImage(field3Image, 128 - 4 * frame - 50 * animPhase, 168 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(252 - 4 * frame, 266 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(field3Image, 252 - 4 * frame - 50 * animPhase, 266 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(320 - 4 * frame, 330 - 4 * frame - 67 + 20, 50, 67);
                    g.drawImage(field3Image, 320 - 4 * frame - 50 * animPhase, 330 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            if(frame > currentTick) {
                screenFrame = 50;
                ballEndTick=50;
                if(!replaying){

                    ballTimer=50;
                }
            }


        }
        }else{

            // delayTimer is zeroed on every frame of this path, keeping the run hint hidden.
            // currentTick is not recomputed here.
            delayTimer=0;
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(97, 90, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(97, 82, 4, 4, 0, 360);
        } else if (frame == 2) {
            delayTimer=0;
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1100,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(107, 102, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(107, 96, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1200,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(116, 111, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(116, 107, 4, 4, 0, 360);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1200,0, 16 | 4);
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
                screenFrame = 12;
        }  else if (frame > 5 && frame < 15) {
        	g.setColor(141, 97, 3);
            g.setColor(155, 0, 0);
            g.fillArc(128, 118, 4, 4, 0, 360);
        } else if (frame > 14) {
            ballEndTick=50;
            if(!replaying){
                ballTimer=50;
            }

            screenFrame = 50;
        }}
        }else if(chosenShot==4){
            if(!bowlingFlag){
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    // Worked example: with pitchStartX 72, pitchStartY 190, ballIndex 0, frame 1,
                    // stepX 2 and stepY 3, the result is x 74 and y 190-3+10+3 = 200. The
                    // -(2n-12) term adds 10 at n = 1 and shrinks by 2 per step.
                    ballX = pitchStartX + (ballIndex + frame) * stepX;
                    ballY = pitchStartY - (ballIndex + frame) * stepY - (2 * (ballIndex + frame) - 12) + 3;
                    g.setColor(141, 97, 3);

                    g.fillArc(ballX, ballY+15, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(ballX, ballY, 4, 4, 0, 360);
                } else if (frame == 2) {

                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1300,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    ballX = pitchStartX + (ballIndex + frame) * stepX;
                    ballY = pitchStartY - (ballIndex + frame) * stepY - (2 * (ballIndex + frame) - 12) + 3;
                    g.setColor(141, 97, 3);

                    g.fillArc(ballX, ballY+15, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(ballX, ballY, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(28, 83, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(28, 46, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1400,0, 16 | 4);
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
                            drawRunningMap (g,(frame - delayFrames) / 2);
                        } else {

                            drawRunningMap(g,0);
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
                            g.drawImage(field1Image, 36 + (frame - 4) * 4 - 200 + 50 * animPhase, 118, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        } else if (currentTick == 33) {
                            g.setClip(-62 + (frame - 4) * 4 - 50, 73, 50, 68);
                            g.drawImage(field1Image, -62 + (frame - 4) * 4 - 200 + 50 * animPhase, 128, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        } else if (currentTick == 48) {
                            g.setClip(-122 + (frame - 4) * 4 - 50, 71, 50, 68);
                            g.drawImage(field1Image, -122 + (frame - 4) * 4 - 200 + 50 * animPhase, 128, 32 | 4);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        }
                    }
                    if(frame > currentTick) {
                        screenFrame = 50;
                        ballEndTick=50;
                        if(!replaying){

                            ballTimer=50;
                        }
                    }


                }
            }else{
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1300,0, 16 | 4);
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
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1300,0, 16 | 4);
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
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(28, 82, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(28, 65, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-1400,0, 16 | 4);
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
                    // screenFrame is set to 12 on frame 6 only. Frames 7 to 13 draw nothing, and
                    // from frame 14 the shot is finished.
                    screenFrame = 12;
                } else if (frame >=14 ) {
                    ballEndTick=50;
                    if(!replaying){

                        ballTimer=50;
                    }

                    screenFrame = 50;
                }
            }
        }else if(chosenShot==5){
        if (frame == 1) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-600,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX, ballY+5, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX, ballY, 4, 4, 0, 360);
        } else if (frame == 2) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-700,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
            g.fillArc(ballX, ballY, 4, 4, 0, 360);
            g.setColor(155, 0, 0);
            g.fillArc(ballX, ballY-23, 4, 4, 0, 360);
        } else if (frame == 3) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-800,0, 16 | 4);
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(141, 97, 3);
        } else if (frame == 4) {
            g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
            g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-800,0, 16 | 4);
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
                    drawRunningMap (g,(frame - delayFrames) / 2);
                } else {

                    drawRunningMap(g,0);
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
                    g.drawImage(field2Image, 68 - 36 * animPhase - 18, 102 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 30) {
                    g.setClip(27, 267 - 4 * frame - 64 + 20, 36, 64);
                    g.drawImage(field2Image, 45 - 36 * animPhase - 18, 267 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (currentTick == 45) {
                    g.setClip(24, 341 - 4 * frame - 64 + 20, 36, 64);
                    g.drawImage(field2Image, 42 - 36 * animPhase - 18, 341 - 4 * frame + 20, 32 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            if(frame > currentTick) {
                screenFrame = 50;
                ballEndTick=50;
                if(!replaying){

                    ballTimer=50;
                }
            }
        }
        }else if(chosenShot==6){
            if(!bowlingFlag){
            if (frame == 1) {
                if(battingImage!=null) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // The step term uses frame + 1, one step further than chosenShot 4. x is not
                // recomputed here and keeps its current value.
                ballY = pitchStartY - (ballIndex + frame + 1) * stepY - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(155, 0, 0);

                g.fillArc(ballX, ballY+21, 4, 4, 0, 360);

            } else if (frame == 2) {

                g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-400,0, 16 | 4);
                g.setClip(0, 0, screenWidth, screenHeight);
                // x and y accumulate over frames 2 to 4, adding 15 to x and 25 to y in total.
                // paint must therefore run exactly once per frame number; a second paint on the
                // same frame moves the ball again.
                ballX+=5;
                ballY+=5;

                g.setColor(155, 0, 0);
                g.fillArc(ballX+14, ballY-40, 4, 4, 0, 360);

            } else if (frame == 3) {
                g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-500,0, 16 | 4);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX+=5;
                ballY+=10;
                g.setColor(155, 0, 0);
                g.fillArc(ballX+46, ballY-38, 4, 4, 0, 360);
            } else if (frame == 4) {
                g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                g.drawImage(battingImage, screenWidth /2 - (battingImage.getWidth() / 30)+26-500,0, 16 | 4);
                ballX+=5;
                ballY+=10;
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(155, 0, 0);
                g.fillArc(ballX+68, ballY-31, 4, 4, 0, 360);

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
                        drawRunningMap (g,(frame - delayFrames) / 2);
                    } else {

                        drawRunningMap(g,0);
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
                        g.drawImage(field1FlipImage, 140 - (frame - 4) * 4 - 50 * animPhase, 108, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (currentTick == 33) {
                        g.setClip(242 - (frame - 4) * 4, 53, 50, 68);
                        g.drawImage(field1FlipImage, 242 - (frame - 4) * 4 - 50 * animPhase, 121, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (currentTick == 48) {
                        g.setClip(302 - (frame - 4) * 4, 51, 50, 68);
                        g.drawImage(field1FlipImage, 302 - (frame - 4) * 4 - 50 * animPhase, 119, 32 | 4);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                }
                if(frame > currentTick) {
                    screenFrame = 50;
                    ballEndTick=50;
                    if(!replaying){

                        ballTimer=50;
                    }
                }
            }
            }else{
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(99, 79, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(99, 59, 4, 4, 0, 360);
                } else if (frame == 2) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-400,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(104, 70, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(104, 40, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-500,0, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(141, 97, 3);
                    g.fillArc(116, 62, 4, 4, 0, 360);
                    g.setColor(155, 0, 0);
                    g.fillArc(116, 32, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-500,0, 16 | 4);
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

                    screenFrame = 12;
                }  else if (frame > 14) {
                    ballEndTick=50;
                    if(!replaying){

                        ballTimer=50;
                    }
                    screenFrame = 50;
                }
            }

        }else if(chosenShot==2 && !batterOut){
                delayTimer=0;
                if (frame == 1) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    // The ball drops 3 px per frame, from y 78 on frame 1 to 87 on frame 4. The
                    // sheet is drawn 5 px, then 9 px, above the top edge.
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-200,-5, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 78, 4, 4, 0, 360);
                } else if (frame == 2) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 81, 4, 4, 0, 360);
                } else if (frame == 3) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 84, 4, 4, 0, 360);
                } else if (frame == 4) {
                    g.setClip(screenWidth / 2 - (battingImage.getWidth() / 30)+26, 0, 100, 90);
                    g.drawImage(battingImage, screenWidth / 2 - (battingImage.getWidth() / 30)+26-300,-9, 16 | 4);
                    g.setClip(0, 0, screenWidth, screenHeight);
                    g.setColor(155, 0, 0);
                    g.fillArc(82, 87, 4, 4, 0, 360);
                } else {
                    // Frames 5 and 6 hold the ball at y 87. Any other frame here ends the shot.
                    if (frame <= 4 || frame > 6) {
                        ballEndTick=50;
                        if(!replaying){

                            ballTimer=50;
                        }
                        screenFrame = 50;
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
                    cricket.screen.screen = CricketCanvas.WIN_SCREEN;
                    // Each game end adds exactly one to column 0 of the batsman's row and one to
                    // column 1 of the bowler's row.
                    cricket.screen.rankingStats[battingTeamIndex][0]++;
                    cricket.screen.rankingStats[bowlingTeamIndex][1]++;


                    // Both batsmen's current totals are copied into batsmanRuns before any extras
                    // are credited. This keeps the non-striker's entry current even when extraRuns
                    // is 0. playerIndex must lie in 0..10 to fit the 11-entry array.
                    batsmanRuns[batsman2.playerIndex] =   batsman2.runs;
                    batsmanRuns[batsman1.playerIndex] =  batsman1.runs;

                    // credit pending extra runs to the batsman on strike
                    if(extraRuns>0){
                        runs += extraRuns;
                        bowlerStats.runs += extraRuns;
                        if (maidenPending) {
                            maidenPending = false;

                        }
                        // When isSwapped is false, batsman1 takes the extras. An odd number of
                        // extras flips isSwapped and a even number leaves it: 3 extras flip
                        // strike, 2 extras keep it.
                        if (!isSwapped) {
                            batsman1.runs += extraRuns;
                            batsmanRuns[batsman1.playerIndex] =   batsman1.runs;
                            batsman1.primary += extraRuns;
                            if (extraRuns % 2 != 0) {
                                isSwapped = true;
                            }
                        } else {
                            batsman2.runs += extraRuns;
                            batsmanRuns[batsman2.playerIndex] =   batsman2.runs;
                            batsman2.primary += extraRuns;
                            if (extraRuns % 2 != 0) {
                                isSwapped = false;
                            }
                        }


                        // extraRuns is cleared only after it has been added to runs, bowlerStats.runs
                        // and one batsman. This stops the same extras from being counted twice by
                        // the target test or a later call.
                        extraRuns=0;
                    }
                    // The bowler stats are saved only after the extras have been added to runs and
                    // bowlerStats.runs, so the saved figures include them.
                    cricket.screen.saveBowlerStats(ballType);
                    paintBowlerScores();
                    paintBatsmenScores();
                    System.out.println("Game End Over "+bowlerStats.overs +" balls "+bowlerStats.balls);
                    System.out.println("Batsman1 "+batsman1.playerIndex+" run "+batsman1.runs);
                    System.out.println("Batsman2 "+batsman2.playerIndex+" run "+batsman2.runs);
            }
        }



    }

    // Draws the small pitch map with the two runners; step is the current run progress.
    public void drawRunningMap(Graphics graphics, int step) {
        flagI = false;
        if (step < 0) {
            // Negative steps are folded to positive, so -1 plays the sound and draws like 1.
            step = -step;
        }
        if (cricket.screen.soundOn && step == 1) {
            cricket.screen.soundManager.playSingleSound();
        }
        int mapX = 2;
        int mapY = 2;
        int mapWidth = 36;
        int mapHeight = 50;
        graphics.setColor(0, 155, 0);
        graphics.fillRect(mapX, mapY, mapWidth, mapHeight);
        graphics.setColor(0, 0, 0);
        graphics.drawRect(mapX, mapY, mapWidth, mapHeight);
        graphics.setColor(255, 204, 102);
        graphics.fillRect(10, 12, 20, 37);
        graphics.setColor(255, 255, 255);
        graphics.drawLine(8, 16, 31, 16);
        graphics.drawLine(8, 45, 31, 45);
        graphics.setColor(0, 0, 0);
        if (CricketCanvas.screen != 504) {
            // the run is finished once enough frames have passed for the runs taken
            if (CricketCanvas.screen != 5003 && isBowling && (screenFrame > 44 && delayTimer == 3 || screenFrame > 29 && delayTimer == 2 || screenFrame > 13 && delayTimer == 1)) {
                step = 5;
            }
        }
        // A negative ballDirection swaps the x columns (13 and 24) the two runners start from, so
        // after each completed run they appear at opposite ends.
        if (ballDirection < 0) {
            // Each step moves a runner ballSpeed pixels, capped at 30. With ballSpeed 6 a runner
            // crosses from y 47 to y 17 in five steps and then stays put.
            int offset = step * ballSpeed;
            if (offset > 30) {
                offset = 30;
            }
            graphics.fillArc(13, 47 - offset, 4, 4, 0, 360);
            graphics.fillArc(24, 14 + offset, 4, 4, 0, 360);
        } else {
            int offset = step * ballSpeed;
            if (offset > 30) {
                offset = 30;
            }
            graphics.fillArc(24, 47 - offset, 4, 4, 0, 360);
            graphics.fillArc(13, 14 + offset, 4, 4, 0, 360);
        }
        // run completed: runners swap ends
        if (step > 5) {
            ballPhase = 0;
            delayFrames = 0;
            // Flipping ballDirection makes the next run start from the other columns. ballPhase and
            // delayFrames are cleared so the next run counts from zero.
            ballDirection = -ballDirection;
            isBowling = false;
        }
    }

    public void paintSixAnimation(Graphics graphics) {
        ballVisible = false;
        // updateSkyHeight() runs before anything is painted, so the frame shows the state it leaves.
        updateSkyHeight();
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        // 0x10 | 4 is TOP | LEFT, so every image is anchored at its top-left corner.
        graphics.drawImage(groundImage, 0, 68, 0x10 | 4);
        // When paused, the pitch, side, bottom strip and ball/HUD are skipped and finished is set
        // instead.
        if (!paused) {
            graphics.setClip(screenWidth / 2 - keeperImage.getWidth() / 8, -2, 50, 55);
            // Sprite strips are drawn through a clip window one frame wide, with the image shifted
            // left by frame index times frame width. Here frames are 50 px, so spacing 4 shows
            // frame index 4.
            graphics.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth() / 8 - 50 * spacing, -2, 0x10 | 4);
            // Each clip is reset to the full screen straight after its draw, so later images are
            // not cut to the previous frame window.
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else {
            finished = true;
        }
        graphics.setClip(80, 41, 13, 33);
        // The clip starts 13 px right of the image, so the second 13 px frame of stumpsZoomedImage
        // shows.
        graphics.drawImage(stumpsZoomedImage, 67, 41, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        if (!paused) {
            graphics.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
            // The clip starts 30 px right of the image, so the second 30 px frame of runnersImage
            // shows.
            graphics.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
        // bowlersImage frames are 77 px wide, and 385 = 5 * 77 selects frame index 5. batOffset
        // moves clip and image together, so the same frame shifts 15 px right.
        graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 385 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.setClip(80, screenHeight - 43, 13, 33);
        graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        if (!paused) {
            graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
            graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        if (!paused) {
            drawOverBox(graphics);
        }
        // Frame 0 of battingImage is drawn except at frame 1 to 4. For those frames only the
        // chosenShot 5 and 6 branches draw it, so with any other chosenShot it is absent.
        if (frame != 1 && frame != 2 && frame != 3 && frame != 4) {
            graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
            graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        if (chosenShot == 5) {
            if (frame == 1) {
                // The image moves 600 px, frame 6 of the 100 px sponsor strip, while the window
                // starts 2 px further left. Frames 2 to 4 below use frames 7 and 8 with the window
                // moved 3 and 4 px.
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 2, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 600, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(ballX, ballY + 5, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if (frame == 2) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 3, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 700, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(ballX - 3, ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX - 3, ballY - 23, 4, 4, 0, 360);
            } else if (frame == 3) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 800, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(87, 47, 4, 4, 0, 360);
            } else if (frame == 4) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 800, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(87, 37, 4, 4, 0, 360);
            } else if (frame > 14 && frame < 25) {
                graphics.setColor(0, 164, 53);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.setColor(214, 225, 213);
                // Three arcs one pixel apart make a three-pixel line, and each shotType raises it
                // 7 px.
                graphics.drawArc(-20, 150 - shotType * 7, 200, 40, 0, -180);
                graphics.drawArc(-20, 151 - shotType * 7, 200, 40, 0, -180);
                graphics.drawArc(-20, 152 - shotType * 7, 200, 40, 0, -180);
                graphics.setColor(141, 97, 3);
                // The red dot is drawn (24 - frame) * 12 px above the brown one, so the two
                // meet at frame 24. At frame 15, x is 90 - 22 = 68 with y 17 and -92. At 24,
                // x is 54 with y 242 and 241.
                graphics.fillArc(90 - (frame + frame / 2), 57 + 25 * frame + 1 - 416, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(90 - (frame + frame / 2), 57 + 25 * frame - (24 - frame) * 12 - 416, 4, 4, 0, 360);
            } else if (frame >= 25 && !paused) {
                // From frame 25 the whole scene is repainted, so the bottom strip frame picked
                // below replaces the fixed one drawn at the top of the method.
                graphics.setColor(0, 183, 60);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.drawImage(groundImage, 0, 68, 0x10 | 4);
                graphics.setClip(screenWidth / 2 - keeperImage.getWidth() / 8, -2, 50, 55);
                graphics.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth() / 8 - 50 * spacing, -2, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, 41, 13, 33);
                graphics.drawImage(stumpsZoomedImage, 67, 41, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
                graphics.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 385 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, screenHeight - 43, 13, 33);
                graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                // The bottom strip frame follows frame. Offset 300 (frame 5) is used at 26,
                // 27, 41 and 42, offset 120 (frame 2) from 28 to 39, and offset 240 (frame 4)
                // otherwise.
                if (frame != 26 && frame != 27 && frame != 41 && frame != 42) {
                    if (frame > 27 && frame < 40) {
                        graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                        graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 120, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    } else {
                        graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                        graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                    graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 300, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
                drawOverBox(graphics);
                if (frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                    graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        } else if (chosenShot == 6) {
            if (frame == 1) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 400, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                // Frame 1 sets ballY outright. Frames 2 to 4 then move ballY relative to its
                // current value (-5, -7, +10), so their positions depend on frame 1 having been
                // drawn first and on how many times each frame value is drawn.
                ballY = pitchStartY - (ballIndex + frame + 1) * stepY - (2 * (ballIndex + frame) - 12) + 3;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX, ballY + 21, 4, 4, 0, 360);
            } else if (frame == 2) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 400, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame - 1) * stepX;
                ballY -= 5;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 14, ballY - 40, 4, 4, 0, 360);
            } else if (frame == 3) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 500, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame - 1) * stepX;
                ballY -= 7;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 46, ballY - 48, 4, 4, 0, 360);
            } else if (frame == 4) {
                graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 500, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame - 1) * stepX;
                ballY += 10;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 68, ballY - 56, 4, 4, 0, 360);
            } else if (frame > 14 && frame < 25) {
                graphics.setColor(0, 164, 53);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.setColor(214, 225, 213);
                graphics.drawArc(-184 - shotType * 7, -50, 350, 280, 100, -200);
                graphics.drawArc(-185 - shotType * 7, -50, 350, 280, 100, -200);
                graphics.drawArc(-186 - shotType * 7, -50, 350, 280, 100, -200);
                graphics.setColor(141, 97, 3);
                // The dots advance 17 px per frame, from x 17 at frame 15 to 170 at 24. The
                // red dot's lift of (24 - frame) * 8 falls from 72 px to 0 at frame 24.
                graphics.fillArc(17 * (frame - 14), 72, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(17 * (frame - 14), 72 - (24 - frame) * 8, 4, 4, 0, 360);
            } else if (frame >= 25 && !paused) {
                graphics.setColor(0, 183, 60);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.drawImage(groundImage, 0, 68, 0x10 | 4);
                graphics.setClip(screenWidth / 2 - keeperImage.getWidth() / 8, -2, 50, 55);
                graphics.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth() / 8 - 50 * spacing, -2, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, 41, 13, 33);
                graphics.drawImage(stumpsZoomedImage, 67, 41, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(131, screenHeight - runnersImage.getHeight() - 15, 30, 71);
                graphics.drawImage(runnersImage, 101, screenHeight - runnersImage.getHeight() - 15, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 385 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, screenHeight - 43, 13, 33);
                graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                if (frame != 26 && frame != 27 && frame != 41 && frame != 42) {
                    if (frame > 27 && frame < 40) {
                        graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                        graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 120, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    } else {
                        graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                        graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                    graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 300, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
                drawOverBox(graphics);
                if (frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
                    graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        }
        // ball flying over the horizon
        if (screenFrame > 3 && screenFrame < 35) {
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, screenWidth, screenHeight);
            graphics.setColor(197, 197, 255);
            graphics.fillRect(0, 0, screenWidth, cloudOffset);
            // Horizon and ground tiles slide left by cloudOffset / 2 and down by cloudOffset.
            // With cloudOffset 40 they shift 20 px left and 40 px down, and the ball sits at x
            // 40, 4 px below a third of the screen height.
            graphics.drawImage(crowdImage, 0 - cloudOffset / 2, cloudOffset, 0x10 | 4);
            // Three tiles side by side keep the ground covered as the row slides left.
            graphics.drawImage(hoardingImage, 0 - cloudOffset / 2, crowdImage.getHeight() + cloudOffset, 0x10 | 4);
            graphics.drawImage(hoardingImage, hoardingImage.getWidth() - cloudOffset / 2, crowdImage.getHeight() + cloudOffset, 0x10 | 4);
            graphics.drawImage(hoardingImage, hoardingImage.getWidth() + hoardingImage.getWidth() - cloudOffset / 2, crowdImage.getHeight() + cloudOffset, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
            graphics.setColor(155, 0, 0);
            if (screenFrame < 35) {
                graphics.fillArc(cloudOffset, screenHeight / 3 + cloudOffset / 10, 4, 4, 0, 360);
            }
        }
        // The shot sound is tied to frame 22, inside the 15 to 24 field view.
        if (cricket.screen.soundOn && frame == 22) {
            cricket.screen.soundManager.playShotSound();
        }
        // frame holds still while screenFrame is 13 to 33, inside the flight view, so the
        // chosenShot animation resumes at the frame where it paused.
        if (screenFrame < 13 || screenFrame > 33) {
            frame++;
        }
        // The label is drawn last so nothing covers it, and replayShown records that it
        // appeared.
        if (!replaying && replayEnabled && !paused) {
            cricket.screen.drawText("Replay", 5, 5, graphics);
            replayShown = true;
        }
    }

    /**
     * Advances the shot animation one frame per call. It credits pending runs on frame 3, and
     * after frame 18 closes the ball the same way finishBall does.
     */
    public void paintShot(Graphics graphics) {
        // The frame is incremented before any test, so after a reset to 0 the first drawn frame is
        // 1.
        screenFrame++;
        // The stumps and the keeper are drawn over the batsman only for frames 1 to 8.
        if (screenFrame <= 8) {
            graphics.setClip(80, screenHeight - 43, 13, 33);
            // The 13-pixel clip at x 80 with the image drawn at x 67 shows the second 13-pixel
            // column of the stumps image (80 - 67 = 13).
            graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
            if (!paused) {
                graphics.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 7, screenHeight - umpireImage.getHeight(), 60, 42);
                // The keeper clip is 60 wide, so shifting the image left by 240 (4 * 60) shows the
                // keeper frame at index 4.
                graphics.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 7 - 240, screenHeight - umpireImage.getHeight(), 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
            }
        }
        if (screenFrame <= 3) {
            // Runs are credited once: extraRuns is zeroed below, so later frames of the same
            // shot add nothing. Nothing is credited while paused.
            if (!paused && screenFrame == 3 && extraRuns > 0) {
                System.out.println("individual score 4 ");
                runs += extraRuns;
                bowlerStats.runs += extraRuns;
                // Any run scored in the over stops it counting as a maiden when the over ends.
                if (maidenPending) {
                    maidenPending = false;
                }
                // odd runs switch the strike
                if (!isSwapped) {
                    batsman1.runs += extraRuns;
                    batsman1.primary += extraRuns;
                    if (extraRuns % 2 != 0) {
                        isSwapped = true;
                    }
                } else {
                    batsman2.runs += extraRuns;
                    batsman2.primary += extraRuns;
                    if (extraRuns % 2 != 0) {
                        isSwapped = false;
                    }
                }
                extraRuns = 0;
            }
            if (batterOut) {
                graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                // The batsman frames are 77 pixels wide, so the left shift picks a frame. For
                // example, 693 = 9 * 77 shows frame 9 for a lofted shot, and 385 = 5 * 77 shows
                // frame 5 otherwise.
                graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 693 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
            } else {
                graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
                graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 385 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
            }
        } else if (screenFrame > 3 && screenFrame <= 6) {
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 462 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 6 && screenFrame <= 9) {
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 539 + batOffset, screenHeight - bowlersImage.getHeight() - 10, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 9 && screenFrame <= 11) {
            // From frame 10 the batsman is drawn 10 pixels lower on each step (0, +10, +20, +30
            // against the earlier -10).
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight(), 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 616 + batOffset, screenHeight - bowlersImage.getHeight(), 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 11 && screenFrame <= 13) {
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() + 10, 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 539 + batOffset, screenHeight - bowlersImage.getHeight() + 10, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 13 && screenFrame <= 15) {
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() + 20, 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 616 + batOffset, screenHeight - bowlersImage.getHeight() + 20, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 15 && screenFrame <= 18) {
            graphics.setClip(screenWidth / 2 - bowlersImage.getWidth() / 9 + batOffset, screenHeight - bowlersImage.getHeight() + 30, 77, 90);
            graphics.drawImage(bowlersImage, screenWidth / 2 - bowlersImage.getWidth() / 9 - 539 + batOffset, screenHeight - bowlersImage.getHeight() + 30, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else if (screenFrame > 18) {
            ballEndTick = 0;
            ballTimer = 0;
            // While batting with the over not yet at its limit, there is a 12-frame pause before
            // the next ball. Otherwise there is no pause, and the bounce and drift return to 76,
            // 60, 1, 1.
            if (!paused && animationStep != ballsInOver) {
                ballDelay = 12;
            } else {
                ballDelay = 0;
                markerY = 76;
                markerX = 60;
                bowlerIndex = 1;
                difficulty = 1;
            }
            flagI = true;
            finished = false;
            deliveryInProgress = false;
            phase = 1;
            aimSlot = 0;
            currentFrame = 0;
            ballRow = 0;
            batsmanRunCount = 0;
            screenFrame = 0;
            chosenShot = 0;
            batsmanReady = false;
            needsRedraw = false;
            ballHit = false;
            bowlingFlag = false;
            frame = 0;
            spacing = 4;
            replaying = false;
            replayShown = false;
            delayState = 1;
            delayFrames = 0;
            ballPhase = 1;
            isCountingDown = false;
            animTicks = 0;
            batterOut = false;
            bowlerRunning = false;
            ballDirection = 1;
            extraRuns = 0;
            animPhase = 0;
            // States 51, 52, 53 and 2 are left as they are. Any other state becomes 5571, but only
            // during a match.
            if (cricket.screen.twoPlayer) {
                if (CricketCanvas.screen != CricketCanvas.WIN_SCREEN) {
                    if (CricketCanvas.screen != CricketCanvas.LOSS_SCREEN) {
                        if (CricketCanvas.screen != CricketCanvas.TIE_SCREEN) {
                            if (CricketCanvas.screen != CricketCanvas.MAIN_MENU) {
                                CricketCanvas.screen = 5571;
                            }
                        }
                    }
                }
            }
            if (!paused) {
                // end of an over
                if (ballCount % 6 == 0 && ballCount != 0 && !ballSaved) {
                    ballsInOver = 0;
                    ballDelivered = true;
                    ballSaved = true;
                    if (cricket.screen.twoPlayer) {
                        paintBowlerScores();
                    }
                    inningsCount++;
                    bowlerStats.overs++;
                    bowlerStats.balls = 0;
                    if (maidenPending) {
                        bowlerStats.maidens++;
                    }
                    // Every new over starts as a possible maiden.
                    maidenPending = true;
                    System.out.println("Saving 3 ");
                    // The outgoing bowler is saved before a new index is chosen and loaded, so its
                    // figures are not overwritten.
                    cricket.screen.saveBowlerStats(ballType);
                    paintBowlerScores();
                    // pick a different bowler for the next over
                    lastBallType = ballType;
                    while (ballType == lastBallType) {
                        // The unsigned shift clears the sign bit, so the result is always 0 to 4.
                        // The loop ends once it differs from the previous bowler, which needs at
                        // least two choices.
                        ballType = (this.random.nextInt() >>> 1) % 5;
                    }
                    cricket.screen.loadBowlerStats(ballType);
                    // The strike swaps at the end of every over. Combined with the odd-run swap, a
                    // single off the last ball leaves the same batsman facing.
                    if (!isSwapped) {
                        isSwapped = true;
                    } else {
                        isSwapped = false;
                    }
                    if (counting) {
                        if (cricket.screen.soundManager.bgMusic != null) {
                            cricket.screen.soundManager.bgMusic.stop();
                        }
                        CricketCanvas.screen = 510;
                    }
                } else {
                    ballSaved = false;
                }
            }
            // The state may have just become 510. Only state 24 skips preparing the next ball or
            // setting state 241.
            if (CricketCanvas.screen != CricketCanvas.SHOT_MENU) {
                if (!paused) {
                    updateGameState();
                } else if (paused) {
                    CricketCanvas.screen = 241;
                }
            }
            // With 18 balls the first innings is 3 overs of 6. It ends here unless a replay is
            // running with replays enabled.
            if (ballCount == totalBalls && !autoEnd) {
                System.out.println(new StringBuffer().append("============= Replay 3 ").append(replaying).append(" walkFlag ")
                        .append(walkFlag).toString());
                if (cricket.screen.twoPlayer && !autoEnd && (!replaying || !replayEnabled)) {
                    if (!walkFlag) {
                        CricketCanvas.screen = CricketCanvas.BATSMAN_BACK_ANIM;
                    } else {
                        CricketCanvas.screen = CricketCanvas.INNINGS_BREAK;
                    }
                    screenFrame = 0;
                }
                System.out.println(new StringBuffer().append("Inning first End 3 Re ").append(replaying).append("  rs ")
                        .append(replayEnabled).toString());
            }
            if (cricket.screen.twoPlayer) {
                paintBatsmenScores();
                paintBowlerScores();
            }
        }
    }

    /**
     * Closes a ball without playing the shot animation. It does the same reset and end-of-over
     * work as the end of paintShot, and also clears clearFlag.
     */
    public void finishBall() {
        ballEndTick = 0;
        ballTimer = 0;
        if (!paused && animationStep != ballsInOver) {
            ballDelay = 12;
        } else {
            ballDelay = 0;
            markerY = 76;
            markerX = 60;
            bowlerIndex = 1;
            difficulty = 1;
        }
        phase = 1;
        aimSlot = 0;
        currentFrame = 0;
        ballRow = 0;
        batsmanRunCount = 0;
        screenFrame = 0;
        chosenShot = 0;
        batsmanReady = false;
        needsRedraw = false;
        ballHit = false;
        deliveryInProgress = false;
        bowlingFlag = false;
        frame = 0;
        spacing = 4;
        replaying = false;
        replayShown = false;
        delayState = 1;
        delayFrames = 0;
        ballPhase = 1;
        isCountingDown = false;
        animTicks = 0;
        batterOut = false;
        bowlerRunning = false;
        clearFlag = false;
        ballDirection = 1;
        extraRuns = 0;
        animPhase = 0;
        if (cricket.screen.twoPlayer) {
            if (CricketCanvas.screen != CricketCanvas.WIN_SCREEN) {
                if (CricketCanvas.screen != CricketCanvas.LOSS_SCREEN) {
                    if (CricketCanvas.screen != CricketCanvas.TIE_SCREEN) {
                        if (CricketCanvas.screen != CricketCanvas.MAIN_MENU) {
                            CricketCanvas.screen = 5571;
                        }
                    }
                }
            }
        }
        if (!paused) {
            // end of an over
            if (ballCount % 6 == 0 && ballCount != 0 && !ballSaved) {
                ballsInOver = 0;
                ballDelivered = true;
                ballSaved = true;
                bowlerStats.balls = 0;
                if (cricket.screen.twoPlayer) {
                    paintBowlerScores();
                }
                inningsCount++;
                bowlerStats.overs++;
                bowlerStats.balls = 0;
                if (maidenPending) {
                    bowlerStats.maidens++;
                }
                maidenPending = true;
                System.out.println("Saving 2 ");
                cricket.screen.saveBowlerStats(ballType);
                paintBowlerScores();
                // pick a different bowler for the next over
                lastBallType = ballType;
                while (ballType == lastBallType) {
                    ballType = (this.random.nextInt() >>> 1) % 5;
                }
                cricket.screen.loadBowlerStats(ballType);
                // Here counting is checked before the strike swap, the reverse of paintShot.
                // Both steps run either way, so the resulting state is the same.
                if (counting) {
                    if (cricket.screen.soundManager.bgMusic != null) {
                        cricket.screen.soundManager.bgMusic.stop();
                    }
                    CricketCanvas.screen = 510;
                }
                if (!isSwapped) {
                    isSwapped = true;
                } else {
                    isSwapped = false;
                }
            } else {
                ballSaved = false;
            }
        }
        if (CricketCanvas.screen != CricketCanvas.SHOT_MENU) {
            if (!paused) {
                updateGameState();
            } else if (paused) {
                CricketCanvas.screen = 241;
            }
        }
        if (ballCount == totalBalls && !autoEnd) {
            System.out.println(new StringBuffer().append("============= Replay 2 ").append(replaying).append(" walkFlag ")
                    .append(walkFlag).toString());
            if (cricket.screen.twoPlayer && !autoEnd && (!replaying || !replayEnabled)) {
                if (!walkFlag) {
                    CricketCanvas.screen = CricketCanvas.BATSMAN_BACK_ANIM;
                } else {
                    CricketCanvas.screen = CricketCanvas.INNINGS_BREAK;
                }
                screenFrame = 0;
            }
        }
        if (cricket.screen.twoPlayer) {
            paintBatsmenScores();
            paintBowlerScores();
        }
    }

    /**
     * Returns every counter to the start of a match. It does not change whether the first or
     * second batsman is on strike.
     */
    public void resetMatch() {
        phase = 1;
        ballsLeft = 2;
        directionY = 0;
        directionX = 0;
        ballEndTick = 0;
        ballTimer = 0;
        currentFrame = 0;
        stepY = 0;
        lineLength = 0;
        ballCount2 = 0;
        maxDelay = 500;
        counting = false;
        paused = false;
        ballDelivered = false;
        ballDelay = 12;
        ballCount = 0;
        shotPower = 0;
        chosenShot = 0;
        batsmanReady = false;
        expectedShot = 0;
        needsRedraw = false;
        ballSpin = 0;
        batterOut = false;
        bowlerRunning = false;
        clearFlag = false;
        ballHit = false;
        bowlingFlag = false;
        runs = 0;
        aimSlot = 0;
        cricket.screen.ballOffsetY = 0;
        frame = 0;
        ballsInOver = 0;
        inningsCount = 0;
        spacing = 4;
        shotType = 0;
        extrasCount = 0;
        autoEnd = false;
        // The first over starts as a possible maiden, in the same way as each new over does.
        maidenPending = true;
        replaying = false;
        replayShown = false;
        delayState = 1;
        delayFrames = 0;
        ballPhase = 1;
        isCountingDown = false;
        // Outside state 24, the bounce points are random in 76 to 95 and 60 to 79, and the drifts
        // are in 0 to 19. State 24 uses fixed values with no drift.
        if (CricketCanvas.screen != CricketCanvas.SHOT_MENU) {
            markerY = (this.random.nextInt() >>> 1) % 20 + 76;
            markerX = (this.random.nextInt() >>> 1) % 20 + 60;
            bowlerIndex = (this.random.nextInt() >>> 1) % 20;
            difficulty = (this.random.nextInt() >>> 1) % 20;
        } else {
            markerY = 76;
            markerX = 60;
            bowlerIndex = 0;
            difficulty = 0;
        }
        // All 11 slots are cleared. The loop bound must match the array length.
        for (int i1 = 0; i1 < 11; i1++) {
            batsmanRuns[i1] = 0;
        }
        batsman1.runs = 0;
        batsman1.ballsFaced = 0;
        batsman1.fours = 0;
        batsman1.primary = 0;
        batsman1.sixes = 0;
        batsman2.runs = 0;
        batsman2.ballsFaced = 0;
        batsman2.fours = 0;
        batsman2.primary = 0;
        batsman2.sixes = 0;
    }

    /**
     * Draws the tutorial prompt for ballSpin 1 to 6. Any other value shows the field and the
     * soft-key labels without a prompt.
     */
    public void paintTutorial(Graphics graphics) {
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        graphics.drawImage(groundImage, 0, 68, 0x10 | 4);
        graphics.setClip(80, 41, 13, 33);
        graphics.drawImage(stumpsZoomedImage, 67, 41, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 26, 0, 100, 90);
        graphics.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.setClip(80, screenHeight - 43, 13, 33);
        graphics.drawImage(stumpsZoomedImage, 67, screenHeight - 43, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        // The prompt box uses fixed coordinates and does not scale with screenWidth or screenHeight.
        int boxX = 8;
        int boxY = 130;
        int boxWidth = 160;
        int boxHeight = 40;
        int keyIndex = 0;
        graphics.setColor(0, 0, 0);
        graphics.fillRect(boxX, boxY, boxWidth, boxHeight);
        graphics.setColor(255, 255, 255);
        graphics.drawRect(boxX, boxY, boxWidth, boxHeight);
        graphics.setColor(246, 255, 0);
        if (ballSpin == 1) {
            // Centring counts the key name as one character: the template is 18 characters, plus 1
            // gives 19. With charWidth 6 the line starts at screenWidth / 2 - 57, so a longer key name
            // pushes the text right of centre.
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.offDriveKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("off drive.", screenWidth / 2 - "off drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (ballSpin == 2) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.straightDriveKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("straight drive.", screenWidth / 2 - "straight drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (ballSpin == 3) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.onDriveKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("on drive.", screenWidth / 2 - "on drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (ballSpin == 4) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.cutKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("cut shot.", screenWidth / 2 - "cut shot.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (ballSpin == 5) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.defenceKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("defence.", screenWidth / 2 - "defence.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (ballSpin == 6) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.mapKeyToNumber(cricket.screen.pullKey, keyIndex)).append(" to play the").toString(),
                    screenWidth / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("pull shot.", screenWidth / 2 - "pull shot.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        }
        graphics.setColor(0, 0, 0);
        cricket.screen.drawText("Select shot", 3, screenHeight - 12, graphics);
        cricket.screen.drawText("Pause", screenWidth - 43, screenHeight - 12, graphics);
    }

    /**
     * Maps key codes to shot types, pause, run timing and the fire action, all driven by
     * CricketCanvas.screen. Fire from screen 5571 goes to 555, then 557, then back to screen 5
     * with phase 4.
     */
    public void handleKey(int code) {
        // Branch order matters. Left picks shot 1 unless the current shot is 2, and right picks 3
        // unless it is 2; in that case the branches below give 4 or 6. Every shot key takes effect
        // only on screen 5 or 25 while phase is 3.
        if (code == cricket.screen.offDriveKey || (code == cricket.screen.leftKeyCode && chosenShot != 2)) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        // batsmanReady is raised only when the chosen shot actually changes.
                        if (chosenShot != 1) batsmanReady = true;
                        chosenShot = 1;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 1) batsmanReady = true;
                        chosenShot = 1;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.leftKeyCode && chosenShot == 2 && !batterOut) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 4) batsmanReady = true;
                        chosenShot = 4;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 4) batsmanReady = true;
                        chosenShot = 4;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.defenceKey || code == cricket.screen.upKeyCode) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 2) batsmanReady = true;
                        chosenShot = 2;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 2) batsmanReady = true;
                        chosenShot = 2;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.onDriveKey || (code == cricket.screen.rightKeyCode && chosenShot != 2)) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 3) batsmanReady = true;
                        chosenShot = 3;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 3) batsmanReady = true;
                        chosenShot = 3;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.rightKeyCode && chosenShot == 2 && !batterOut) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 6) batsmanReady = true;
                        chosenShot = 6;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 6) batsmanReady = true;
                        chosenShot = 6;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.cutKey) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 4) batsmanReady = true;
                        chosenShot = 4;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 4) batsmanReady = true;
                        chosenShot = 4;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.straightDriveKey || (code == cricket.screen.downKeyCode && chosenShot != 2)) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 5) batsmanReady = true;
                        chosenShot = 5;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 5) batsmanReady = true;
                        chosenShot = 5;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == cricket.screen.pullKey) {
            switch (CricketCanvas.screen) {
                case CricketCanvas.MAIN_TAB:
                    if (phase == 3) {
                        if (chosenShot != 6) batsmanReady = true;
                        chosenShot = 6;
                    }
                    break;
                case CricketCanvas.PRACTICE_BATTING:
                    if (phase == 3) {
                        if (chosenShot != 6) batsmanReady = true;
                        chosenShot = 6;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // '5' and space act like the fire key
            if (code != cricket.screen.fireKeyCode && code != 53 && code != 32) {
                // '#' toggles the pause screen
                if (code == 35) {
                    // Pause works only in two-player mode. The screen being left is stored so a
                    // later '#' can return to it.
                    if (cricket.screen.twoPlayer) {
                        if (CricketCanvas.screen != CricketCanvas.SCOREBOARD) {
                            cricket.screen.returnScreen = CricketCanvas.screen;
                            CricketCanvas.screen = CricketCanvas.SCOREBOARD;
                            cricket.screen.bowlerSide = true;
                            cricket.screen.batsmanSide = true;
                            return;
                        }
                        // With autoEnd set, '#' first steps through the pauseArmed and pauseShown
                        // combinations and returns to the stored screen only after both are
                        // cleared.
                        if (autoEnd) {
                            if (cricket.screen.batsmanSide && cricket.screen.bowlerSide) {
                                cricket.screen.bowlerSide = false;
                                return;
                            }
                            if (cricket.screen.batsmanSide && !cricket.screen.bowlerSide) {
                                cricket.screen.bowlerSide = true;
                                cricket.screen.batsmanSide = false;
                                return;
                            }
                            if (!cricket.screen.batsmanSide && cricket.screen.bowlerSide) {
                                cricket.screen.bowlerSide = false;
                                return;
                            }
                            CricketCanvas.screen = cricket.screen.returnScreen;
                            return;
                        }
                        if (cricket.screen.bowlerSide) {
                            cricket.screen.bowlerSide = false;
                            return;
                        }
                        CricketCanvas.screen = cricket.screen.returnScreen;
                    }
                    return;
                }
                // '1' times a run between the wickets
                if (code == 49) {
                    // Shots 1, 3 and 5 need a gap of more than 2 ticks and shots 4 and 6 more than
                    // 4. Any other shot keeps the previous threshold.
                    if (chosenShot == 1) {
                        hintFrame = 2;
                    } else if (chosenShot == 3) {
                        hintFrame = 2;
                    } else if (chosenShot == 4) {
                        hintFrame = 4;
                    } else if (chosenShot == 5) {
                        hintFrame = 2;
                    } else if (chosenShot == 6) {
                        hintFrame = 4;
                    }
                    // The first press only records its frame. ballPhase 0 arms the gap check for
                    // the next press.
                    if (delayFrames == 0) {
                        delayFrames = frame;
                        ballPhase = 0;
                    }
                    ballSpeed = 6;
                    if (CricketCanvas.screen == 501 && !bowlingFlag && !paused) {
                        if (ballPhase == 0) {
                            ballPhase = 1;
                            // A second press later than hintFrame ticks after the first counts
                            // one more run. A quicker press takes the else branch: pending runs
                            // are credited, then a wicket falls.
                            if (currentTick - delayFrames > hintFrame) {
                                extraRuns++;
                                if (currentTick - delayFrames > 10) {
                                    ballSpeed = 6;
                                } else {
                                    // Gap in ticks between the two presses sets the bat speed: a
                                    // gap of 5 gives 6000/500 - 1 = 11 and a gap of 10 gives 5.
                                    // Gaps over 10 take the branch above and stay at 6. The gap is
                                    // always above hintFrame here, so the divisor is never
                                    // zero.
                                    ballSpeed = (byte) (6000 / ((currentTick - delayFrames) * 100) - 1);
                                }
                            } else {
                                if (extraRuns > 0) {
                                    System.out.println("individual score 2 ");
                                    isDismissed = true;
                                    runs += extraRuns;
                                    bowlerStats.runs += extraRuns;
                                    if (maidenPending) {
                                        maidenPending = false;
                                    }
                                    if (!isSwapped) {
                                        batsman1.runs += extraRuns;
                                        batsmanRuns[batsman1.playerIndex] = batsman1.runs;
                                        batsman1.primary += extraRuns;
                                        // An odd number of runs leaves the other batsman on
                                        // strike.
                                        if (extraRuns % 2 != 0) isSwapped = true;
                                    } else {
                                        batsman2.runs += extraRuns;
                                        batsmanRuns[batsman2.playerIndex] = batsman2.runs;
                                        batsman2.primary += extraRuns;
                                        if (extraRuns % 2 != 0) isSwapped = false;
                                    }
                                    extraRuns = 0;
                                }
                                CricketCanvas.screen = 5001;
                                homeBatsmanIndex = batsman1.playerIndex;
                                awayBatsmanIndex = batsman2.playerIndex;
                                wicketsLeft--;
                                if (cricket.screen.twoPlayer) {
                                    paintBatsmenScores();
                                    paintBowlerScores();
                                }
                                // The new batsman takes index wicketsLeft - 1 in whichever slot is
                                // on strike. Nothing is assigned once no wickets remain.
                                if (wicketsLeft > 0) {
                                    if (!isSwapped) {
                                        batsman1.playerIndex = wicketsLeft - 1;
                                    } else {
                                        batsman2.playerIndex = wicketsLeft - 1;
                                    }
                                }
                                screenFrame = 0;
                            }
                        }
                    } else {
                        CricketCanvas.screen = 5003;
                    }
                    System.out.println(" singlesTaken  " + extraRuns + "  ballCnt " + ballCount);
                }
                return;
            }
            if (CricketCanvas.screen == 499) {
                if (!paused) {
                    if (!(CricketCanvas.screen == CricketCanvas.WIN_SCREEN && CricketCanvas.screen == CricketCanvas.LOSS_SCREEN
                            && (CricketCanvas.screen == CricketCanvas.TIE_SCREEN || CricketCanvas.screen == CricketCanvas.MAIN_MENU))) {
                        if (cricket.screen.twoPlayer) {
                            ballEndTick = 0;
                            ballTimer = 0;
                            if (paused || animationStep == ballsInOver) {
                                ballDelay = 0;
                                markerY = 76;
                                markerX = 60;
                                bowlerIndex = 1;
                                difficulty = 1;
                            } else {
                                ballDelay = 12;
                            }
                            flagI = true;
                            finished = false;
                            deliveryInProgress = false;
                            phase = 1;
                            aimSlot = 0;
                            currentFrame = 0;
                            ballRow = 0;
                            batsmanRunCount = 0;
                            screenFrame = 0;
                            chosenShot = 0;
                            batsmanReady = false;
                            needsRedraw = false;
                            ballHit = false;
                            bowlingFlag = false;
                            frame = 0;
                            spacing = 4;
                            replaying = false;
                            replayShown = false;
                            delayState = 1;
                            delayFrames = 0;
                            ballPhase = 1;
                            isCountingDown = false;
                            animTicks = 0;
                            batterOut = false;
                            bowlerRunning = false;
                            ballDirection = 1;
                            extraRuns = 0;
                            animPhase = 0;
                            CricketCanvas.screen = 5571;
                        } else {
                            CricketCanvas.screen = CricketCanvas.MAIN_TAB;
                        }
                    }
                } else {
                    CricketCanvas.screen = CricketCanvas.PRACTICE_BATTING;
                }
            } else if (CricketCanvas.screen == 555) {
                // Fire freezes the marker where it currently is; that position is the aim for this
                // ball.
                ballX = markerX;
                ballY = markerY;
                phase = 1;
                CricketCanvas.screen = 557;
            } else if (CricketCanvas.screen == 557) {
                isCountingDown = false;
                CricketCanvas.screen = CricketCanvas.MAIN_TAB;
                phase = 4;
                screenFrame = 1;
                currentFrame = 34;
                ballEndTick = 0;
                chosenShot = 0;
                needsRedraw = false;
                ballHit = false;
            } else if (CricketCanvas.screen == 5571) {
                // Starting the countdown also gives the marker a random start and random step
                // sizes.
                isCountingDown = true;
                CricketCanvas.screen = 555;

                // The unsigned shift clears the sign bit, so % 20 gives 0..19. markerStepY ends up
                // in 4..7 and batterIndex in 3..6.
                bowlerIndex = (random.nextInt() >>> 1) % 20;
                difficulty = (random.nextInt() >>> 1) % 20;
                markerStepY = (random.nextInt() >>> 1) % 4 + 4;
                batterIndex = (random.nextInt() >>> 1) % 4 + 3;

                phase = 1;
            }
            // Ends a delivery: credits pending runs to the striker, resets per-ball state and then
            // checks for the end of the over and the innings.
            if (replaying && delayState == 0 && !paused) {
                replaying = false;
                replayShown = false;
                delayState = 1;
                if (extraRuns > 0) {
                    System.out.println("individual score 3 ");
                    runs += extraRuns;
                    bowlerStats.runs += extraRuns;
                    if (maidenPending) {
                        maidenPending = false;
                    }
                    if (!isSwapped) {
                        batsman1.runs += extraRuns;
                        batsman1.primary += extraRuns;
                        if (extraRuns % 2 != 0) isSwapped = true;
                    } else {
                        batsman2.runs += extraRuns;
                        batsman2.primary += extraRuns;
                        if (extraRuns % 2 != 0) isSwapped = false;
                    }
                    extraRuns = 0;
                }
                ballEndTick = 0;
                ballTimer = 0;
                // The marker goes back to its start position when paused or when animationStep
                // equals ballsInOver. Otherwise only ballDelay moves back to 12.
                if (paused || animationStep == ballsInOver) {
                    ballDelay = 0;
                    markerY = 76;
                    markerX = 60;
                    bowlerIndex = 1;
                    difficulty = 1;
                } else {
                    ballDelay = 12;
                }
                phase = 1;
                aimSlot = 0;
                currentFrame = 0;
                ballRow = 0;
                batsmanRunCount = 0;
                screenFrame = 0;
                chosenShot = 0;
                batsmanReady = false;
                needsRedraw = false;
                ballHit = false;
                bowlingFlag = false;
                frame = 0;
                spacing = 4;
                replaying = false;
                replayShown = false;
                delayState = 1;
                animTicks = 0;
                delayFrames = 0;
                isCountingDown = false;
                ballPhase = 1;
                ballDirection = 1;
                extraRuns = 0;
                batterOut = false;
                bowlerRunning = false;
                clearFlag = false;
                if (cricket.screen.twoPlayer) {
                    if (CricketCanvas.screen != CricketCanvas.WIN_SCREEN && CricketCanvas.screen != CricketCanvas.LOSS_SCREEN
                            && CricketCanvas.screen != CricketCanvas.TIE_SCREEN && CricketCanvas.screen != CricketCanvas.MAIN_MENU) {
                        CricketCanvas.screen = 5571;
                    }
                }
                // Every multiple of six in ballCount ends an over, 0 included, unless totalBalls
                // equals catchTiming * 6.
                if ((ballCount % 6) == 0 && totalBalls != catchTiming * 6) {
                    ballsInOver = 0;
                    inningsCount++;
                    ballDelivered = true;
                    bowlerStats.overs++;
                    bowlerStats.balls = 0;
                    // maidenPending is cleared whenever runs are credited. If it is still set at
                    // the end of an over, no runs were credited in that over, and bowlerStats.maidens
                    // counts it.
                    if (maidenPending) {
                        bowlerStats.maidens++;
                    }
                    maidenPending = true;
                    if (cricket.screen.twoPlayer) {
                        paintBowlerScores();
                    }
                    System.out.println("Saving 1 ");
                    // The outgoing bowler's stats are saved under the old ballType value before a new
                    // one is drawn and loaded.
                    cricket.screen.saveBowlerStats(ballType);
                    paintBowlerScores();
                    lastBallType = ballType;
                    // Redraws until the bowler in 0..4 differs from the last one. With five values
                    // this always ends.
                    while (ballType == lastBallType) {
                        ballType = (random.nextInt() >>> 1) % 5;
                    }
                    cricket.screen.loadBowlerStats(ballType);
                    if (counting) {
                        if (cricket.screen.soundManager.bgMusic != null) cricket.screen.soundManager.bgMusic.stop();
                        CricketCanvas.screen = 510;
                    }
                    // Strike changes ends at the end of every over.
                    if (!isSwapped) isSwapped = true;
                    else isSwapped = false;
                }
                if (CricketCanvas.screen != CricketCanvas.SHOT_MENU) {
                    if (!paused) updateGameState();
                    else if (paused) CricketCanvas.screen = 241;
                }

                // The innings ends once ballCount reaches totalBalls. In two-player mode screen 36
                // or 37 follows, chosen by walkFlag, unless a replay is pending.
                if (ballCount == totalBalls && !autoEnd) {
                    System.out.println("============= Replay 1 " + replaying + " walkFlag " + walkFlag);
                    if (cricket.screen.twoPlayer && !autoEnd) {
                        if (replaying && replayEnabled == true) {
                        } else {
                            if (!walkFlag) CricketCanvas.screen = CricketCanvas.BATSMAN_BACK_ANIM;
                            else CricketCanvas.screen = CricketCanvas.INNINGS_BREAK;
                            screenFrame = 0;
                        }
                    }
                }
                if (cricket.screen.twoPlayer) {
                    paintBatsmenScores();
                    paintBowlerScores();
                }
                cricket.screen.repaint();
                cricket.screen.serviceRepaints();
            }
        }
    }

    /**
     * Draws the aiming screen and moves the aiming marker one step on each call, so the marker
     * speed follows the paint rate.
     */
    public void paintAiming(Graphics g) {
        ballVisible = false;
        int h1 = 5;

        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);

        g.drawImage(groundImage, 0, 68, Graphics.TOP | Graphics.LEFT);

        // Clip and negative offset together show one frame of a strip image. Here the crowd frame
        // starts 200 pixels into the strip, and the clip is 50 by 55.
        g.setClip(screenWidth / 2 - keeperImage.getWidth() / 8, -2, 100 / 2, 110 / 2);
        g.drawImage(keeperImage, screenWidth / 2 - keeperImage.getWidth() / 8 - 200, -2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80, 82 / 2, 13, 33);
        // A 13-pixel clip at x 80 with the image at 67 shows columns 13 to 25 of the stump image.
        g.drawImage(stumpsZoomedImage, 67, 82 / 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(263 / 2, screenHeight - runnersImage.getHeight() - 15, 30, 142 / 2);
        g.drawImage(runnersImage, 263 / 2, screenHeight - runnersImage.getHeight() - 15, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80, screenHeight - 40 - h1 + 2, 13, 33);
        g.drawImage(stumpsZoomedImage, 67, screenHeight - 40 - h1 + 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(screenWidth / 2 - umpireImage.getWidth() / 12 + 14 / 2, screenHeight - umpireImage.getHeight(), 60, 42);
        // The 240-pixel shift picks a 60-by-42 frame out of the bottom strip.
        g.drawImage(umpireImage, screenWidth / 2 - umpireImage.getWidth() / 12 + 14 / 2 - 240, screenHeight - umpireImage.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(screenWidth / 2 - battingImage.getWidth() / 30 + 52 / 2, 0, 200 / 2, 180 / 2);
        g.drawImage(battingImage, screenWidth / 2 - battingImage.getWidth() / 30 + 52 / 2 - 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        drawOverBox(g);

        // On frame 25 new step sizes of 4..7 are drawn for both axes.
        if (screenFrame == 25) {
            markerStepY = (random.nextInt() >>> 1) % 4 + 4;
            batterIndex = (random.nextInt() >>> 1) % 4 + 4;
        }

        // The position is taken from the counters before they bounce, so one frame can be drawn
        // past a limit. For example, difficulty 24 plus step 7 draws at y 108 before being clamped
        // to 25.
        difficulty += markerStepY;
        bowlerIndex += batterIndex;
        markerY = 77 + difficulty;
        markerX = (61 + 5) + bowlerIndex;
        // difficulty can go as low as -6 before it bounces, so markerY is held at 75 or below
        // that.
        if (markerY < 75) markerY = 75;

        // bounce the aiming marker inside its range
        if (difficulty > 27 || difficulty < 1) {
            // Above 27 the counter is pulled back to 25 and below 1 it is set to 1. The step
            // reverses in both cases.
            if (difficulty > 25) difficulty = 25;
            else difficulty = 1;
            markerStepY = -markerStepY;
        }

        // The horizontal counter bounces the same way between 1 and 25.
        if (bowlerIndex > 25 || bowlerIndex < 1) {
            if (bowlerIndex > 25) bowlerIndex = 25;
            else bowlerIndex = 1;
            batterIndex = -batterIndex;
        }

        g.setColor(165, 129, 17);

        // Crosshair: a 6-by-4 ring with lines crossing at its centre (markerX + 3, markerY + 2).
        g.drawRoundRect(markerX, markerY, 6, 4, 5, 5);
        g.drawLine(markerX - 2, markerY + 2, markerX + 8, markerY + 2);
        g.drawLine(markerX + 3, markerY - 2, markerX + 3, markerY + 6);
    }

      
	public void paintPassScreen(Graphics g) {
        clearFlag = false;

        g.setColor(0, (183), (60));
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(groundImage, 0, 68, (Graphics.TOP | Graphics.LEFT));

        int scrX = screenWidth / 2 - keeperImage.getWidth() / 8;
        int scrY = -2;

        // The crowd image is a strip of frames. The 50-pixel clip with a 50 * spacing shift shows
        // the frame starting at pixel 200 when spacing is 4.
        g.setClip(scrX, scrY, 50, 55);
        g.drawImage(keeperImage, scrX - 50 * spacing, scrY, (Graphics.TOP | Graphics.LEFT));
        // setClip replaces the clip rather than intersecting it, so it is reset after each draw to
        // keep the next one from being cut.
        g.setClip(0, 0, screenWidth, screenHeight);

        // The clip starts 13 pixels right of where the image is drawn, so only the slice from 13
        // to 26 of stumpsZoomedImage shows.
        g.setClip(67 + 13, 41, 13, 33);
        g.drawImage(stumpsZoomedImage, 67, 41, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int bX = 131;
        int bY = screenHeight - runnersImage.getHeight() - 15;

        g.setClip(bX, bY, 30, 71);
        g.drawImage(runnersImage, bX, bY, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(67 + 13, screenHeight - 43, 13, 33);
        g.drawImage(stumpsZoomedImage, 67, screenHeight - 43, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int batsX = ((screenWidth / 2 - umpireImage.getWidth() / 12) + 7);

        g.setClip(batsX, screenHeight - umpireImage.getHeight(), 60, 42);
        // The 240-pixel shift with a 60-pixel clip shows the slice of umpireImage from 240 to 300.
        g.drawImage(umpireImage, batsX - 240, screenHeight - umpireImage.getHeight(), (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        int boardX = ((screenWidth / 2 - battingImage.getWidth() / 30) + 26);

        g.setClip(boardX, 0, 100, 90);
        g.drawImage(battingImage, boardX - 0, 0, (Graphics.TOP | Graphics.LEFT));
        g.setClip(0, 0, screenWidth, screenHeight);

        drawOverBox(g);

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
        
        // Update scores
        batsmanRuns[batsman1.playerIndex] = batsman1.runs;
        batsmanRuns[batsman2.playerIndex] = batsman2.runs;

        if (!autoEnd) {
            // Clear areas
            batsmenGraphicsA.setColor(0, 0, 0);
            // Rows are laid out in reverse, with index 10 at y 32 and index 0 at y 152, the same
            // formula drawScoreHeaders uses, so this redraw lands on the right name. The clear
            // starts 2 pixels above the text.
            batsmenGraphicsA.fillRect(0, startY + ((11 - batsman1.playerIndex) * rowHeight) - 2, screenWidth, 9);
            batsmenGraphicsA.fillRect(0, startY + ((11 - batsman2.playerIndex) * rowHeight) - 2, screenWidth, 9);

            // Batsman1
            cricket.screen.drawText(batsmanNames[batsman1.playerIndex], startX - 2,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText(batsmanRuns[batsman1.playerIndex] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.ballsFaced, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.fours, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman1.sixes, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsA);

            // Batsman2
            cricket.screen.drawText(batsmanNames[batsman2.playerIndex], startX - 2,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText(batsmanRuns[batsman2.playerIndex] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.ballsFaced, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.fours, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsA);
            cricket.screen.drawText("" + batsman2.sixes, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsA);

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
            // Clear areas
            batsmenGraphicsB.setColor(0, 0, 0);
            // In this buffer the clear starts at the text y and is 10 pixels tall.
            batsmenGraphicsB.fillRect(0, startY + ((11 - batsman1.playerIndex) * rowHeight), screenWidth, 10);
            batsmenGraphicsB.fillRect(0, startY + ((11 - batsman2.playerIndex) * rowHeight), screenWidth, 10);

            // Batsman1
            cricket.screen.drawText(batsmanNames[batsman1.playerIndex], startX - 2,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText(batsmanRuns[batsman1.playerIndex] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.ballsFaced, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.fours, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman1.sixes, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman1.playerIndex) * rowHeight), batsmenGraphicsB);

            // Batsman2
            cricket.screen.drawText(batsmanNames[batsman2.playerIndex], startX - 2,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText(batsmanRuns[batsman2.playerIndex] + "", startX + columnWidth * 4 + 7,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.ballsFaced, startX + columnWidth * 6 + 2,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.fours, startX + columnWidth * 8 - 3,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsB);
            cricket.screen.drawText("" + batsman2.sixes, startX + columnWidth * 10 - 8,
                    startY + ((11 - batsman2.playerIndex) * rowHeight), batsmenGraphicsB);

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
        if (bowlerStats.overs == 0 && bowlerStats.balls == 0) {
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
            
            if (bowlerStats.balls == 6) {
                cricket.screen.drawText(bowlerStats.overs + 1 + ".0", startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsA);
            } else {
                cricket.screen.drawText(bowlerStats.overs + "." + bowlerStats.balls, startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsA);
            }
            
            // After the overs column, the counters are drawn in the order second, third, first.
            cricket.screen.drawText("" + bowlerStats.runs, startX + columnWidth * 6 + 13,
                    startY + (ballType * rowHeight), bowlersGraphicsA);
            cricket.screen.drawText("" + bowlerStats.wickets, startX + columnWidth * 8 + 6,
                    startY + (ballType * rowHeight), bowlersGraphicsA);
            cricket.screen.drawText("" + bowlerStats.maidens, startX + columnWidth * 10 + 1,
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
            
            if (bowlerStats.balls == 6) {
                cricket.screen.drawText((bowlerStats.overs + 1) + "." + (bowlerStats.balls - 6), startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsB);
            } else {
                cricket.screen.drawText(bowlerStats.overs + "." + bowlerStats.balls, startX + columnWidth * 4 + 2,
                        startY + (ballType * rowHeight), bowlersGraphicsB);
            }
            
            cricket.screen.drawText("" + bowlerStats.runs, startX + columnWidth * 6 + 13,
                    startY + (ballType * rowHeight), bowlersGraphicsB);
            cricket.screen.drawText("" + bowlerStats.wickets, startX + columnWidth * 8 + 6,
                    startY + (ballType * rowHeight), bowlersGraphicsB);
            cricket.screen.drawText("" + bowlerStats.maidens, startX + columnWidth * 10 + 1,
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
        cricket.screen.drawText(teamNames[battingTeamIndex],
                screenWidth / 2 - teamNames[battingTeamIndex].length() * cricket.screen.charWidth / 2,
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
        cricket.screen.drawText(teamNames[bowlingTeamIndex],
                screenWidth / 2 - teamNames[bowlingTeamIndex].length() * cricket.screen.charWidth / 2,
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
        cricket.screen.drawText(teamNames[battingTeamIndex],
                screenWidth / 2 - teamNames[battingTeamIndex].length() * cricket.screen.charWidth / 2,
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
        cricket.screen.drawText(teamNames[bowlingTeamIndex],
                screenWidth / 2 - teamNames[bowlingTeamIndex].length() * cricket.screen.charWidth / 2,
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
    * screenFrame below 9 draws the runner phase and 9 or more draws the ball moving toward the
    * stumps. The inset box at the top left is drawn in both phases.
    */
   public void paintAnimation(Graphics g) {
        flagI = false;

        if (screenFrame < 9) {
            if (screenFrame == 0) {
                animFrame = 0;
            }
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0, (183), (60));
            g.fillRect(0, 30, screenWidth, screenHeight - 60);
            g.drawImage(crowdImage, 0, 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.setClip(43, 70, 46, 70);
            // Each runner frame is 46 pixels wide. Shifting the image left by 46 * animFrame puts
            // frame animFrame under the 46x70 clip.
            g.drawImage(throwImage, 43 - 46 * animFrame, 70, (Graphics.TOP | Graphics.LEFT));
            g.setClip(0, 0, screenWidth, screenHeight);

            // The runner frame advances only on even, non-zero screenFrame and wraps after 3, so
            // each of the four 46-pixel frames stays up for two calls.
            if (screenFrame % 2 == 0 && screenFrame != 0) {
                if (animFrame < 3) {
                    animFrame++;
                } else {
                    animFrame = 0;
                }
            }
            // The ball dot is drawn only on runner frame 3. Its x is 70 - (screenFrame - 6) * 30,
            // for example 70 at screenFrame 6 and 10 at 8.
            if (animFrame > 2) {
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(155, 0, 0);
                g.fillArc(70 - (screenFrame - 6) * 30, 70 + (screenFrame * 2), 4, 4, 0, 360);
            }
        } else {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0, (183), (60));
            g.fillRect(0, 30, screenWidth, screenHeight - 60);
            g.drawImage(runOutBgImage, screenWidth - runOutBgImage.getWidth(), screenHeight - runOutBgImage.getHeight() - 40, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(crowdImage, 0, 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(hoardingImage, 0, crowdImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.drawImage(hoardingImage, hoardingImage.getWidth(), crowdImage.getHeight() + 30, (Graphics.TOP | Graphics.LEFT));
            g.setClip(screenWidth - runOutBgImage.getWidth() - 5, screenHeight - runOutBgImage.getHeight() - stumpsImage.getHeight() - 10, 70, 69);

            if (!batterOut) {
                g.drawImage(stumpsImage, screenWidth - runOutBgImage.getWidth() - 5, screenHeight - runOutBgImage.getHeight() - stumpsImage.getHeight() - 10, (Graphics.TOP | Graphics.LEFT));
            } else {
                // The clip window stays at the same place while the image moves 66 pixels further
                // left, so the window now shows the slice of stumpsImage that starts 66 pixels in.
                g.drawImage(stumpsImage, screenWidth - runOutBgImage.getWidth() - 69 - 2, screenHeight - runOutBgImage.getHeight() - stumpsImage.getHeight() - 10, (Graphics.TOP | Graphics.LEFT));
                // This branch runs on every call while batterOut stays set, so the out sound is
                // requested once per repaint, not once per dismissal.
                if (cricket.screen.soundOn) {
                    cricket.screen.soundManager.playOutSound();
                }
            }

            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(155, 0, 0);
            g.fillArc(176 - (screenFrame - 9) * 15, 85 + (screenFrame - 9) / 2, 4, 4, 0, 360);

            // The out check runs after this frame's drawing, so the out image and sound start on
            // the next call. With x = 176 - (screenFrame - 9) * 15, x is 71 at screenFrame 16 and
            // first reaches 64 or less at 17 (x = 56).
            if (176 - (screenFrame - 9) * 15 <= 64) {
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
            // the dots slowly, for example at screenFrame 18 they sit at y 38 and 20.
            if (ballDirection < 0) {
                g.fillArc(boxX + 11, boxY + 45 - (screenFrame / 2), 4, 4, 0, 360);
                g.fillArc(boxX + 22, boxY + 12 + (screenFrame / 3), 4, 4, 0, 360);
            } else {
                g.fillArc(boxX + 22, boxY + 45 - (screenFrame / 2), 4, 4, 0, 360);
                g.fillArc(boxX + 11, boxY + 12 + (screenFrame / 3), 4, 4, 0, 360);
            }
        } else {
            // Once out, both dots stay at fixed positions, whatever screenFrame is.
            if (ballDirection < 0) {
                g.fillArc(boxX + 11, boxY + 37, 4, 4, 0, 360);
                g.fillArc(boxX + 22, boxY + 23, 4, 4, 0, 360);
            } else {
                g.fillArc(boxX + 22, boxY + 37, 4, 4, 0, 360);
                g.fillArc(boxX + 11, boxY + 23, 4, 4, 0, 360);
            }
        }
    }

    // Sky band height grows and then shrinks again as the animation frame advances.
    public void updateSkyHeight() {
        // Each value covers two frames: 40 at 4–5, then +10 every two frames up to 150, then 158,
        // 164, 168 and a peak of 170 at 34–35, mirrored down to 30 at 66–67. Outside 4..67,
        // cloudOffset keeps its last value, starting from 0.
        if (this.screenFrame > 3 && this.screenFrame <= 5) {
            this.cloudOffset = 40;
        } else if (this.screenFrame > 5 && this.screenFrame <= 7) {
            this.cloudOffset = 50;
        } else if (this.screenFrame > 7 && this.screenFrame <= 9) {
            this.cloudOffset = 60;
        } else if (this.screenFrame > 9 && this.screenFrame <= 11) {
            this.cloudOffset = 70;
        } else if (this.screenFrame > 11 && this.screenFrame <= 13) {
            this.cloudOffset = 80;
        } else if (this.screenFrame > 13 && this.screenFrame <= 15) {
            this.cloudOffset = 90;
        } else if (this.screenFrame > 15 && this.screenFrame <= 17) {
            this.cloudOffset = 100;
        } else if (this.screenFrame > 17 && this.screenFrame <= 19) {
            this.cloudOffset = 110;
        } else if (this.screenFrame > 19 && this.screenFrame <= 21) {
            this.cloudOffset = 120;
        } else if (this.screenFrame > 21 && this.screenFrame <= 23) {
            this.cloudOffset = 130;
        } else if (this.screenFrame > 23 && this.screenFrame <= 25) {
            this.cloudOffset = 140;
        } else if (this.screenFrame > 25 && this.screenFrame <= 27) {
            this.cloudOffset = 150;
        } else if (this.screenFrame > 27 && this.screenFrame <= 29) {
            this.cloudOffset = 158;
        } else if (this.screenFrame > 29 && this.screenFrame <= 31) {
            this.cloudOffset = 164;
        } else if (this.screenFrame > 31 && this.screenFrame <= 33) {
            this.cloudOffset = 168;
        } else if (this.screenFrame > 33 && this.screenFrame <= 35) {
            this.cloudOffset = 170;
        } else if (this.screenFrame > 35 && this.screenFrame <= 37) {
            this.cloudOffset = 168;
        } else if (this.screenFrame > 37 && this.screenFrame <= 39) {
            this.cloudOffset = 164;
        } else if (this.screenFrame > 39 && this.screenFrame <= 41) {
            this.cloudOffset = 158;
        } else if (this.screenFrame > 41 && this.screenFrame <= 43) {
            this.cloudOffset = 150;
        } else if (this.screenFrame > 43 && this.screenFrame <= 45) {
            this.cloudOffset = 140;
        } else if (this.screenFrame > 45 && this.screenFrame <= 47) {
            this.cloudOffset = 130;
        } else if (this.screenFrame > 47 && this.screenFrame <= 49) {
            this.cloudOffset = 120;
        } else if (this.screenFrame > 49 && this.screenFrame <= 51) {
            this.cloudOffset = 110;
        } else if (this.screenFrame > 51 && this.screenFrame <= 53) {
            this.cloudOffset = 100;
        } else if (this.screenFrame > 53 && this.screenFrame <= 55) {
            this.cloudOffset = 90;
        } else if (this.screenFrame > 55 && this.screenFrame <= 57) {
            this.cloudOffset = 80;
        } else if (this.screenFrame > 57 && this.screenFrame <= 59) {
            this.cloudOffset = 70;
        } else if (this.screenFrame > 59 && this.screenFrame <= 61) {
            this.cloudOffset = 60;
        } else if (this.screenFrame > 61 && this.screenFrame <= 63) {
            this.cloudOffset = 50;
        } else if (this.screenFrame > 63 && this.screenFrame <= 65) {
            this.cloudOffset = 40;
        } else if (this.screenFrame > 65 && this.screenFrame <= 67) {
            this.cloudOffset = 30;
        }
    }
    public void paintCatch(Graphics graphics) {
        // With no wickets left, the shot type is reset to initialShotType on every call,
        // overriding any change made between calls.
        if (this.wicketsLeft == 0) {
            this.chosenShot = this.initialShotType;
        }
        // ballVisible is cleared on every call and never set again in this method.
        this.ballVisible = false;
        // This must run before the sky drawing below, which reads cloudOffset.
        this.updateSkyHeight();
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
        // 16 | 4 is Graphics.TOP | Graphics.LEFT, so every image is placed by its top-left corner.
        graphics.drawImage(BattingScreen.groundImage, 0, 68, 16 | 4);
        if (!this.paused) {
            // The crowd strip is read as 50-px cells. The 50x55 clip shows the cell at 50 *
            // spacing, so spacing 4 selects the cell starting at 200 px.
            graphics.setClip(this.screenWidth / 2 - BattingScreen.keeperImage.getWidth() / 8, -2, 50, 55);
            graphics.drawImage(BattingScreen.keeperImage, this.screenWidth / 2 - BattingScreen.keeperImage.getWidth() / 8 - 50 * this.spacing, -2, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        } else {
            // While paused, the crowd, bowler, bottom strip, overlay and Replay label are skipped,
            // and the static finished flag is set on every call.
            BattingScreen.finished = true;
        }
        // The clip starts 13 px right of where the image is drawn, so only columns 13 to 25 of
        // stumpsZoomedImage appear. The bottom stumps use the same slice.
        graphics.setClip(80, 41, 13, 33);
        graphics.drawImage(BattingScreen.stumpsZoomedImage, 67, 41, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        if (!this.paused) {
            // The 30-px window starts 30 px right of the image, showing the second 30-px cell of
            // runnersImage.
            graphics.setClip(131, this.screenHeight - BattingScreen.runnersImage.getHeight() - 15, 30, 71);
            graphics.drawImage(BattingScreen.runnersImage, 101, this.screenHeight - BattingScreen.runnersImage.getHeight() - 15, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        // 385 = 5 * 77, so the 77x90 window shows the sixth cell of bowlersImage. batOffset moves
        // the clip and the image together, shifting the batter without changing the cell.
        graphics.setClip(this.screenWidth / 2 - BattingScreen.bowlersImage.getWidth() / 9 + this.batOffset, this.screenHeight - BattingScreen.bowlersImage.getHeight() - 10, 77, 90);
        graphics.drawImage(BattingScreen.bowlersImage, this.screenWidth / 2 - BattingScreen.bowlersImage.getWidth() / 9 - 385 + this.batOffset, this.screenHeight - BattingScreen.bowlersImage.getHeight() - 10, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        graphics.setClip(80, this.screenHeight - 43, 13, 33);
        graphics.drawImage(BattingScreen.stumpsZoomedImage, 67, this.screenHeight - 43, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        if (!this.paused) {
            // 240 = 4 * 60, which selects the fifth 60-px cell of umpireImage.
            graphics.setClip(this.screenWidth / 2 - BattingScreen.umpireImage.getWidth() / 12 + 7, this.screenHeight - BattingScreen.umpireImage.getHeight(), 60, 42);
            graphics.drawImage(BattingScreen.umpireImage, this.screenWidth / 2 - BattingScreen.umpireImage.getWidth() / 12 + 7 - 240, this.screenHeight - BattingScreen.umpireImage.getHeight(), 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        if (!this.paused) {
            this.drawOverBox(graphics);
        }
        // In frames 1 to 4 the scoreboard cell comes from the shot branches below. Other frames
        // show the first 100-px cell. For a shot type with no branch, such as 2, nothing is drawn
        // in this window during frames 1 to 4.
        if (this.frame != 1 && this.frame != 2 && this.frame != 3 && this.frame != 4) {
            graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
            graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 0, 0, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        // Each shot type picks scoreboard cells by frame: shot 1 uses 900 then 1000 px, shot 3
        // uses 1100 then 1200, shot 4 uses 1300 then 1400, shot 6 uses 400 then 500, switching
        // after frame 2. Shot 5 steps 600, 700, 800.
        if (this.chosenShot == 1) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 900, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 5, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 900, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 23, this.ballY + 17, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 23, this.ballY + 17 - 10, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1000, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 80, 3);
                graphics.fillArc(this.ballX - 45, this.ballY + 43, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 45, this.ballY - 15, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1000, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 64, this.ballY + 57, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 64, this.ballY - 20, 4, 4, 0, 360);
            }
        } else if (this.chosenShot == 3) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1100, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY + 8, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1100, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 19, this.ballY + 22, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 19, this.ballY - 5, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1200, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 39, this.ballY + 43, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 39, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1200, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 61, this.ballY + 64, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 61, this.ballY - 15, 4, 4, 0, 360);
            }
        } else if (this.chosenShot == 4) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1300, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // With n = ballIndex + frame, take stepX 5, stepY 6, ballIndex 2, frame 1: n = 3,
                // ballX = 72 + 15 = 87, ballY = 190 - 18 - (6 - 12) + 3 = 181. The (2n - 12) term
                // pushes the ball down while n < 6 and lifts it after.
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.stepY - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1300, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.stepY - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 22, this.ballY - 16 + 15, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 22, this.ballY - 20, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.stepY - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 44, this.ballY + 35, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 44, this.ballY - 26, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 1400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // Frame 4 of this shot draws at fixed screen points and does not recompute ballX
                // and ballY, so they keep their frame 3 values.
                graphics.setColor(141, 97, 3);
                graphics.fillArc(6, 79, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(6, 28, 4, 4, 0, 360);
            }
        } else if (this.chosenShot == 5) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 2, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 600, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // Shot 5 uses ballX and ballY as they stand and never recomputes them. In frames 3
                // and 4 only the red dot is drawn, 32 and then 42 px above ballY.
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY + 5, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 3, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 700, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 22, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 800, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 32, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 800, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 42, 4, 4, 0, 360);
            }
        } else if (this.chosenShot == 6) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // This shot moves ballY inside the draw call by 10, 8, 7 and 5 px, 30 in all over
                // four frames. Every paintCatch call is therefore one animation step, and an extra
                // repaint moves the ball further.
                this.ballY -= 10;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // From frame 2, ballX uses ballIndex + frame - 1, one step behind the shot 4
                // formula.
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 8;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 14, this.ballY - 20, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 500, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 7;
                graphics.setColor(155, 0, 0);
                // From here the red dot uses a fixed y (32 here, the point 158,24 in frame 4),
                // while ballX and ballY still change.
                graphics.fillArc(this.ballX + 46, 32, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.battingImage, this.screenWidth / 2 - BattingScreen.battingImage.getWidth() / 30 + 26 - 500, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 5;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(158, 24, 4, 4, 0, 360);
            }
        }
        // Once screenFrame passes 3, the whole screen is refilled green, covering everything drawn
        // above, including the shot dots. The sky band is cloudOffset tall, and the batsman and
        // the three hoardingImage tiles are pushed down by cloudOffset and left by half of it.
        if (this.screenFrame > 3) {
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(197, 197, 255);
            graphics.fillRect(0, 0, this.screenWidth, this.cloudOffset);
            graphics.drawImage(BattingScreen.crowdImage, 0 - this.cloudOffset / 2, this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.hoardingImage, 0 - this.cloudOffset / 2, BattingScreen.crowdImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.hoardingImage, BattingScreen.hoardingImage.getWidth() - this.cloudOffset / 2, BattingScreen.crowdImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.hoardingImage, BattingScreen.hoardingImage.getWidth() + BattingScreen.hoardingImage.getWidth() - this.cloudOffset / 2, BattingScreen.crowdImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
            if (this.chosenShot == 3 || this.chosenShot == 6 || this.chosenShot == 5) {
                graphics.setColor(155, 0, 0);
                // The dot switches side at 35 because cloudOffset peaks at 170 in (33,35] and
                // falls after. x = cloudOffset / 2 grows before the switch and x = screenWidth -
                // cloudOffset / 2 grows after it, so the dot keeps moving right. At screenFrame 34:
                // x = 85, y = screenHeight / 3 - 18.
                if (this.screenFrame < 35) {
                    graphics.fillArc(this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                } else {
                    graphics.fillArc(this.screenWidth - this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                }
            } else {
                // Shots other than 3, 5 and 6 mirror the branch above: the dot starts near the
                // right edge and keeps moving left across the switch at 35.
                graphics.setColor(155, 0, 0);
                if (this.screenFrame < 35) {
                    graphics.fillArc(this.screenWidth - this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                } else {
                    graphics.fillArc(this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                }
            }
        }
        // From screenFrame 50 a third layer covers the screen: black, with a green band from y 30
        // to screenHeight - 30 and a 40x65 umpire window. Nothing in this method changes
        // screenFrame, so these stages follow only if it is advanced elsewhere.
        if (this.screenFrame >= 50) {
            // umpireSignal is set only on exact matches of 50, 55 and 58. If screenFrame steps over
            // one of them, the previous signal value stays.
            if (this.screenFrame == 50) {
                // Forcing frame to 15 starts the dot (25 - 15) = 10 steps from its end point: 30
                // px sideways and 80 px up. Each later call moves it 3 px sideways and 8 px down
                // until frame reaches 25. While screenFrame stays at 50, this reset repeats on
                // every call.
                this.frame = 15;
                this.umpireSignal = 0;
            } else if (this.screenFrame == 55) {
                this.umpireSignal = 1;
            } else if (this.screenFrame == 58) {
                this.umpireSignal = 2;
            }
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
            graphics.drawImage(BattingScreen.crowdImage, 0, 30, 16 | 4);
            graphics.drawImage(BattingScreen.hoardingImage, 0, BattingScreen.crowdImage.getHeight() + 30, 16 | 4);
            graphics.drawImage(BattingScreen.hoardingImage, BattingScreen.hoardingImage.getWidth(), BattingScreen.crowdImage.getHeight() + 30, 16 | 4);
            if (this.chosenShot == 1 || this.chosenShot == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.catchImage.getWidth() / 6, BattingScreen.crowdImage.getHeight() + 30 + 10, 40, 65);
                // For shots 1 and 4 the cells run backwards: signal 0 shows the cell at 80 px and
                // signal 2 the cell at 0. The other shots use catchImage with cells in forward
                // order.
                graphics.drawImage(BattingScreen.catchFlipImage, this.screenWidth / 2 - BattingScreen.catchFlipImage.getWidth() / 6 - 40 * (2 - this.umpireSignal), BattingScreen.crowdImage.getHeight() + 30 + 10, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                if (this.umpireSignal != 2) {
                    graphics.setColor(155, 0, 0);
                    graphics.fillArc(this.screenWidth / 2 + BattingScreen.catchImage.getWidth() / 6 - 14 + (25 - this.frame) * 3, BattingScreen.crowdImage.getHeight() + 30 + 10 + 14 - (25 - this.frame) * 8, 4, 4, 0, 360);
                } else if (this.cricket.screen.soundOn) {
                    this.cricket.screen.soundManager.playOutSound();
                }
            } else {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.catchImage.getWidth() / 6, BattingScreen.crowdImage.getHeight() + 30 + 10, 40, 65);
                graphics.drawImage(BattingScreen.catchImage, this.screenWidth / 2 - BattingScreen.catchImage.getWidth() / 6 - 40 * this.umpireSignal, BattingScreen.crowdImage.getHeight() + 30 + 10, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                if (this.umpireSignal != 2) {
                    graphics.setColor(155, 0, 0);
                    graphics.fillArc(this.screenWidth / 2 - BattingScreen.catchImage.getWidth() / 6 + 14 - (25 - this.frame) * 3, BattingScreen.crowdImage.getHeight() + 30 + 10 + 14 - (25 - this.frame) * 8, 4, 4, 0, 360);
                } else if (this.cricket.screen.soundOn) {
                    this.cricket.screen.soundManager.playOutSound();
                }
            }
        }
        // frame advances on every call, so it counts draw calls. The shot branches match only
        // while it is 1 to 4.
        ++this.frame;
        // replayShown is set here.
        if (!this.replaying && BattingScreen.replayEnabled && !this.paused) {
            this.replayShown = true;
            this.cricket.screen.drawText("Replay", 5, 5, graphics);
        }
    }
}
