/*
 * Plays the batting side of a small-screen cricket match: it moves the aim marker, runs the
 * bowler's wind-up and delivery, judges a key press as a shot, animates the outcome and keeps the
 * score, the scorecards and the result. Almost all state is static and shared with MainCanvas, and
 * stages hand over to each other by changing MainCanvas.page and the shared frame counter.
 * playShot picks an outcome and a page and sets frame to -6; the scene then counts up and settles
 * the ball through recordBall, advanceBall and resolveDelivery. resolveDelivery may set page 1225,
 * 2101, 2102 or 2103, so callers check for those pages before choosing page 5 or 55 themselves.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The Thread part of this class is run(), which preloads sprites; the other methods run on
 * whatever thread calls them and work on the shared static state.
 */
public class CricketMatchThread extends Thread {

    // <editor-fold defaultstate="collapsed" desc=" Game Match Graphics ">
    public MainCanvas game;
    /**
     * The constructor fixes these at 96 by 65. Layout code mixes fractions of them with fixed
     * pixel offsets, so changing them does not rescale every element.
     */
    public int screenWidth, screenHeight;
    /**
     * Sprite slots shared by all instances. Each one is created with Image.createImage only when
     * it is null, and is set back to null when a scene stops drawing it, so images from finished
     * scenes are released.
     */
    public static Image runnersImage, bowlerImage, wicketkeeperImage;
    public static Image battingImage, crowdImage, hoardingImage, catchImage, fielderImage;
    public static Image umpireImage, umpireLegImage, ballImage;
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc=" Game Match Data ">
    public static int runs, target, startRuns;
    /**
     * wickets, overs and ballsInOver make up the score line, with overs shown as overs.balls.
     * advanceBall rolls ballsInOver over into overs at 6, and resolveDelivery ends the innings
     * once overs reaches maxOvers or wickets reaches 10.
     */
    public static byte wickets, overs, ballsInOver, maxOvers;
    /**
     * The team names are looked up in MainCanvas.teamNames for the ranking table, and
     * startSecondInnings uses them as resource file names of the form "/<name>.txt". In mode 3,
     * resolveDelivery may swap the two names when the match ends.
     */
    public static String teamName, opponentName;
    /**
     * batterOne and batterTwo hold the batting-order indices of the two batters in, and
     * batterIndex is whichever of them is on strike. A new batter gets the higher index plus one,
     * and 15 marks a slot emptied when the match ends on a dismissal. bowlerIndex cycles from 0 to
     * 4.
     */
    public static byte batterOne, batterTwo, bowlerIndex, batterIndex;
    /**
     * Copies of the first-innings wickets, overs and balls, taken by startSecondInnings before it
     * zeroes the live counters.
     */
    public static byte savedWickets, savedOvers, savedBalls;
    /**
     * dismissedBatter is the index named as out on the summary screen. pendingBatterA and
     * pendingBatterB record who was not out when a mode 3 first innings closes; pendingBatterB is
     * 15 when only one survivor is recorded.
     */
    public static byte dismissedBatter, pendingBatterA, pendingBatterB;
    /**
     * Holds 1 while the current over has conceded no runs. recordBall clears it on any scoring
     * ball. In mode 3, advanceBall counts a maiden when an over ends with the flag still at 1,
     * then sets it back to 1.
     */
    public static byte maidenFlag;
    /**
     * True while the ball is being chased or the field view is up. drawBatterIcon shows the "Press
     * key 1 to run." prompt only while this is false.
     */
    public static boolean ballInFlight;
    /**
     * startSecondInnings fills these from resource text. batterNames is indexed by batterIndex or
     * dismissedBatter, and bowlerNames by bowlerIndex. Readers wrap these lookups in try blocks,
     * which covers the arrays still being null.
     */
    public static String[] batterNames, bowlerNames, fielderNames, extraNames;
    /**
     * Batting cards with one row per batting-order index. As recordBall fills them, column 0 is
     * runs, 1 is balls faced, 2 is fours and 3 is sixes.
     */
    public static int[][] firstInningsBatting = new int[11][4];
    /**
     * Bowling cards for five bowlers. Column 0 is completed overs, 1 is balls in the current over,
     * 2 is maidens, 3 is runs conceded and 4 is wickets.
     */
    public static int[][] firstInningsBowling = new int[5][5];
    public static int[][] secondInningsBatting = new int[11][4];
    public static int[][] secondInningsBowling = new int[5][5];
    /**
     * Set to 1 once that batting-order index has come in during the innings. The reset methods
     * preset the openers, 0 and 1.
     */
    public static byte[] firstInningsBatted = new byte[11];
    public static byte[] secondInningsBatted = new byte[11];
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc=" Animation Data ">
    public static byte ballVelX, ballVelY;
    /**
     * ballX and ballY are the aim marker that bounces inside the stumps box; shotX and shotY
     * freeze it when aiming ends and then carry the drawn ball position. scrollY shifts the whole
     * pitch view up or down: -55 puts it mostly above the screen, and drawGameScene scrolls it
     * back in on pages 8 and 9.
     */
    public static int ballX, ballY, shotX, shotY, scrollY = -55;
    /**
     * keeperPose picks the wicketkeeper sprite column. Values 0 to 2 are columns, 3 is column 2
     * mirrored, and 1 is the waiting pose. battingFrame is the column of the 13-frame batting
     * strip.
     */
    public static byte keeperPose = 1, battingFrame;
    /**
     * bowlerFrame is the bowler's wind-up step, from 0 to 5. Reaching 5 on page 8 starts the
     * delivery on page 9.
     */
    public static byte speedFactor = 4, bowlerFrame = 3;
    /**
     * Shared tick counter for the current stage. Most drawing methods add one per call and each
     * stage resets it. playShot sets it to -6, so the shot scenes first run six lead-in ticks
     * below zero.
     */
    public static int frame;
    /**
     * shotType is the shot the player chose and fieldZone is the zone computed from the aim;
     * playShot requires the two to match. startKey appears in the mode 1 prompt, and shotTicks is
     * a counter that drawGameScene advances on each call.
     */
    public static byte shotType, fieldZone, startKey, shotTicks;
    /**
     * batHit is set once playShot connects, and it stops any further shot or bowled checks.
     * advanceBall sets overEnded at the end of each over. matchEnded stops resolveDelivery from
     * judging the result twice. swapTeams reports that resolveDelivery exchanged the team names.
     */
    public static boolean shotPlayed, batHit, overEnded, matchEnded, pitchVisible, swapTeams;
    /**
     * Horizontal anchor of the keeper sprite. It is reset to 60 before each ball, and moveFielders
     * snaps it toward the shot.
     */
    public static int keeperX;
    /**
     * The stumps box the aim marker bounces in. x runs from stumpsLeft to stumpsLeft + stumpsWidth
     * (34 to 50), and y runs from creaseTop to creaseTop + creaseDepth (45 to 63 at the default
     * creaseTop). wicketX is the x that the delivered ball is drawn converging from.
     */
    public static int stumpsLeft = 34, creaseTop = 45, creaseDepth = 18, stumpsWidth = 16, wicketX = 33;
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc=" Message Callout Data ">
    public static byte shotOutcome = 0;
    /**
     * Screen y of the line between sky and field in the boundary and catch scenes. playShot sets a
     * start value for each outcome, and the scenes move it a few pixels per tick to pan the view.
     */
    public static int horizonY = 60;
    /**
     * x position of the scrolling status text. Setting it to screenWidth starts a message just off
     * the right edge.
     */
    public static int messageX = 4;
    /**
     * Selects the status text. Values 1 to 5 rotate through the ticker in drawGameScene via
     * updateStatusText; values 10 to 17 are set alongside one-off result texts and wrap back to 1
     * when the ticker moves on.
     */
    public static byte messageId = 0;
    /**
     * Counts the ticks a short message has stayed parked at x 2. After more than 30 ticks the
     * ticker moves on to the next message.
     */
    public static byte messageTimer = 0;
    // </editor-fold>
    public static StringBuffer statusText;
    /**
     * difficulty is 3 to 5 from initInnings and 4 in mode 3; it scales the aim speed and the aim
     * time. runnerStep tracks a run between the creases from 0 to 17. runsOnBall counts the runs
     * credited to the current delivery, and playShot sets shotRuns per outcome.
     */
    public static byte difficulty = 3, runnerStep, shotRuns, runsOnBall;
    /**
     * How the current ball dismissed a batter: 0 means not out, 1 bowled (set by checkBowled), 2
     * caught (drawCatch) and 3 run out (drawField).
     */
    public static byte dismissalType;
    /**
     * In mode 3, recordBall keeps a copy of runsOnBall here after each ball.
     */
    public static byte lastBallRuns;
    /**
     * Shot label shown in the mode 1 prompt and in the status text.
     */
    public static String shotName;
    public static int startBowler, startBatter;
    /**
     * Set when an innings ends with ten wickets down. drawInningsSummary then shows "All Out"
     * instead of a new batsman.
     */
    public static boolean allOut;

    /**
     * Builds the match view for the 96 by 65 play area and starts preloading sprites at once.
     */
    public CricketMatchThread(MainCanvas g) {
        game = g;
        screenWidth = 96;
        screenHeight = 65;
        // The static status text gets a fresh buffer each time, so a new match starts with "Start
        // Playing" whatever the previous match left in it.
        statusText = new StringBuffer("Start Playing");
        // Because the thread starts here, run() may already be loading sprites before the
        // constructor returns.
        this.start();
    }

    /**
     * Preloads the sprites the aiming and delivery view draws. It raises MainCanvas.loadProgress
     * after each step so a loading display can follow; images that are already loaded are skipped
     * but still counted.
     */
    public void run() {
        try {
            if (battingImage == null) {
                battingImage = Image.createImage("/all_batting.png");
            }
            MainCanvas.loadProgress++;
            if (ballImage == null) {
                ballImage = Image.createImage("/ball12.png");
            }
            // Mode 1 does not load the keeper or runner sprites; drawGameScene drops them on every
            // frame in that mode anyway.
            if (MainCanvas.gameMode != 1) {
                if (wicketkeeperImage == null) {
                    wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                }
                MainCanvas.loadProgress++;
                if (runnersImage == null) {
                    runnersImage = Image.createImage("/runners_1_2.png");
                }
                MainCanvas.loadProgress++;
            }
        } catch (Exception e) {
        }
        // Reached even when a load throws, because the catch above is empty. The progress
        // therefore ends at loadMax whether or not every image loaded.
        MainCanvas.loadProgress = MainCanvas.loadMax;
    }

    /**
     * Called once per aiming tick. Outside mode 1 the marker moves and bounces. When the aim time
     * runs out, the marker position is frozen into shotX and shotY, the field zone is computed,
     * and the bowler's run-up page follows.
     */
    public void updateDelivery() {
        if (MainCanvas.gameMode == 1) {
            // Mode 1 leaves the marker where it is and only waits for frame to reach 20. This
            // branch never increments frame itself.
            if (frame >= 20) {
                shotX = ballX;
                shotY = ballY;
                // Hiding the pitch at -55 lets drawGameScene scroll it back in, 3 px per call, on
                // page 8. Setting bowlerFrame to 0 restarts the wind-up.
                scrollY = -55;
                bowlerFrame = 0;
                computeFieldZone();
                MainCanvas.page = 8;
                frame = 0;
            }
        } else {
            // Bounce: a coordinate that passes an edge is clamped to that edge and its velocity is
            // reversed. With stumpsLeft 34 and stumpsWidth 16, an x of 52 becomes 50 and ballVelX
            // changes sign.
            ballX += ballVelX;
            ballY += ballVelY;
            if (stumpsLeft > ballX || stumpsLeft + stumpsWidth < ballX) {
                if (stumpsLeft > ballX) {
                    ballX = stumpsLeft;
                } else {
                    ballX = stumpsLeft + stumpsWidth;
                }
                ballVelX = (byte) (-ballVelX);
            }
            // The same bounce applies vertically between creaseTop and creaseTop + creaseDepth.
            // Off pages 8 and 9, creaseTop follows scrollY, so the box moves with the scrolled
            // pitch.
            if (ballY < creaseTop || ballY > creaseTop + creaseDepth) {
                if (ballY < creaseTop) {
                    ballY = creaseTop;
                } else {
                    ballY = creaseTop + creaseDepth;
                }
                ballVelY = (byte) (-ballVelY);
            }
            // At frame 100 - difficulty*10 (70 at difficulty 3, 50 at difficulty 5), both speeds
            // are re-rolled to between 2 and difficulty+1. Shifting nextInt right by one clears
            // the sign bit, so the remainder is never negative. The new speeds are positive, so
            // the marker heads right and down until it next bounces.
            if (frame == 100 - difficulty * 10) {
                ballVelX = (byte) (((MainCanvas.random.nextInt() >>> 1) % (difficulty)) + 2);
                ballVelY = (byte) (((MainCanvas.random.nextInt() >>> 1) % (difficulty)) + 2);

                // A roll of x 3 and y 3 is replaced by x 5, so those two equal speeds are never
                // used together.
                if (ballVelX == 3 && ballVelY == 3) {
                    ballVelX = 5;
                }
            }
            frame++;
            // The aim lasts 200 - difficulty*20 ticks: 140 at difficulty 3 and 100 at difficulty
            // 5.
            if (frame >= 200 - (difficulty * 20)) {
                // Mode 3 keeps the current scroll and goes to page 7 with no pause. The other
                // modes hide the pitch and, after a 200 ms sleep on the calling thread, go to page
                // 8.
                if (MainCanvas.gameMode != 3) {
                    scrollY = -55;
                }
                shotX = ballX;
                shotY = ballY;
                bowlerFrame = 0;
                computeFieldZone();

                if (MainCanvas.gameMode == 3) {
                    MainCanvas.page = 7;
                } else {
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                    MainCanvas.page = 8;
                }
                frame = 0;
            }
        }
    }

    /**
     * Animates the ball played into the field and settles the delivery. The phase follows from
     * frame compared with timingFrame: the incoming ball until timingFrame, then a fielder chase
     * for 15 ticks, a crowd pan for timingFrame/2 ticks, and 10 ticks of field view in which a run
     * still in progress becomes a run out, then the result. For shotOutcome 2 (timingFrame 20)
     * these are ticks 1-19, 20-34, 35-44, 45-54, and 55 onward.
     */
    public void drawRunShot(Graphics g) {
        try {
            int showBatter = 1;
            int timingFrame;
            int ballSeg;

            // Negative frames are the lead-in. drawBallLeft draws the pitch with the ball leaving
            // the bat and leaves frame unchanged, so the increment at the end of this method
            // carries frame from -6 up to 0.
            if (frame < 0) {
                drawBallLeft(g);
            }

            if (frame > -1) {
                // The scene proper starts at 1, so checks such as frame > 0 for the batter icon
                // hold from its first tick.
                if (frame == 0) {
                    frame = 1;
                }

                // Ticks before the ball reaches the fielder: 13 for shotOutcome 1, 20 for 2 and 30
                // for 3.
                timingFrame = shotOutcome * 10;
                if (shotOutcome == 1) {
                    timingFrame += 3;
                }

                // Which three-tick segment of the chase this is; frame 26 with timingFrame 20
                // gives segment 2.
                ballSeg = (frame - timingFrame) / 3;

                //<editor-fold defaultstate="collapsed" desc="Preload Effects Images">
                if (MainCanvas.gameMode != 1) {
                    // Outside mode 1 the pitch sprites are released for the whole scene. The three
                    // scene images are created on ticks 2, 5 and 7, one per tick rather than all
                    // at once.
                    battingImage = null;
                    wicketkeeperImage = null;
                    bowlerImage = null;

                    if (frame == 2) {
                        try {
                            if (fielderImage == null) {
                                fielderImage = Image.createImage("/fielder.png");
                            }
                        } catch (Exception e) {
                        }
                    } else if (frame == 5) {
                        try {
                            if (crowdImage == null) {
                                crowdImage = Image.createImage("/crowd.png");
                            }
                        } catch (Exception e) {
                        }
                    } else if (frame == 7) {
                        try {
                            if (hoardingImage == null) {
                                hoardingImage = Image.createImage("/ig_hoarding.png");
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                //</editor-fold>

                if (shotType != 6 && shotType != 9 && shotType != 8) {
                    //field grass
                    g.setColor(0, 204, 53);
                    // This branch draws shot types other than 6, 8 and 9, with the ball travelling
                    // right to left. The else branch further down draws types 6, 8 and 9 mirrored,
                    // with the same phase timings.
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    //outer boundary
                    if (timingFrame + 15 > frame) {
                        // The boundary arc slides right as frame grows: its x is (frame - 5) * 96
                        // / 10, which is 0 at tick 5 and 48 at tick 10. The green fill is inset
                        // slightly, leaving a white rope edge.
                        g.setStrokeStyle(1);
                        g.setColor(250, 245, 255);
                        g.drawArc((frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                        g.setColor(0, 164, 53);
                        g.fillArc((frame - 5) * screenWidth / 10 + 2, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);

                        g.setStrokeStyle(0);
                        if (timingFrame < frame && timingFrame + 15 > frame) {
                            // During the chase, a shotOutcome of 3 replaces the view with a
                            // sand-coloured field and a fixed rope at x 19 (96 * 2 / 10).
                            if (shotOutcome == 3) {
                                g.setColor(220, 204, 53);
                                g.fillRect(0, 0, screenWidth, screenHeight);
                                g.setColor(0, 204, 53);
                                g.fillArc((screenWidth) * 2 / 10, -screenHeight / 2, screenWidth, screenHeight * 2, 0, 360);
                                g.setColor(250, 245, 255);
                                g.drawArc((screenWidth) * 2 / 10, -screenHeight / 2, screenWidth, screenHeight * 2, 90, 180);
                            }
                        }

                        //ball flight
                        if (timingFrame > frame) {
                            //incoming ball
                            g.setColor(155, 0, 0);

                            // The incoming ball's x runs from 96 toward 0 over timingFrame ticks;
                            // with timingFrame 20, tick 10 puts it at 48.
                            g.drawImage(ballImage, screenWidth - frame * screenWidth / timingFrame, screenHeight / 2, Graphics.TOP | Graphics.LEFT);
                            // False here, so drawBatterIcon at the end of this call shows the run
                            // prompt while the ball is on its way.
                            ballInFlight = false;
                        } else if (timingFrame + 15 > frame) {
                            ballInFlight = true;
                            //hit shot
                            if (MainCanvas.gameMode == 1) {
                                MainCanvas.page = 5;
                                battingFrame = 0;
                                keeperPose = 1;
                                keeperX = 60;
                            } else {
                                // The fielder sprite holds five frames side by side, each sliceW
                                // wide.
                                int sliceW = fielderImage.getWidth() / 5, sliceH = fielderImage.getHeight();
                                // For the first three segments (9 ticks) the ball keeps rolling 5
                                // px left and 2 px down per tick and the fielder moves with it.
                                // From segment 3 on, the fielder stays at the right edge and the
                                // ball is no longer drawn.
                                if (ballSeg < 3) {
                                    g.setColor(155, 0, 0);
                                    g.drawImage(ballImage, screenWidth - (frame - timingFrame) * 5, screenHeight / 2 + (frame - timingFrame) * 2, Graphics.TOP | Graphics.LEFT);
                                    if (fielderImage != null) {
                                        // The clip shows one slice. The image offset, which moves
                                        // by sliceW each segment, selects which frame shows, and
                                        // FLIP_HORIZONTAL turns the fielder to face the other way.
                                        g.setClip(screenWidth - frame - timingFrame, 10, sliceW, sliceH);
                                        DirectUtils.getDirectGraphics(g).drawImage(fielderImage, (screenWidth - sliceW * (5 - ballSeg)) - frame - timingFrame, 10, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                                    }
                                } else {
                                    if (fielderImage != null) {
                                        g.setClip(screenWidth - sliceW, 20, sliceW, sliceH);
                                        DirectUtils.getDirectGraphics(g).drawImage(fielderImage, (screenWidth - sliceW * (5 - ballSeg)), 10, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                                    }
                                }
                                // Reset so that the icon and score drawn after this are not cut to
                                // the fielder slice.
                                g.setClip(0, 0, screenWidth, screenHeight);
                            }
                        }
                    } else if (timingFrame + 15 + timingFrame / 2 > frame) {
                        // Crowd pan: the fielder sprite is released, and the view shows sky, crowd
                        // and hoardings scrolling past.
                        ballInFlight = false;
                        fielderImage = null;

                        int left = 0, travel = 0;

                        g.setColor(0, 183, 60);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        g.setColor(197, 197, 255);
                        g.fillRect(0, 0, screenWidth, horizonY);

                        if (crowdImage != null) {
                            // Two copies of the crowd, one image width apart, scroll left 5 px per
                            // tick so the strip stays filled. Two ticks into the pan they sit at x
                            // width - 10 and -10.
                            g.drawImage(crowdImage, crowdImage.getWidth() - (frame - timingFrame - 15) * 5, horizonY - 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(crowdImage, -(frame - timingFrame - 15) * 5, horizonY - 20, Graphics.TOP | Graphics.LEFT);
                        }
                        if (hoardingImage != null) {
                            g.drawImage(hoardingImage, -(frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(hoardingImage, hoardingImage.getWidth() - (frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 20, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(hoardingImage, hoardingImage.getWidth() + hoardingImage.getWidth() - (frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 20, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setClip(0, 0, screenWidth, screenHeight);

                        // horizonY grows by 5 for the first six pan ticks and shrinks by 5 after
                        // that; the else-if test holds throughout this phase. With shotOutcome 2,
                        // which starts horizonY at 40, it goes from 40 to 70 over pan ticks 0-5
                        // and back to 50 over ticks 6-9.
                        if (frame - timingFrame - 15 > 5) {
                            horizonY -= 5;
                        } else if (frame - timingFrame - 15 - timingFrame / 2 < 5) {
                            horizonY += 5;
                        }

                        g.setColor(155, 0, 0);
                        // The ball crosses left to right at 2 * (96 / timingFrame) px per tick,
                        // with the integer division done first: 14 px for timingFrame 13, 8 for 20
                        // and 6 for 30.
                        g.drawImage(ballImage, (frame - timingFrame - 15) * (screenWidth / timingFrame * 2), screenHeight / 3, Graphics.TOP | Graphics.LEFT);
                    } else if (timingFrame + 25 + timingFrame / 2 > frame) {
                        // Field phase: the pan images are released, and the keeper and runner
                        // sprites are restored for drawField.
                        crowdImage = null;
                        hoardingImage = null;
                        try {
                            if (wicketkeeperImage == null) {
                                wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                            }
                            if (runnersImage == null) {
                                runnersImage = Image.createImage("/runners_1_2.png");
                            }
                        } catch (Exception e) {
                        }

                        // This decrement is paired with the increment drawBatterIcon makes at the
                        // end of this call, so runnerStep holds still during the field view.
                        // drawField treats any step from 3 to 15 as a run out.
                        runnerStep--;
                        drawField(g);

                        // On a run out the dismissal sound plays on exactly one tick, timingFrame
                        // + 22 + timingFrame/2. The sound string is the same one the catch and
                        // bowled paths use.
                        if (dismissalType == 3 && timingFrame + 22 + timingFrame / 2 == frame && MainCanvas.soundOn && MainCanvas.sound != null) {
                            MainCanvas.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
                            MainCanvas.sound.sound.setGain(255);
                            MainCanvas.sound.playSound(1);
                        }
                    } else {
                        // Result phase: from here on the batter icon at the end of the method is
                        // suppressed.
                        showBatter = 0;
                        //"OUT" gfx.
                        if (MainCanvas.gameMode != 1 && dismissalType == 3 && frame >= timingFrame + 25 + timingFrame / 2 - 2 && frame < timingFrame + 37 + timingFrame / 2) {
                            try {
                                if (umpireImage == null) {
                                    umpireImage = Image.createImage("/umpire.png");
                                }
                                if (umpireLegImage == null) {
                                    umpireLegImage = Image.createImage("/umpireLeg.png");
                                }
                            } catch (Exception e) {
                            }

                            if (umpireImage != null) {
                                //field grass
                                g.setColor(0, 204, 53);
                                g.fillRect(0, 0, screenWidth, screenHeight);

                                //<editor-fold defaultstate="collapsed" desc="Draw Umpire Leg">
                                int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                                // The leg image is drawn first, directly below where the umpire's
                                // body goes, and is clipped to its own size.
                                g.setClip(screenWidth / 2 - 10, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                                g.drawImage(umpireLegImage, screenWidth / 2 - 10, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                                g.setClip(0, 0, screenWidth, screenHeight);
                                //</editor-fold>

                                //<editor-fold defaultstate="collapsed" desc="Draw Umpire Gfx">
                                g.setClip(screenWidth / 2 - 30, screenHeight / 3 + 3, umpW / 4, umpH);
                                // The clip is one quarter of the umpire strip wide. Drawing the
                                // strip 120 px left of the clip shows the quarter that starts 120
                                // px into the image.
                                g.drawImage(umpireImage, screenWidth / 2 - 150, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                                g.setClip(0, 0, screenWidth, screenHeight);
                                //</editor-fold>

                                g.setColor(0, 0, 0);
                                g.fillRect(screenWidth / 2 - 16, 7, 28, 12);
                                g.setColor(255, 250, 0);
                                g.drawRect(screenWidth / 2 - 16, 7, 28, 12);
                                MainCanvas.drawText("OUT ", 5, 11, g, 1);
                            } else {
                                // Without an umpire sprite, a plain boxed "OUT" is drawn in the
                                // middle of the screen instead.
                                g.setColor(0, 0, 0);
                                g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                                g.setColor(255, 250, 0);
                                g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                                MainCanvas.drawText("OUT", 5, screenHeight / 2 - 3, g, 1);
                            }
                        } else {
                            // Ticks after the plate: the umpire images are released, and the pitch
                            // sprites are brought back for the next ball.
                            umpireImage = null;
                            umpireLegImage = null;
                            //make batter pose active
                            try {
                                if (battingImage == null) {
                                    battingImage = Image.createImage("/all_batting.png");
                                }
                                if (ballImage == null) {
                                    ballImage = Image.createImage("/ball12.png");
                                }
                                if (wicketkeeperImage == null) {
                                    wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                                }
                            } catch (Exception e) {
                            }

                            showBatter = 0;
                            runnerStep--;
                            drawBatterIcon(g);
                            // drawBatterIcon may complete a run and call resolveDelivery itself.
                            // This call then judges the score as it stands afterward.
                            resolveDelivery();
                            // The match or innings may just have ended. The result pages 2101,
                            // 2102, 2103 and 1225 must not be overwritten, so everything below is
                            // skipped in that case.
                            if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                if (dismissalType == 3) { //run out
                                    // Run out: the wicket is counted, then recordBall logs the
                                    // ball and may end the over through advanceBall.
                                    // resolveDelivery runs again because the extra wicket can end
                                    // the innings.
                                    wickets++;
                                    recordBall();
                                    resolveDelivery();
                                    if (MainCanvas.page != 1225 && MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103) {
                                        // An odd number of completed runs means the batters
                                        // changed ends, so the strike passes first. Which batter
                                        // is out then depends on how far the unfinished run got:
                                        // below step 10 it is the batter on strike, otherwise the
                                        // other one.
                                        if (runsOnBall % 2 == 1) {
                                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                                        }
                                        if (runnerStep < 10) {
                                            dismissedBatter = batterIndex;
                                        } else {
                                            dismissedBatter = (batterIndex == batterOne ? batterTwo : batterOne);
                                        }

                                        // A new batter comes in only while both slots hold real
                                        // indices, since 15 marks an emptied slot. The newcomer
                                        // takes the out batter's slot and gets the higher index
                                        // plus one; with batters 3 and 5 and batter 3 out, batter
                                        // 6 comes in as batterOne and takes strike.
                                        if (batterOne < 15 && batterTwo < 15) {
                                            //select new batter
                                            if (batterOne == dismissedBatter) {
                                                batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                                batterOne = batterIndex;
                                            } else {
                                                batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                                batterTwo = batterIndex;
                                            }
                                        }
                                        // Mode 3 marks the newcomer as having batted in the
                                        // current innings' table, except once ten wickets are
                                        // down.
                                        if (MainCanvas.gameMode == 3) {
                                            if (wickets < 10) {
                                                if (MainCanvas.firstInnings) {
                                                    firstInningsBatted[batterIndex] = 1;
                                                } else {
                                                    secondInningsBatted[batterIndex] = 1;
                                                }
                                            }
                                        }
                                        frame = 0;
                                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                            MainCanvas.page = 55;
                                        }

                                        // The "Run Out" status shows unless the over has just
                                        // ended with ten wickets down.
                                        if (!overEnded || wickets < 10) {
                                            messageId = 15;
                                            statusText.delete(0, statusText.length());
                                            statusText.append("Run Out");
                                        }
                                        shotRuns = 0;
                                    }
                                } else {
                                    // Not out: before the ball is recorded, runsOnBall is raised
                                    // by one when runs - startRuns exceeds it. For example,
                                    // startRuns 0, runs 3 and runsOnBall 2 give runsOnBall 3.
                                    if (runs - startRuns > runsOnBall) {
                                        runsOnBall++;
                                    }
                                    recordBall();
                                    resolveDelivery();

                                    // Odd runs on the ball mean the batters changed ends, so the
                                    // strike passes to the other batter.
                                    if (runsOnBall % 2 == 1) {
                                        //batter change
                                        batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                                    }
                                    if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                        MainCanvas.page = 5;
                                        battingFrame = 0;
                                        keeperPose = 1;
                                        keeperX = 60;

                                        if (!overEnded || wickets < 10) {
                                            messageId = 15;
                                            statusText.delete(0, statusText.length());
                                            // The message shows runs - startRuns, using the
                                            // singular "Run." when that value is exactly 1.
                                            if (runs - startRuns == 1) {
                                                statusText.append("Prev. Ball : " + (runs - startRuns) + " Run.");
                                            } else {
                                                statusText.append("Prev. Ball : " + (runs - startRuns) + " Runs.");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //field grass
                    g.setColor(0, 204, 53);
                    // Mirrored scene for shot types 6, 8 and 9. The phases and timings match the
                    // branch above, but the boundary, ball and fielder move left to right.
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    //outer boundary
                    if (timingFrame + 15 > frame) {
                        g.setStrokeStyle(1);
                        g.setColor(250, 245, 255);
                        // The rope starts off the left edge, at x -115 - (frame - 5) * 96 / 10,
                        // and moves further left as frame grows.
                        g.drawArc(-screenWidth - screenWidth / 5 - (frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                        g.setColor(0, 164, 53);
                        g.fillArc(-screenWidth - screenWidth / 5 - (frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);

                        g.setStrokeStyle(0);

                        if (timingFrame < frame && timingFrame + 15 > frame) {
                            if (shotOutcome == 3) {
                                g.setColor(220, 204, 53);
                                g.fillRect(0, 0, screenWidth, screenHeight);
                                // For shotOutcome 3, the sand view keeps a moving inner arc for
                                // the first three chase segments and then holds it at a fixed x.
                                if (ballSeg < 3) {
                                    g.setColor(250, 245, 255);
                                    g.drawArc(-screenWidth - screenWidth / 5 - (frame - 40) * screenWidth / 10 + 20, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                                    g.setColor(0, 204, 53);
                                    g.fillArc(-screenWidth - screenWidth / 5 - (frame - 40) * screenWidth / 10 + 20, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                                } else {
                                    g.setColor(250, 245, 255);
                                    g.drawArc(-screenWidth - screenWidth / 5 - (2) * screenWidth / 10 + 20, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                                    g.setColor(0, 204, 53);
                                    g.fillArc(-screenWidth - screenWidth / 5 - (2) * screenWidth / 10 + 20, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                                }
                            }
                        }

                        //ball flight
                        if (timingFrame > frame) {
                            //incoming ball
                            g.setColor(155, 0, 0);
                            // The incoming ball's x runs from 0 toward 96 over timingFrame ticks.
                            g.drawImage(ballImage, frame * screenWidth / (timingFrame), screenHeight / 2, Graphics.TOP | Graphics.LEFT);
                            ballInFlight = false;
                        } else if (timingFrame + 15 > frame) {
                            ballInFlight = true;
                            //hit shot
                            if (MainCanvas.gameMode == 1) {
                                MainCanvas.page = 5;
                                battingFrame = 0;
                                keeperPose = 1;
                                keeperX = 60;
                            } else {
                                // The fielder is drawn unflipped here. Its clip follows frame -
                                // timingFrame, so the fielder window moves right 1 px per tick
                                // while the ball moves 6 px right and 2 px down.
                                int sliceW = fielderImage.getWidth() / 5, sliceH = fielderImage.getHeight();

                                if (ballSeg < 3) {
                                    g.setColor(155, 0, 0);
                                    g.drawImage(ballImage, (frame - timingFrame) * 6, screenHeight / 2 + (frame - timingFrame) * 2, Graphics.TOP | Graphics.LEFT);
                                    if (fielderImage != null) {
                                        g.setClip(frame - timingFrame, 20, sliceW, sliceH);
                                        g.drawImage(fielderImage, -sliceW * (ballSeg) + (frame - timingFrame), 10, Graphics.TOP | Graphics.LEFT);
                                    }
                                } else {
                                    if (fielderImage != null) {
                                        //draw exact slice
                                        g.setClip(3, 20, sliceW, sliceH);
                                        g.drawImage(fielderImage, -sliceW * (ballSeg) + 3, 10, Graphics.TOP | Graphics.LEFT);
                                    }
                                }
                                g.setClip(0, 0, screenWidth, screenHeight);
                            }
                        }
                    } else if (timingFrame + 15 + timingFrame / 2 > frame) {
                        ballInFlight = false;
                        fielderImage = null;

                        int left = 0, travel = 0;

                        g.setColor(0, 183, 60);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        g.setColor(197, 197, 255);
                        g.fillRect(0, 0, screenWidth, horizonY);

                        if (crowdImage != null) {
                            // Crowd and hoardings scroll right 5 px per tick here, the reverse of
                            // the branch above.
                            g.drawImage(crowdImage, -crowdImage.getWidth() + (frame - timingFrame - 15) * 5, horizonY - 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(crowdImage, (frame - timingFrame - 15) * 5, horizonY - 30, Graphics.TOP | Graphics.LEFT);
                        }
                        if (hoardingImage != null) {
                            g.drawImage(hoardingImage, -hoardingImage.getWidth() + (frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(hoardingImage, (frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 30, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(hoardingImage, hoardingImage.getWidth() + (frame - timingFrame - 15) * 5, crowdImage.getHeight() + horizonY - 30, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setClip(0, 0, screenWidth, screenHeight);

                        if (frame - timingFrame - 15 > 5) {
                            horizonY -= 5;
                        } else if (frame - timingFrame - 15 - timingFrame / 2 < 5) {
                            horizonY += 5;
                        }

                        g.setColor(155, 0, 0);
                        // The ball crosses right to left at the same 2 * (96 / timingFrame) px per
                        // tick.
                        g.drawImage(ballImage, screenWidth - (frame - timingFrame - 15) * (screenWidth / timingFrame * 2), screenHeight / 3, Graphics.TOP | Graphics.LEFT);
                    } else if (timingFrame + 25 + timingFrame / 2 > frame) {
                        crowdImage = null;
                        hoardingImage = null;
                        try {
                            if (wicketkeeperImage == null) {
                                wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                            }
                            if (runnersImage == null) {
                                runnersImage = Image.createImage("/runners_1_2.png");
                            }
                        } catch (Exception e) {
                        }

                        // The same field phase as above: runnerStep is held, drawField detects run
                        // outs, and the sound plays once on a run out.
                        runnerStep--;
                        drawField(g);

                        if (dismissalType == 3 && timingFrame + 22 + timingFrame / 2 == frame && MainCanvas.soundOn && MainCanvas.sound != null) {
                            MainCanvas.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
                            MainCanvas.sound.sound.setGain(255);
                            MainCanvas.sound.playSound(1);
                        }
                    } else {
                        showBatter = 0;
                        //"OUT" gfx.
                        if (MainCanvas.gameMode != 1 && dismissalType == 3 && frame >= timingFrame + 25 + timingFrame / 2 - 2 && frame < timingFrame + 37 + timingFrame / 2) {
                            try {
                                if (umpireImage == null) {
                                    umpireImage = Image.createImage("/umpire.png");
                                }
                                if (umpireLegImage == null) {
                                    umpireLegImage = Image.createImage("/umpireLeg.png");
                                }
                            } catch (Exception e) {
                            }

                            if (umpireImage != null) {
                                //field grass
                                g.setColor(0, 204, 53);
                                g.fillRect(0, 0, screenWidth, screenHeight);

                                //<editor-fold defaultstate="collapsed" desc="Draw Umpire Leg">
                                int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                                g.setClip(screenWidth / 2 - 10, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                                g.drawImage(umpireLegImage, screenWidth / 2 - 10, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                                g.setClip(0, 0, screenWidth, screenHeight);
                                //</editor-fold>

                                //<editor-fold defaultstate="collapsed" desc="Draw Umpire Gfx">
                                g.setClip(screenWidth / 2 - 30, screenHeight / 3 + 3, umpW / 4, umpH);
                                g.drawImage(umpireImage, screenWidth / 2 - 150, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                                g.setClip(0, 0, screenWidth, screenHeight);
                                //</editor-fold>

                                g.setColor(0, 0, 0);
                                g.fillRect(screenWidth / 2 - 16, 7, 28, 12);
                                g.setColor(255, 250, 0);
                                g.drawRect(screenWidth / 2 - 16, 7, 28, 12);
                                MainCanvas.drawText("OUT ", 5, 11, g, 1);
                            } else {
                                g.setColor(0, 0, 0);
                                g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                                g.setColor(255, 250, 0);
                                g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                                MainCanvas.drawText("OUT", 7, screenHeight / 2 - 3, g, 1);
                            }
                        } else {
                            umpireImage = null;
                            umpireLegImage = null;
                            //make batter pose active
                            try {
                                if (battingImage == null) {
                                    battingImage = Image.createImage("/all_batting.png");
                                }
                                if (ballImage == null) {
                                    ballImage = Image.createImage("/ball12.png");
                                }
                                if (wicketkeeperImage == null) {
                                    wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                                }
                            } catch (Exception e) {
                            }

                            showBatter = 0;
                            runnerStep--;
                            drawBatterIcon(g);
                            resolveDelivery();
                            if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                // This settlement matches the first branch step for step, so a
                                // change to one branch has to be made in both.
                                if (dismissalType == 3) { // run-out
                                    wickets++;
                                    recordBall();
                                    resolveDelivery();
                                    if (MainCanvas.page != 1225 && MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103) {
                                        if (runsOnBall % 2 == 1) {
                                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                                        }
                                        if (runnerStep < 10) {
                                            dismissedBatter = batterIndex;
                                        } else {
                                            dismissedBatter = (batterIndex == batterOne ? batterTwo : batterOne);
                                        }
                                        if (batterOne < 15 && batterTwo < 15) {
                                            //choose new batter
                                            if (batterOne == dismissedBatter) {
                                                batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                                batterOne = batterIndex;
                                            } else {
                                                batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                                batterTwo = batterIndex;
                                            }
                                        }
                                        if (MainCanvas.gameMode == 3) {
                                            if (wickets < 10) {
                                                if (MainCanvas.firstInnings) {
                                                    firstInningsBatted[batterIndex] = 1;
                                                } else {
                                                    secondInningsBatted[batterIndex] = 1;
                                                }
                                            }
                                        }
                                        frame = 0;
                                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                            MainCanvas.page = 55;
                                        }
                                        if (!overEnded || wickets < 10) {
                                            messageId = 15;
                                            statusText.delete(0, statusText.length());
                                            statusText.append("Run Out");
                                        }

                                        shotRuns = 0;
                                    }
                                } else {
                                    if (runs - startRuns > runsOnBall) {
                                        runsOnBall++;
                                    }
                                    recordBall();
                                    resolveDelivery();
                                    if (runsOnBall % 2 == 1) {
                                        //batter change
                                        batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                                    }
                                    if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                        MainCanvas.page = 5;
                                        battingFrame = 0;
                                        keeperPose = 1;
                                        keeperX = 60;
                                        if (!overEnded || wickets < 10) {
                                            messageId = 15;
                                            statusText.delete(0, statusText.length());
                                            if (runs - startRuns == 1) {
                                                statusText.append("Prev. Ball : " + (runs - startRuns) + " Run.");
                                            } else {
                                                statusText.append("Prev. Ball : " + (runs - startRuns) + " Runs.");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Outside mode 1 the score box is drawn on every tick. The batter icon is drawn only
            // while showBatter is still 1 and the scene has started, which keeps runnerStep
            // advancing through the earlier phases.
            if (MainCanvas.gameMode != 1) {
                if (showBatter == 1 && frame > 0) {
                    drawBatterIcon(g);
                }
                drawScore(g);
            }

            // One tick per call, lead-in included.
            frame++;
        } catch (Exception e) {
        }
    }

    /**
     * Animates a six. Negative frames draw drawBallMotion's rising ball. Ticks 1-31 are a crowd
     * pan with the ball, then a ground view shows the ball dropping past the rope. The six is
     * credited at tick 49, an umpire plate shows from tick 58 outside mode 1, and the ball is
     * settled at tick 70.
     */
    public void drawSix(Graphics g) {
        try {
            if (frame < 0) {
                drawBallMotion(g);
            }

            if (frame > -1) {
                if (frame == 0) {
                    frame = 1;
                }

                //preload images.
                battingImage = null;
                bowlerImage = null;
                // The pitch sprites are dropped, and the crowd and hoarding images are created on
                // any tick where they are null.
                try {
                    if (crowdImage == null) {
                        crowdImage = Image.createImage("/crowd.png");
                    }
                    if (hoardingImage == null) {
                        hoardingImage = Image.createImage("/ig_hoarding.png");
                    }
                } catch (Exception e) {
                }

                //field ball flight
                if (frame < 32) {
                    // Crowd pan (ticks 1-31): field, then sky down to horizonY, then crowd and
                    // hoardings shifted left by horizonY/2, so they move as horizonY changes.
                    g.setColor(0, 183, 60);
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    g.setColor(197, 197, 255);
                    g.fillRect(0, 0, screenWidth, horizonY);

                    if (crowdImage != null && hoardingImage != null) {
                        g.drawImage(crowdImage, 0 - horizonY / 2, horizonY, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(hoardingImage, 0 - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(hoardingImage, hoardingImage.getWidth() - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(hoardingImage, hoardingImage.getWidth() + hoardingImage.getWidth() - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }

                    g.setColor(155, 0, 0);
                    if (shotType != 6 && shotType != 9 && shotType != 8) {
                        // The ball moves 3 px per tick: leftward for shot types other than 6, 8
                        // and 9, rightward for those. It rises on screen as horizonY grows.
                        g.drawImage(ballImage, screenWidth - frame * 3, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawImage(ballImage, frame * 3, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    }
                }

                //crowd animation
                if (frame < 16) {
                    // horizonY grows by 5 per tick for ticks 1-15 and shrinks by 3 per tick for
                    // ticks 16-31. Starting from 10, it reaches 85 after tick 15 and 37 after tick
                    // 31.
                    horizonY += 5;
                } else if (frame < 32) {
                    horizonY -= 3;
                } else {
                    // From tick 32 the view is at ground level: a sand field, a green strip on one
                    // side and a rounded white rope, mirrored for shot types 6, 8 and 9.
                    if (shotType != 6 && shotType != 9 && shotType != 8) {
                        g.setColor(220, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);
                        g.setColor(0, 164, 53);
                        g.fillRect(screenWidth - screenWidth / 3, 0, screenWidth / 3, screenHeight);

                        g.setStrokeStyle(0);
                        g.setColor(250, 245, 255);
                        g.fillRoundRect(screenWidth / 2 - 20, -screenHeight / 2, screenWidth, screenHeight * 2, 90, 180);
                        g.setColor(0, 164, 53);
                        g.fillRoundRect(screenWidth / 2 - 18, -screenHeight / 2, screenWidth, screenHeight * 2, 90, 180);

                        //draw ball flight
                        g.setColor(155, 0, 0);
                        // The ball moves 6 px per tick across the screen and follows a V in
                        // height: y is 0 at tick 32, reaches its lowest point of 45 at tick 47,
                        // then climbs 3 px per tick again.
                        if (frame < 47) {
                            g.drawImage(ballImage, screenWidth - (frame - 32) * 6, screenHeight - (47 - frame) * 3 - 20, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.drawImage(ballImage, screenWidth - (frame - 32) * 6, screenHeight - (frame - 47) * 3 - 20, Graphics.TOP | Graphics.LEFT);
                        }
                    } else {
                        g.setColor(220, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);
                        g.setColor(0, 164, 53);
                        g.fillRect(0, 0, screenWidth / 3, screenHeight);

                        g.setStrokeStyle(0);
                        g.setColor(250, 245, 255);
                        g.fillRoundRect(-screenWidth / 2 + 20, -screenHeight / 2, screenWidth + 2, screenHeight * 2, 270, 180);
                        g.setColor(0, 164, 53);
                        g.fillRoundRect(-screenWidth / 2 + 20, -screenHeight / 2, screenWidth, screenHeight * 2, 270, 180);

                        //draw ball flight
                        g.setColor(155, 0, 0);
                        if (frame < 47) {
                            g.drawImage(ballImage, (frame - 32) * 6, screenHeight - (47 - frame) * 3 - 20, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.drawImage(ballImage, (frame - 32) * 6, screenHeight - (frame - 47) * 3 - 20, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    // Tick 49 credits the six in every mode. Any runs already counted for this
                    // ball are taken back and 6 are added, so runs 118 with runsOnBall 2 becomes
                    // 122. runsOnBall restarts at 0 until tick 70 sets it to 6.
                    if (frame == 49) {
                        runs -= runsOnBall;
                        runs += 6;
                        runsOnBall = 0;
                        crowdImage = null;
                        hoardingImage = null;

                        if (MainCanvas.soundOn && MainCanvas.sound != null) {
                            MainCanvas.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
                            MainCanvas.sound.sound.setGain(255);
                            MainCanvas.sound.playSound(1);
                        }
                    }
                }
                //umpire plate
                if (frame == 60 && MainCanvas.gameMode == 1) {
                    // Mode 1 skips the plate by jumping from tick 60 to 70, which the check below
                    // settles in the same call.
                    frame = 70;
                }

                // Outside mode 1 the SIX plate shows from tick 58. The crowd images are released
                // and the umpire images loaded.
                if (frame > 57 && MainCanvas.gameMode != 1) {
                    crowdImage = null;
                    hoardingImage = null;
                    try {
                        if (umpireImage == null) {
                            umpireImage = Image.createImage("/umpire.png");
                        }
                        if (umpireLegImage == null) {
                            umpireLegImage = Image.createImage("/umpireLeg.png");
                        }
                    } catch (Exception e) {
                    }
                    if (umpireImage != null) {
                        //field grass
                        g.setColor(0, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        //Draw Umpire Leg
                        int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                        g.setClip(screenWidth / 2 - 10, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                        g.drawImage(umpireLegImage, screenWidth / 2 - 10, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);

                        //Draw Umpire Gfx
                        g.setClip(screenWidth / 2 - 16, screenHeight / 3 + 3, umpW / 4, umpH);
                        // Here the strip is drawn 91 px left of the clip, showing a different
                        // quarter from the OUT plate's 120 px offset.
                        g.drawImage(umpireImage, screenWidth / 2 - 107, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 16, 7, 28, 12);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 16, 7, 28, 12);
                        MainCanvas.drawText("SIX ", 5, 11, g, 1);
                    } else {
                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        MainCanvas.drawText("SIX ", 5, screenHeight / 2 - 3, g, 1);
                    }
                }
                // From tick 70: the umpire and crowd images are released and the pitch sprites
                // restored.
                if (frame >= 70) {
                    //umpire
                    umpireImage = null;
                    umpireLegImage = null;
                    crowdImage = null;
                    hoardingImage = null;

                    //make batter pose active
                    try {
                        if (battingImage == null) {
                            battingImage = Image.createImage("/all_batting.png");
                        }
                        if (ballImage == null) {
                            ballImage = Image.createImage("/ball12.png");
                        }
                    } catch (Exception e) {
                    }
                    if (MainCanvas.gameMode == 1) {
                        MainCanvas.page = 5;
                        battingFrame = 0;
                    } else {
                        // runsOnBall is set to 6 before the first resolveDelivery, which sees the
                        // runs already credited at tick 49 and can end a chase. recordBall then
                        // logs the six on the cards and counts the ball, and resolveDelivery runs
                        // again once the ball has been counted.
                        runsOnBall = 6;
                        resolveDelivery();
                        recordBall();
                        resolveDelivery();

                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                            MainCanvas.page = 5;
                            battingFrame = 0;
                            keeperPose = 1;
                            keeperX = 60;
                        }
                    }
                }
            }
            // Outside mode 1 the batter icon shows for ticks 1-39. For shot type 6 the score box
            // is hidden once the scene proper starts.
            if (MainCanvas.gameMode != 1) {
                if (frame < 40 && frame > 0) {
                    drawBatterIcon(g);
                }
                if (frame <= 0 || shotType != 6) {
                    drawScore(g);
                }
            }

            frame++;
        } catch (Exception e) {
        }
    }

    /**
     * Draws the pitch and the ball rising off the bat during the negative lead-in ticks.
     * drawGameScene adds one to frame and the decrement below takes it back, so the caller decides
     * how frame advances.
     */
    public void drawBallMotion(Graphics g) {
        drawGameScene(g);
        frame--;
        g.setColor(155, 0, 0);
        g.setClip(0, 0, screenWidth, screenHeight);
        // Each shot type moves the ball linearly in frame + 5, which is 0 at tick -5. Shot type 4
        // sits at (shotX, 24) at tick -5 and at (shotX - 28, 8) at tick -1, travelling up and to
        // the left. Types other than 4, 6, 7, 8 and 9 draw no ball.
        if (shotType == 4) {
            g.drawImage(ballImage, shotX - 7 * (frame + 5), 24 - 4 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 6) {
            g.drawImage(ballImage, shotX + 6 * (frame + 5) + 5, 25 - 3 * (frame + 6), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 7) {
            g.drawImage(ballImage, shotX - 4 * (frame + 6), 30 - 3 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 8) {
            g.drawImage(ballImage, shotX, 30 - 4 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 9) {
            g.drawImage(ballImage, shotX + 4 * (frame + 5) + 5, 30 - 3 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * The same lead-in as drawBallMotion, except that the ball runs down the screen from the bat.
     */
    public void drawBallLeft(Graphics g) {
        drawGameScene(g);
        frame--;
        g.setColor(155, 0, 0);
        g.setClip(0, 0, screenWidth, screenHeight);
        if (shotType == 4) {
            // Shot type 8 drops straight down 5 px per tick from y 35 at tick -5; the other types
            // also drift sideways.
            g.drawImage(ballImage, shotX - 7 * (frame + 5), 28 + 2 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 6) {
            g.drawImage(ballImage, shotX + 7 * (frame + 5), 26 + 2 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 7) {
            g.drawImage(ballImage, shotX - 4 * (frame + 5), 35 + 5 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 8) {
            g.drawImage(ballImage, shotX, 35 + 5 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        } else if (shotType == 9) {
            g.drawImage(ballImage, shotX + 4 * (frame + 5) + 5, 35 + 5 * (frame + 5), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Animates a catch. Ticks 1-35 are a crowd pan with the ball, and the catcher sprite appears
     * from tick 31. Outside mode 1 the OUT plate shows from tick 65, when the wicket is taken, and
     * the ball is settled at tick 75.
     */
    public void drawCatch(Graphics g) {
        if (frame < 0) {
            drawBallMotion(g);
            // drawBallMotion leaves frame unchanged, so the lead-in advances here.
            frame++;
        } else {
            try {
                if (frame == 0) {
                    frame = 1;
                }

                //preload images.
                battingImage = null;
                bowlerImage = null;
                try {
                    if (crowdImage == null) {
                        crowdImage = Image.createImage("/crowd.png");
                    }
                    if (hoardingImage == null) {
                        hoardingImage = Image.createImage("/ig_hoarding.png");
                    }
                    if (catchImage == null) {
                        catchImage = Image.createImage("/catch.png");
                    }
                } catch (Exception e) {
                }

                //field ball flight
                g.setColor(0, 183, 60); //field painting
                g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(197, 197, 255); //crowd area
                g.fillRect(0, 0, screenWidth, horizonY);

                if (crowdImage != null && hoardingImage != null) {
                    g.drawImage(crowdImage, 0 - horizonY / 2, horizonY, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(hoardingImage, 0 - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(hoardingImage, hoardingImage.getWidth() - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(hoardingImage, hoardingImage.getWidth() + hoardingImage.getWidth() - horizonY / 2, crowdImage.getHeight() + horizonY, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }

                // The catch sprite has three frames: ticks 31-33 show the first, ticks 34-37 the
                // second, and later ticks the third.
                if (frame > 30) {
                    //catch animation
                    int aniFrame = 0;
                    int sliceH = catchImage.getHeight();
                    int sliceW = catchImage.getWidth() / 3;
                    if (frame > 37) {
                        aniFrame = 2;
                    } else if (frame > 33) {
                        aniFrame = 1;
                    }
                    // Shot types 7 and 4 draw the catcher mirrored, on the other side. The other
                    // types place the catcher from horizonY, so it pans with the crowd.
                    if (shotType != 7 && shotType != 4) {
                        if (catchImage != null) {
                            g.setClip(sliceW + horizonY + 34, crowdImage.getHeight() / 2 + 5 + horizonY, sliceW, sliceH);
                            g.drawImage(catchImage, sliceW - sliceW * aniFrame + horizonY + 34, crowdImage.getHeight() / 2 + 5 + horizonY, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {
                        g.setClip(sliceW * 2 - horizonY - 25, crowdImage.getHeight() + horizonY - 10, sliceW, sliceH);
                        DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                        if (catchImage != null) {
                            dg.drawImage(catchImage, (sliceW * 2) - sliceW * (2 - aniFrame) - horizonY - 25, crowdImage.getHeight() + horizonY - 10, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                            g.setClip(0, 0, screenWidth, screenHeight);
                        }
                    }
                }
                // The ball's position depends on horizonY, so it moves with the pan. From tick 36
                // the ball is no longer drawn.
                if (shotType != 6 && shotType != 9 && shotType != 8) {
                    g.setColor(155, 0, 0);
                    if (frame < 18) {
                        g.drawImage(ballImage, (screenWidth - horizonY / 2) + 3, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    } else if (frame < 36) {
                        g.drawImage(ballImage, horizonY / 2 + (frame - 18) + 3, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    }
                } else {
                    g.setColor(155, 0, 0);
                    if (frame < 18) {
                        g.drawImage(ballImage, (horizonY / 2) - 10, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    } else if (frame < 36) {
                        g.drawImage(ballImage, (screenWidth - horizonY / 2) - (frame - 18) - 10, screenHeight / 3 - horizonY / 9, Graphics.TOP | Graphics.LEFT);
                    }
                }

                // horizonY grows by 5 per tick for ticks 1-17 and shrinks by 5 per tick for ticks
                // 18-35, ending 5 below where it started.
                if (frame < 18) {
                    horizonY += 5;
                } else if (frame < 36) {
                    horizonY -= 5;
                }
                // Incremented before the checks below, so those checks see the next tick's number.
                frame++;

                // From tick 65, outside mode 1, the OUT plate replaces the pan.
                if (frame >= 65 && MainCanvas.gameMode != 1) {
                    //umpire
                    try {
                        if (umpireImage == null) {
                            umpireImage = Image.createImage("/umpire.png");
                        }
                        if (umpireLegImage == null) {
                            umpireLegImage = Image.createImage("/umpireLeg.png");
                        }
                    } catch (Exception e) {
                    }
                    if (umpireImage != null) {
                        //field grass
                        g.setColor(0, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Leg">
                        int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                        g.setClip(screenWidth / 2 - 10, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                        g.drawImage(umpireLegImage, screenWidth / 2 - 10, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Gfx">
                        g.setClip(screenWidth / 2 - 30, screenHeight / 3 + 3, umpW / 4, umpH);
                        g.drawImage(umpireImage, screenWidth / 2 - 150, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 16, 7, 28, 12);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 16, 7, 28, 12);
                        MainCanvas.drawText("OUT ", 5, 11, g, 1);
                    } else {
                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        MainCanvas.drawText("OUT", 7, screenHeight / 2 - 3, g, 1);
                    }
                }
                // Mode 1 jumps from 65 to 75, which the settle step below handles in the same
                // call.
                if (frame == 65 && MainCanvas.gameMode == 1) {
                    frame = 75;
                }

                // Tick 65 outside mode 1 takes the wicket: runs already counted for this ball are
                // removed, dismissalType becomes 2, and the catch images are released.
                if (frame == 65 && MainCanvas.gameMode != 1) {
                    if (MainCanvas.gameMode != 1) {
                        runs -= runsOnBall;
                        runsOnBall = 0;

                        catchImage = null;
                        crowdImage = null;
                        hoardingImage = null;

                        if (MainCanvas.soundOn && MainCanvas.sound != null) {
                            MainCanvas.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
                            MainCanvas.sound.sound.setGain(255);
                            MainCanvas.sound.playSound(1);
                        }

                        dismissalType = 2;
                        wickets++;
                    } else {
                        frame = 75;
                    }
                }

                // Tick 75: outside mode 1 the ball is recorded and the batter replaced; mode 1
                // simply returns to page 5.
                if (frame >= 75) {
                    //umpire
                    umpireImage = null;
                    umpireLegImage = null;

                    if (MainCanvas.gameMode != 1) {
                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225 && frame > 13) {
                            // Mode 3 credits the catch to the bowler's wicket column.
                            if (MainCanvas.gameMode == 3) {
                                if (MainCanvas.firstInnings) {
                                    firstInningsBowling[bowlerIndex][4]++;
                                } else {
                                    secondInningsBowling[bowlerIndex][4]++;
                                }
                            }

                            // recordBall logs the ball against the striker, who is the batter
                            // caught, before the new batter replaces them.
                            recordBall();
                            resolveDelivery();
                            frame = 0;
                            if (MainCanvas.page != 1225) {
                                // Unless the first innings has just closed, the striker is the
                                // batter out. The newcomer gets the higher index plus one and
                                // takes that slot and the strike.
                                dismissedBatter = batterIndex;
                                if (batterOne < 15 && batterTwo < 15) {
                                    //choose new batter
                                    if (batterOne == batterIndex) {
                                        batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                        batterOne = batterIndex;
                                    } else {
                                        batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                                        batterTwo = batterIndex;
                                    }
                                }
                                if (MainCanvas.gameMode == 3) {
                                    if (wickets < 10) {
                                        if (MainCanvas.firstInnings) {
                                            firstInningsBatted[batterIndex] = 1;
                                        } else {
                                            secondInningsBatted[batterIndex] = 1;
                                        }
                                    }
                                }
                                if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                                    MainCanvas.page = 55;
                                }
                            }
                        }
                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225 && (!overEnded || wickets < 10)) {
                            messageId = 15;
                            statusText.delete(0, statusText.length());
                            statusText.append("Catch Out");
                        }
                        shotRuns = 0;
                    } else if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                        MainCanvas.page = 5;
                        battingFrame = 0;
                        keeperPose = 1;
                        keeperX = 60;
                    }
                }
            } catch (Exception e) {
            }
        }
        // Outside mode 1 the batter icon shows for ticks 1-29. The score box is hidden during the
        // scene for shot type 6.
        if (MainCanvas.gameMode != 1) {
            if (frame < 30 && frame > 0) {
                drawBatterIcon(g);
            }
            if (frame <= 0 || shotType != 6) {
                drawScore(g);
            }
        }
    }

    /**
     * Classifies the frozen aim point into the zone that playShot matches against the chosen shot.
     * With stumpsLeft 34, stumpsWidth 16 and creaseTop 45: x 34-41 gives zone 7 above y 54 and 4
     * below; x 42-45 gives 5 above y 51 and 8 below; any other x gives 9 above y 54 and 6 below.
     * For example, (43, 55) lands in zone 8.
     */
    public void computeFieldZone() {
        //computing field zones (only in vertical shot plane)
        try {
            if (shotX >= stumpsLeft && shotX <= stumpsLeft + (stumpsWidth - 2) / 2) {
                if (shotY < creaseTop + creaseDepth / 2) {
                    fieldZone = 7;
                } else {
                    fieldZone = 4;
                }
            } else if (shotX >= stumpsLeft + (stumpsWidth - 2) / 2 && shotX <= stumpsLeft + (stumpsWidth + 6) / 2) {
                if (shotY < creaseTop + creaseDepth / 3) {
                    fieldZone = 5;
                } else {
                    fieldZone = 8;
                }
            } else if (shotY < creaseTop + creaseDepth / 2) {
                fieldZone = 9;
            } else {
                fieldZone = 6;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Before a hit, the keeper takes pose 0 for the upper zones 7, 5 and 9, pose 2 for zone 6 and
     * pose 3 for zones 4 and 8, and moves to a target x just right of shotX. After a hit, the
     * keeper takes pose 1 in the centre of the screen.
     */
    public void moveFielders() {
        //update keeper position
        if (batHit == false) {
            if (fieldZone != 7 && fieldZone != 5 && fieldZone != 9) {
                if (fieldZone == 6) {
                    keeperPose = 2;
                } else {
                    keeperPose = 3;
                }
            } else {
                keeperPose = 0;
            }

            // Without the keeper sprite the target is shotX itself. Otherwise the target adds an
            // eighth of the sprite width, plus 6, 0 or 10 px depending on the pose.
            int keeperTargetX = shotX;
            if (wicketkeeperImage != null) {
                if (keeperPose == 0) {
                    keeperTargetX = shotX + wicketkeeperImage.getWidth() / 8 + 6;
                } else if (keeperPose == 2) {
                    keeperTargetX = shotX + wicketkeeperImage.getWidth() / 8;
                } else if (keeperPose == 3) {
                    keeperTargetX = shotX + wicketkeeperImage.getWidth() / 8 + 10;
                }
            }
            // keeperX only ever jumps to the target. It snaps when more than 8 px away, and also
            // unconditionally after tick 4 for pose 0 or tick 12 for the other poses; keeperX 60
            // with target 65 stays at 60 until then.
            if (keeperX + 8 < keeperTargetX || keeperX - 8 > keeperTargetX) {
                keeperX = keeperTargetX;
            }
            if ((keeperPose == 0 && frame > 4) || (keeperPose != 0 && frame > 12)) {
                keeperX = keeperTargetX;
            }
        } else {
            keeperPose = 1;
            keeperX = screenWidth / 2;
        }
    }

    /**
     * Decides whether the pressed shot connects. shotType must match fieldZone (5/8 are
     * interchangeable for shots 5 and 8). Nothing may be hit or dismissed yet. The ball must still
     * be above a height that depends on the zone. The press must fall in the page 9 early window
     * (frame < 8) or the page 8 late window (frame > 12). shotTicks 1..4 limits how recently a key
     * was accepted.
     */
    public void playShot() {
        // Height test example: in zones 4, 6 or 8 with ballY 55, ballY - 35 = 20 beats frame * 2
        // only up to tick 9. Given the wind-up in drawGameScene, page 8 lasts until tick 16, so
        // its late window covers ticks 13-16.
        try {
            if (shotTicks > 0 && shotTicks < 5 && (fieldZone == shotType || (fieldZone == 5 || fieldZone == 8) && (shotType == 5 || shotType == 8))
                    && !batHit && dismissalType == 0
                    && ((fieldZone == 4 || fieldZone == 6 || fieldZone == 8) && ballY - 35 > frame * 2
                    || (fieldZone == 7 || fieldZone == 5 || fieldZone == 9) && ballY - 20 > frame * 2)
                    && (MainCanvas.page == 9 && frame < 8 || MainCanvas.page == 8 && frame > 12)) {
                keeperPose = 1;
                // Shot type 5 always connects for no run. Any other matching shot rolls 0-19: 0-2
                // gives outcome 5, 3-5 gives 6, 6-8 gives 4, 9-12 gives 3, 13-16 gives 2 and 17-19
                // gives 1. Outcomes 3 and 2 therefore come up 20% of the time each, and the others
                // 15% each.
                if (shotType == 5) {
                    shotOutcome = 0;
                    batHit = true;
                } else {
                    int ran = (MainCanvas.random.nextInt() >>> 1) % 20;
                    if (ran < 3) {
                        shotOutcome = 5;
                    } else if (ran < 6) {
                        shotOutcome = 6;
                    } else if (ran < 9) {
                        shotOutcome = 4;
                    } else if (ran < 13) {
                        shotOutcome = 3;
                    } else if (ran < 17) {
                        shotOutcome = 2;
                    } else {
                        shotOutcome = 1;
                    }
                    batHit = true;
                }
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a4004000d1ccb8a3542cc00");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                // The result message scrolls in from the right edge. Frame -6 starts the six-tick
                // lead-in that the outcome's scene draws before its own tick 1.
                messageX = screenWidth;
                messageTimer = 0;
                frame = -6;
                switch (shotOutcome) {
                    case 0: {
                        if (MainCanvas.gameMode != 1) {
                            // No run: outside mode 1, resolveDelivery runs at once, and page 601
                            // follows.
                            resolveDelivery();
                        }
                        //no run hit
                        messageId = 10;
                        statusText.delete(0, statusText.length());
                        statusText.append("No Run");

                        shotRuns = 0;
                        MainCanvas.page = 601;
                        break;
                    }
                    case 1: {
                        //1 run hit
                        horizonY = 20;
                        MainCanvas.page = 602;
                        shotRuns = 1;
                        if (MainCanvas.gameMode == 1) {
                            messageId = 11;
                            statusText.delete(0, statusText.length());
                            statusText.append("One Run Shot");
                        }
                        break;
                    }
                    case 2: {
                        //2 run hit
                        horizonY = 40;
                        MainCanvas.page = 602;
                        shotRuns = 2;
                        if (MainCanvas.gameMode == 1) {
                            messageId = 12;
                            statusText.delete(0, statusText.length());
                            statusText.append("TWO Run shot");
                        }
                        break;
                    }
                    case 3: {
                        horizonY = 60;
                        MainCanvas.page = 602;
                        shotRuns = 3;
                        if (MainCanvas.gameMode == 1) {
                            messageId = 13;
                            statusText.delete(0, statusText.length());
                            statusText.append("Three Run shot");
                        }
                        break;
                    }
                    case 4: {
                        //FOUR hit
                        MainCanvas.page = 604;
                        messageId = 14;
                        statusText.delete(0, statusText.length());
                        statusText.append("Prev. Ball : 4 Runs");

                        shotRuns = 4;
                        break;
                    }
                    case 5: {
                        // Outcomes 5 and 6 both record shotRuns 2. Only outcome 6 sets a message,
                        // and they go to pages 607 and 606 respectively.
                        horizonY = 10;
                        MainCanvas.page = 607;
                        shotRuns = 2;
                        break;
                    }
                    case 6: {
                        horizonY = 10;
                        MainCanvas.page = 606;
                        messageId = 16;
                        statusText.delete(0, statusText.length());
                        statusText.append("Prev. Ball : 6 Runs");

                        shotRuns = 2;
                        break;
                    }
                    default:
                        break;
                }
                // Outside mode 1, outcomes 0-3 blank the status line to a single space,
                // overwriting the "No Run" text just set for outcome 0. Mode 1 keeps its shot
                // messages.
                if (MainCanvas.gameMode != 1 && shotOutcome < 4) {
                    statusText.delete(0, statusText.length());
                    statusText.append(" ");
                }

            } else if ((fieldZone == 5 || fieldZone == 8) && !batHit) {
                // A missed or mistimed press on a middle zone (5 or 8), before any hit, lets
                // checkBowled decide whether the ball hit the stumps.
                checkBowled();
            }
        } catch (Exception e) {
            // Any exception drops back to page 5 with the batting and keeper poses reset.
            MainCanvas.page = 5;
            battingFrame = 0;
            keeperPose = 1;
            keeperX = 60;
        }
    }

    /**
     * Four scene with a fixed 45-frame base (boundaryFrame). The ball comes in until frame 22 and
     * runs to the rope until 45. The umpire plate shows from 42, and frame 63 (boundaryFrame + 18)
     * resolves the ball. Practice mode jumps straight to 63.
     */
    public void drawFour(Graphics g) {
        // Lead-in: drawBallLeft leaves frame unchanged, and the increment at the end of this
        // method advances it.
        if (frame < 0) {
            drawBallLeft(g);
        }
        int boundaryFrame;
        boundaryFrame = 45;
        if (frame > -1) {

            if (frame == 0) {
                frame = 1;
                // The batting sprite is released on the first scene tick and loaded again at tick
                // 63.
                battingImage = null;
            }

            if (shotType != 6 && shotType != 9 && shotType != 8) {
                g.setColor(0, 204, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                // Ticks 1-21 (below 45 / 2 = 22) show a moving rope and the ball coming in from
                // the right at x 96 - frame * 96 / 22, which is 48 at tick 11.
                if (boundaryFrame / 2 > frame) {
                    g.setStrokeStyle(1);
                    g.setColor(250, 245, 255);
                    g.drawArc((frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                    g.setColor(0, 164, 53);
                    g.fillArc((frame - 5) * screenWidth / 10 + 2, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);

                    g.setStrokeStyle(0);
                    //incoming ball
                    g.setColor(155, 0, 0);

                    g.drawImage(ballImage, screenWidth - frame * screenWidth / (boundaryFrame / 2), screenHeight / 2, Graphics.TOP | Graphics.LEFT);
                } else if (boundaryFrame > frame) {
                    // Ticks 29-44 switch to the sand view with the rope at x frame - 15. The ball
                    // keeps crossing from x 75 at tick 22 until it leaves past the left edge.
                    if (boundaryFrame - 17 < frame) {
                        g.setColor(220, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);
                        g.setStrokeStyle(0);
                        g.setColor(0, 204, 53);
                        g.fillArc(frame - 15, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);

                        g.setColor(250, 245, 255);
                        g.drawArc(frame - 15, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 90, 180);
                    }

                    g.setColor(155, 0, 0);
                    g.drawImage(ballImage, screenWidth - (frame - 17) * screenWidth / (boundaryFrame / 2), screenHeight / 2, Graphics.TOP | Graphics.LEFT);

                    // Tick 41 plays the boundary sound and loads the umpire images one tick before
                    // the plate needs them.
                    if (boundaryFrame - 4 == frame) {
                        if (MainCanvas.soundOn && MainCanvas.sound != null) {
                            MainCanvas.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
                            MainCanvas.sound.sound.setGain(255);
                            MainCanvas.sound.playSound(1);
                        }

                        //<editor-fold defaultstate="collapsed" desc="Preload Umpire Images">
                        try {
                            if (umpireImage == null) {
                                umpireImage = Image.createImage("/umpire.png");
                            }
                            if (umpireLegImage == null) {
                                umpireLegImage = Image.createImage("/umpireLeg.png");
                            }
                        } catch (Exception e) {
                        }
                        //</editor-fold>
                    }
                }

                //umpire plate
                if (boundaryFrame - 3 <= frame && MainCanvas.gameMode == 1) {
                    // Mode 1 jumps from 42 straight to 63, so the settle check below runs in the
                    // same call and no plate is shown.
                    frame = boundaryFrame + 18;
                }
                // Outside mode 1 the FOUR plate shows from tick 42 through tick 63.
                if (boundaryFrame - 3 <= frame && MainCanvas.gameMode != 1) {
                    //<editor-fold defaultstate="collapsed" desc="Preload Umpire Images">
                    try {
                        if (umpireImage == null) {
                            umpireImage = Image.createImage("/umpire.png");
                        }
                        if (umpireLegImage == null) {
                            umpireLegImage = Image.createImage("/umpireLeg.png");
                        }
                    } catch (Exception e) {
                    }
                    //</editor-fold>
                    if (umpireImage != null) {
                        //field grass
                        g.setColor(0, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Leg">
                        int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                        g.setClip(screenWidth / 2 - 4, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                        g.drawImage(umpireLegImage, screenWidth / 2 - 4, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Gfx">
                        if (frame % 10 / 5 == 0) {
                            // frame % 10 / 5 alternates every five ticks between two quarters of
                            // the umpire strip: the first quarter, and the quarter that starts 41
                            // px into the image.
                            g.setClip(screenWidth / 2 - 20, screenHeight / 3 + 3, umpW / 4, umpH);
                            g.drawImage(umpireImage, screenWidth / 2 - 20, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.setClip(screenWidth / 2 - 28, screenHeight / 3 + 3, umpW / 4, umpH);
                            g.drawImage(umpireImage, screenWidth / 2 - 69, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 16, 7, 30, 12);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 16, 7, 30, 12);
                        MainCanvas.drawText("FOUR", 5, 11, g, 1);
                    } else {
                        // Without an umpire sprite, a large arc and a boxed FOUR stand in for the
                        // plate.
                        g.setColor(220, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        g.setStrokeStyle(0);
                        g.setColor(250, 245, 255);
                        g.drawArc(-screenWidth - screenWidth / 5 - (10) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);
                        g.setColor(0, 204, 53);
                        g.fillArc(-screenWidth - screenWidth / 5 - (10) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        MainCanvas.drawText("FOUR", 5, screenHeight / 2 - 3, g, 1);
                    }
                }
                //check next bowler.
                if (boundaryFrame + 18 == frame) {
                    //umpire
                    umpireImage = null;
                    umpireLegImage = null;

                    //<editor-fold defaultstate="collapsed" desc="Preload Batting & Ball Images">
                    try {
                        if (battingImage == null) {
                            battingImage = Image.createImage("/all_batting.png");
                        }
                        if (ballImage == null) {
                            ballImage = Image.createImage("/ball12.png");
                        }
                    } catch (Exception e) {
                    }
                    //</editor-fold>

                    if (MainCanvas.gameMode == 1) {
                        MainCanvas.page = 5;
                        battingFrame = 0;
                    } else {
                        // Settles the ball as exactly four: runs already counted for it are taken
                        // back, so runs 91 with runsOnBall 1 becomes 94. recordBall then logs the
                        // four before resolveDelivery judges the result.
                        runs -= runsOnBall;
                        runs += 4;
                        runsOnBall = 4;
                        recordBall();
                        resolveDelivery();

                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                            MainCanvas.page = 5;
                            battingFrame = 0;
                            keeperPose = 1;
                            keeperX = 60;
                        }
                    }
                }
            } else {

                // Mirrored four for shot types 6, 8 and 9: the same ticks, with the ball entering
                // from the left.
                g.setColor(0, 204, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                if (boundaryFrame / 2 > frame) {
                    g.setStrokeStyle(1);
                    g.setColor(250, 245, 255);
                    g.drawArc(-screenWidth - screenWidth / 5 - (frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);
                    g.setColor(0, 164, 53);
                    g.fillArc(-screenWidth - screenWidth / 5 - (frame - 5) * screenWidth / 10, -screenHeight / 2, screenWidth * 2, screenHeight * 2, 0, 360);

                    g.setStrokeStyle(0);
                    //incoming ball
                    g.setColor(155, 0, 0);
                    g.drawImage(ballImage, frame * screenWidth / (boundaryFrame / 2), screenHeight / 2, Graphics.TOP | Graphics.LEFT);
                } else if (boundaryFrame - 7 > frame) {
                    g.setColor(220, 204, 53);
                    g.fillRect(0, 0, screenWidth, screenHeight);

                    g.setStrokeStyle(0);
                    g.setColor(250, 245, 255);
                    g.drawArc(-screenWidth - screenWidth / 5 - (frame - 27) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);
                    g.setColor(0, 204, 53);
                    g.fillArc(-screenWidth - screenWidth / 5 - (frame - 27) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);

                    g.setColor(155, 0, 0);
                    g.drawImage(ballImage, (frame - 17) * screenWidth / (boundaryFrame / 2), screenHeight / 2, Graphics.TOP | Graphics.LEFT);
                }

                if (boundaryFrame - 4 == frame) {
                    if (MainCanvas.soundOn && MainCanvas.sound != null) {
                        MainCanvas.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
                        MainCanvas.sound.sound.setGain(255);
                        MainCanvas.sound.playSound(1);
                    }

                    //<editor-fold defaultstate="collapsed" desc="Preload Umpire Images">
                    try {
                        if (umpireImage == null) {
                            umpireImage = Image.createImage("/umpire.png");
                        }
                        if (umpireLegImage == null) {
                            umpireLegImage = Image.createImage("/umpireLeg.png");
                        }
                    } catch (Exception e) {
                    }
                    //</editor-fold>
                }

                //umpire plate
                if (boundaryFrame - 3 <= frame && MainCanvas.gameMode == 1) {
                    frame = boundaryFrame + 18;
                }
                if (boundaryFrame - 3 <= frame && MainCanvas.gameMode != 1) {
                    //<editor-fold defaultstate="collapsed" desc="Preload Umpire Images">
                    try {
                        if (umpireImage == null) {
                            umpireImage = Image.createImage("/umpire.png");
                        }
                        if (umpireLegImage == null) {
                            umpireLegImage = Image.createImage("/umpireLeg.png");
                        }
                    } catch (Exception e) {
                    }
                    //</editor-fold>

                    if (umpireImage != null) {
                        //field grass
                        g.setColor(0, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Leg">
                        int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
                        g.setClip(screenWidth / 2 - 4, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
                        g.drawImage(umpireLegImage, screenWidth / 2 - 4, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        //<editor-fold defaultstate="collapsed" desc="Draw Umpire Gfx">
                        if (frame % 10 / 5 == 0) {
                            g.setClip(screenWidth / 2 - 20, screenHeight / 3 + 3, umpW / 4, umpH);
                            g.drawImage(umpireImage, screenWidth / 2 - 20, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.setClip(screenWidth / 2 - 28, screenHeight / 3 + 3, umpW / 4, umpH);
                            g.drawImage(umpireImage, screenWidth / 2 - 69, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
                        }
                        g.setClip(0, 0, screenWidth, screenHeight);
                        //</editor-fold>

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 16, 7, 30, 12);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 16, 7, 30, 12);
                        MainCanvas.drawText("FOUR", 5, 11, g, 1);
                    } else {
                        g.setColor(220, 204, 53);
                        g.fillRect(0, 0, screenWidth, screenHeight);
                        g.setStrokeStyle(0);
                        g.setColor(250, 245, 255);
                        g.drawArc(-screenWidth - screenWidth / 5 - (10) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);
                        g.setColor(0, 204, 53);
                        g.fillArc(-screenWidth - screenWidth / 5 - (10) * screenWidth / 10, -screenHeight, screenWidth * 3, screenHeight * 3, 0, 360);

                        g.setColor(0, 0, 0);
                        g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        g.setColor(255, 250, 0);
                        g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
                        MainCanvas.drawText("FOUR", 5, screenHeight / 2 - 3, g, 1);
                    }
                }
                //check next bowler.
                if (boundaryFrame + 18 == frame) {
                    //umpire
                    umpireImage = null;
                    umpireLegImage = null;

                    //make batter pose active
                    //<editor-fold defaultstate="collapsed" desc="Preload Batting & Ball Images">
                    try {
                        if (battingImage == null) {
                            battingImage = Image.createImage("/all_batting.png");
                        }
                        if (ballImage == null) {
                            ballImage = Image.createImage("/ball12.png");
                        }
                    } catch (Exception e) {
                    }
                    //</editor-fold>

                    if (MainCanvas.gameMode == 1) {
                        MainCanvas.page = 5;
                        battingFrame = 0;
                    } else {
                        runs -= runsOnBall;

                        runs += 4;
                        runsOnBall = 4;
                        recordBall();
                        resolveDelivery();

                        if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                            MainCanvas.page = 5;
                            battingFrame = 0;
                            keeperPose = 1;
                            keeperX = 60;
                        }
                    }
                }
            }
        }
        // Outside mode 1 the batter icon and score box show for ticks 1-38 only.
        if (MainCanvas.gameMode != 1 && boundaryFrame - 6 > frame && frame > 0) {
            drawBatterIcon(g);
            drawScore(g);
        }

        // Advances on every call, lead-in included.
        frame++;
    }

    /**
     * Draws the field view used while the batters may still be running, and decides run outs. A
     * runnerStep from 3 to 15 at this point sets dismissalType 3 and the "Run Out" text and shows
     * broken stumps.
     */
    public void drawField(Graphics g) {
        // Setting ballInFlight hides the run prompt that drawBatterIcon draws.
        ballInFlight = true;
        pitchVisible = true;

        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);

        // runnerStep is kept within 0-17 before it is used to pick sprites and the run-out state.
        if (runnerStep < 0) {
            runnerStep = 0;
        }
        if (runnerStep > 17) {
            runnerStep = 17;
        }

        if (wicketkeeperImage != null) {
            //wicket keeper animation
            int keeperW = wicketkeeperImage.getWidth();
            int keeperH = wicketkeeperImage.getHeight();

            if (wicketkeeperImage != null) {
                // Mid-run, the clip shows column 0 of the keeper strip beside the stumps;
                // otherwise the image is offset so the clip shows column 2.
                if (runnerStep > 2 && runnerStep < 16) {
                    g.setClip(keeperX - keeperW / 3 + 10, 12, keeperW / 3, keeperH);
                    g.drawImage(wicketkeeperImage, keeperX - keeperW / 3 + 10, 12, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setClip(keeperX - keeperW / 3 + 5, 8, keeperW / 3, keeperH);
                    g.drawImage(wicketkeeperImage, keeperX - keeperW / 3 * 3 + 5, 8, Graphics.TOP | Graphics.LEFT);
                }
            }
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        //stumps
        int y = 0;
        // runnerStep 3 to 15 marks a run in progress. Here that becomes a run out, and the near
        // stumps are drawn slanted.
        if (runnerStep > 2 && runnerStep < 16) {
            dismissalType = 3;
            statusText.delete(0, statusText.length());
            statusText.append("Run Out");
            g.setColor(255, 255, 144);
            g.drawLine(screenWidth / 2 - 6, y + 29, screenWidth / 2 - 4, y + 28 + 17);
            g.drawLine(screenWidth / 2 - 2, y + 28, screenWidth / 2 - 2, y + 28 + 17);
            g.drawLine(screenWidth / 2 + 1, y + 28, screenWidth / 2, y + 28 + 17);

            g.drawLine(screenWidth / 2 - 3, y + 27, screenWidth / 2 - 5, y + 28);
            g.drawLine(screenWidth / 2 - 2, y + 27, screenWidth / 2 + 1, y + 28);
        } else {
            g.setColor(255, 255, 144);
            g.drawLine(screenWidth / 2 - 4, y + 28, screenWidth / 2 - 4, y + 28 + 17);
            g.drawLine(screenWidth / 2 - 2, y + 28, screenWidth / 2 - 2, y + 28 + 17);
            g.drawLine(screenWidth / 2, y + 28, screenWidth / 2, y + 28 + 17);

            g.drawLine(screenWidth / 2 - 3, y + 28, screenWidth / 2, y + 28);
        }

        //pitch
        g.setColor(206, 165, 84);
        g.fillRect(screenWidth / 2 - 30, 40, 59, 74);

        // Eleven lines on each side widen the pitch toward the bottom, giving its edges a slope.
        for (int t = 0; t < 11; t++) {
            g.drawLine(screenWidth / 2 - 30, y + 40 + t, screenWidth / 2 - 40 + t, y + 40 + 74);
            g.drawLine(screenWidth / 2 + 29, y + 40 + t, screenWidth / 2 + 38 - t, y + 40 + 74);
        }

        //creases
        g.setColor(255, 255, 206);
        g.drawLine(screenWidth / 2 - 27, y + 39, screenWidth / 2 + 23, y + 39);
        g.drawLine(screenWidth / 2 - 35, y + 43, screenWidth / 2 + 31, y + 43);
        g.drawLine(screenWidth / 2 - 27, y + 39, screenWidth / 2 - 28, y + 43);
        g.drawLine(screenWidth / 2 + 24, y + 39, screenWidth / 2 + 25, y + 43);

        //runner Animation
        if (runnersImage != null) {
            int rw = runnersImage.getWidth();
            runnersImage.getHeight();
            // Mid-run, the runners are drawn lower and further right.
            if (runnerStep > 2 && runnerStep < 16) {
                g.drawImage(runnersImage, screenWidth / 3 * 2 - rw + 20, 20, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(runnersImage, screenWidth / 3 * 2 - rw + 10, 5, Graphics.TOP | Graphics.LEFT);
            }
            g.setClip(0, 0, screenWidth, screenHeight);
        }
    }

    /**
     * Draws the main pitch view and drives the aiming and delivery pages. It scrolls the pitch in,
     * steps the bowler's wind-up on page 8, moves the delivered ball on page 9, settles an
     * unplayed ball at tick 15 and runs the status ticker. It ends by adding one to frame.
     */
    public void drawGameScene(Graphics g) {
        try {
            // Every call drops the shot scenes' images and loads any missing pitch sprites.
            catchImage = null;
            crowdImage = null;
            fielderImage = null;
            crowdImage = null;
            hoardingImage = null; //crowd gfx
            umpireImage = null;
            umpireLegImage = null; //umpire gfx
            if (battingImage == null) {
                battingImage = Image.createImage("/all_batting.png");
            }
            if (ballImage == null) {
                ballImage = Image.createImage("/ball12.png");
            }
            if (MainCanvas.gameMode != 1) {
                if (wicketkeeperImage == null) {
                    wicketkeeperImage = Image.createImage("/wicketkeeper.png");
                }
                ++MainCanvas.loadProgress;
                if (runnersImage == null) {
                    runnersImage = Image.createImage("/runners_1_2.png");
                }
            }
        } catch (Exception e) {
        }

        // A 20 ms sleep on pages 8 and 9 slows each bowling tick on the calling thread.
        if (MainCanvas.page == 8 || MainCanvas.page == 9) {
            try {
                Thread.sleep(20);
            } catch (Exception e) {
            }
        }

        // Off pages 8 and 9, creaseTop follows scrollY, so the aim box moves with the pitch. On
        // those two pages the pitch scrolls down 3 px per call until scrollY passes -2, and
        // creaseTop is fixed at 45. Starting from -55 that takes 18 calls and ends at -1.
        if (MainCanvas.page != 8 && MainCanvas.page != 9) {
            creaseTop = 45 + scrollY;
        } else {
            scrollY = (scrollY <= -2) ? scrollY + 3 : scrollY;
            creaseTop = 45;
        }

        if (shotTicks == 2) {
            battingFrame++;
        }
        if (shotTicks == 8) {
            battingFrame = 0;
        }
        // shotTicks counts up to 10 and stays there. The batting sprite steps at tick 2 and resets
        // at tick 8, and playShot only accepts ticks 1..4.
        shotTicks = ((shotTicks < 9) ? (byte) (shotTicks + 1) : (byte) 10);
        // Mode 1 draws no keeper or runners.
        if (MainCanvas.gameMode == 1) {
            wicketkeeperImage = null;
            runnersImage = null;
        }
        g.setColor(0, 183, 60); //field painting
        g.fillRect(0, 0, screenWidth, screenHeight);

        int keeperH;
        // The keeper strip has three columns, and the image is offset so the clip shows column
        // keeperPose. Pose 3 draws the mirrored image, so its first visible third is column 2
        // reversed. Pose 1 is shifted 9 px left.
        if (wicketkeeperImage != null) {
            int w = wicketkeeperImage.getWidth();
            int h = wicketkeeperImage.getHeight();
            keeperH = h;
            if (keeperPose == 3) {
                g.setClip(keeperX - w / 3, 10 + scrollY, w / 3, h);
                DirectUtils.getDirectGraphics(g).drawImage(wicketkeeperImage, keeperX - w / 3, 10 + scrollY, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
            } else if (keeperPose == 1) {
                g.setClip(keeperX - w / 3 - 9, 10 + scrollY, w / 3, h);
                g.drawImage(wicketkeeperImage, keeperX - w / 3 * (keeperPose + 1) - 9, 10 + scrollY, Graphics.TOP | Graphics.LEFT);
            } else {
                g.setClip(keeperX - w / 3, 10 + scrollY, w / 3, h);
                g.drawImage(wicketkeeperImage, keeperX - w / 3 * (keeperPose + 1), 10 + scrollY, Graphics.TOP | Graphics.LEFT);
            }
            g.setClip(0, 0, screenWidth, screenHeight);
        } else {
            // Without the keeper sprite, a height of 30 keeps the batter and stumps placed where
            // they would sit below it.
            keeperH = 30;
        }

        //far stumps
        if (dismissalType == 1 && MainCanvas.page != 5) {
            g.setColor(255, 255, 144);
            g.drawLine(screenWidth / 2 - 5, scrollY + 32, screenWidth / 2 - 4, scrollY + 28 + 17);
            g.drawLine(screenWidth / 2 - 2, scrollY + 32, screenWidth / 2 - 2, scrollY + 28 + 17);
            g.drawLine(screenWidth / 2, scrollY + 32, screenWidth / 2, scrollY + 28 + 17);

            g.drawLine(screenWidth / 2 - 4, scrollY + 33, screenWidth / 2, scrollY + 31);
            g.drawImage(ballImage, shotX, shotY + scrollY, Graphics.TOP | Graphics.LEFT);
        } else {
            g.setColor(255, 255, 144);
            g.drawLine(screenWidth / 2 - 4, scrollY + 32, screenWidth / 2 - 4, scrollY + 28 + 17);
            g.drawLine(screenWidth / 2 - 2, scrollY + 32, screenWidth / 2 - 2, scrollY + 28 + 17);
            g.drawLine(screenWidth / 2, scrollY + 32, screenWidth / 2, scrollY + 28 + 17);

            g.drawLine(screenWidth / 2 - 3, scrollY + 32, screenWidth / 2, scrollY + 32);
        }

        //pitch
        g.setColor(206, 165, 84);
        g.fillRect(screenWidth / 2 - 30, scrollY + 43, 59, 68); //pitch fill

        for (int t = 0; t < 11; t++) {
            g.drawLine(screenWidth / 2 - 30, scrollY + 43 + t, screenWidth / 2 - 40 + t, scrollY + 43 + 68);
            g.drawLine(screenWidth / 2 + 29, scrollY + 43 + t, screenWidth / 2 + 38 - t, scrollY + 43 + 68);
        }
        // Anchor for the batter, runners, stumps and bowler: just below the keeper, moving with
        // scrollY.
        int y = keeperH + (10 + scrollY);

        //creases
        g.setColor(255, 255, 206);
        g.drawLine(screenWidth / 2 - 27, scrollY + 42, screenWidth / 2 + 23, scrollY + 42);
        g.drawLine(screenWidth / 2 - 35, scrollY + 46, screenWidth / 2 + 31, scrollY + 46);
        g.drawLine(screenWidth / 2 - 27, scrollY + 42, screenWidth / 2 - 28, scrollY + 46);
        g.drawLine(screenWidth / 2 + 24, scrollY + 42, screenWidth / 2 + 25, scrollY + 46);
        g.drawLine(screenWidth / 2 - 44, scrollY + 109 - 6, screenWidth / 2 + 44, scrollY + 109 - 6);
        g.drawLine(screenWidth / 2 - 38, scrollY + 115 - 6, screenWidth / 2 + 34, scrollY + 115 - 6);
        g.drawLine(screenWidth / 2 - 37, scrollY + 109 - 6, screenWidth / 2 - 38, scrollY + 115 - 6);
        g.drawLine(screenWidth / 2 + 33, scrollY + 109 - 6, screenWidth / 2 + 34, scrollY + 115 - 6);

        //batting sprite, 13 frames in one strip
        if (battingImage != null) {
            // The clip shows column battingFrame of the strip. Column 6 is drawn 10 px further
            // right, and mode 1 draws the batter 5 px higher.
            int w = battingImage.getWidth();
            int h = battingImage.getHeight();
            if (MainCanvas.gameMode == 1) {
                if (battingFrame == 6) {
                    g.setClip(screenWidth / 2, y - h + 9, w / 13, h);
                    g.drawImage(battingImage, screenWidth / 2 - w / 13 * (battingFrame), y - h + 14, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setClip(screenWidth / 2 - 10, y - h + 9, w / 13, h);
                    g.drawImage(battingImage, screenWidth / 2 - w / 13 * (battingFrame) - 10, y - h + 14, Graphics.TOP | Graphics.LEFT);
                }
            } else if (battingFrame == 6) {
                g.setClip(screenWidth / 2, y - h + 14, w / 13, h);
                g.drawImage(battingImage, screenWidth / 2 - w / 13 * (battingFrame), y - h + 19, Graphics.TOP | Graphics.LEFT);
            } else {
                g.setClip(screenWidth / 2 - 10, y - h + 14, w / 13, h);
                g.drawImage(battingImage, screenWidth / 2 - w / 13 * (battingFrame) - 10, y - h + 19, Graphics.TOP | Graphics.LEFT);
            }
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        // Page 6 draws the aim marker as a 3 px dot at ballX, ballY.
        if (MainCanvas.page == 6) {
            g.setColor(150, 100, 10);
            g.fillArc(ballX, ballY, 3, 3, 0, 360);
        }

        // 79 px further down is the bowler's end, where the runners and the near stumps sit.
        y += 79;
        if (MainCanvas.gameMode != 1 && runnersImage != null) {
            int rw = runnersImage.getWidth();
            int rh = runnersImage.getHeight();
            g.drawImage(runnersImage, screenWidth / 3 * 2 - rw + 18, y - rh - 6, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        //near stumps
        g.setColor(255, 255, 144);
        g.drawLine(screenWidth / 2 - 2, y - 20, screenWidth / 2 - 2, y - 6);
        g.drawLine(screenWidth / 2, y - 20, screenWidth / 2, y - 6);
        g.drawLine(screenWidth / 2 + 2, y - 20, screenWidth / 2 + 2, y - 6);
        g.drawLine(screenWidth / 2 - 2, y - 20, screenWidth / 2 + 2, y - 20);
        // bowlerDraw
        if (bowlerImage != null && MainCanvas.page != 5 && MainCanvas.page != 6) {
            // The bowler strip has six columns. bowlerFrame picks the column and lifts the sprite
            // 4 px per step.
            int w = bowlerImage.getWidth();
            int h = bowlerImage.getHeight();
            g.setClip(screenWidth / 2 - w / 6, y - h + 6 - (bowlerFrame * 4), w / 6, h);
            g.drawImage(bowlerImage, screenWidth / 2 - w / 6 - (bowlerFrame * w) / 6, y - h + 6 - (bowlerFrame * 4), Graphics.TOP | Graphics.LEFT);

            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if (MainCanvas.page == 8) {
            // On page 8 the bowler winds up one step every 4 frames. At step 5 the delivery moves
            // to page 9 with frame reset to 1.
            if (bowlerFrame < 5 && frame % 4 == 0) {
                bowlerFrame++;
            }
            // Counting by frame and starting from bowlerFrame 0, the steps land on ticks 0, 4, 8,
            // 12 and 16, so page 9 begins after tick 16. The increment at the end of this call
            // turns the 1 set here into 2.
            if (bowlerFrame == 5) {
                MainCanvas.page = 9;
                frame = 1;
            }
        }
        // The ball shows on page 9, and on page 8 from wind-up step 3 (tick 8 onward), until the
        // bat hits it.
        if ((MainCanvas.page == 9 || bowlerFrame > 2 && MainCanvas.page == 8) && !batHit) {
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(155, 0, 0);

            if (MainCanvas.page == 8) {
                // On page 8 the ball closes on the aim point at (ballX - wicketX) / 8 px per tick,
                // with integer division first. With wicketX 33 and the marker between 34 and 50,
                // that step is 0, 1 or 2. Ticks 8 and 9, the first two on which the ball shows,
                // place it at the wicket and then halfway to shotY; from tick 10 it drops 1 px per
                // tick from shotY.
                shotX = ballX - (ballX - wicketX) / 8 * (15 - frame);

                if (frame == 8) {
                    g.drawImage(ballImage, wicketX, 53, Graphics.TOP | Graphics.LEFT);
                } else if (frame == 9) {
                    g.drawImage(ballImage, shotX, 53 + (shotY - 53) / 2, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.drawImage(ballImage, shotX, shotY + (frame - 10), Graphics.TOP | Graphics.LEFT);
                }
            } else if ((keeperPose == 0 && frame < 6) || (keeperPose != 0 && frame < 13 && dismissalType != 1)) {
                // Page 9 carries the ball on past the aim point at the same step per tick. While
                // nobody is out it climbs: shotY drops by 4 per tick but is drawn at shotY + frame
                // + 5, a net 3 px up per tick. The ball shows below tick 6 in keeper pose 0, and
                // below tick 13 in the other poses unless the batter is bowled.
                shotX = ballX + (ballX - wicketX) / 8 * frame;

                if (dismissalType == 0) {
                    shotY = ballY - frame * 4;
                }

                g.drawImage(ballImage, shotX, shotY + frame + 5, Graphics.TOP | Graphics.LEFT);
            }
            // Outside mode 1, a ball still unplayed at tick 15 of page 9 is a dot ball. recordBall
            // counts it and resolveDelivery checks the limits; unless a result page was set, play
            // returns to page 5 with an empty message.
            if (frame >= 15 && MainCanvas.page == 9) {
                if (MainCanvas.gameMode == 1) {
                    MainCanvas.page = 5;
                } else {
                    recordBall();
                    resolveDelivery();

                    if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                        MainCanvas.page = 5;
                        keeperPose = 1;
                        keeperX = 60;
                        messageId = 17;
                        statusText.delete(0, statusText.length());
                        statusText.append("");
                    }
                }
            }
        }
        // On the first lead-in tick after a hit (frame -6), the ball is drawn at the bat, at a
        // height set by the shot type.
        if (batHit && frame == -6) {
            g.setClip(0, 0, screenWidth, screenHeight);
            g.setColor(0, 0, 255);
            if (shotType == 4) {
                g.drawImage(ballImage, shotX, 35, Graphics.TOP | Graphics.LEFT);
            } else if (shotType == 6) {
                g.drawImage(ballImage, shotX + 2, 30, Graphics.TOP | Graphics.LEFT);
            } else if (shotType == 7) {
                g.drawImage(ballImage, shotX, 37, Graphics.TOP | Graphics.LEFT);
            } else if (shotType == 8) {
                g.drawImage(ballImage, shotX, 37, Graphics.TOP | Graphics.LEFT);
            } else if (shotType == 9) {
                g.drawImage(ballImage, shotX, 37, Graphics.TOP | Graphics.LEFT);
            }
        }
        if (MainCanvas.gameMode != 1 && (shotType != 6 || frame >= 0)) {
            // The score box is 4 px wider once wickets reach 10, when the wicket count has two
            // digits.
            if (wickets < 10) {
                g.setColor(50, 50, 255);
                g.fillRect(screenWidth - 23, 2, 21, 8);
                MainCanvas.drawText("" + runs + "/" + wickets, screenWidth - 22, 3, g, 0);
                g.setColor(255, 50, 50);
                g.fillRect(screenWidth - 23, 10, 21, 8);
                MainCanvas.drawText("" + overs + "." + ballsInOver, screenWidth - 22, 11, g, 0);
            } else {
                g.setColor(50, 50, 255);
                g.fillRect(screenWidth - 27, 2, 25, 8);
                MainCanvas.drawText("" + runs + "/" + wickets, screenWidth - 26, 3, g, 0);
                g.setColor(255, 50, 50);
                g.fillRect(screenWidth - 27, 10, 25, 8);
                MainCanvas.drawText("" + overs + "." + ballsInOver, screenWidth - 26, 11, g, 0);
            }
        }

        // Page 5 waits between balls, and the prompt shown depends on the mode.
        if (MainCanvas.page == 5) {
            if (MainCanvas.gameMode == 3) {
                g.setColor(0, 0, 0);
                g.fillRect(screenWidth / 2 - 40, screenHeight / 2 + 2, 80, 18);
                g.setColor(255, 250, 0);
                g.drawRect(screenWidth / 2 - 40, screenHeight / 2 + 2, 80, 18);
                MainCanvas.drawText("Pass Phone To the", 1, screenHeight / 2 + 5, g, 1);
                MainCanvas.drawText("Bowler And Press 5", 1, screenHeight / 2 + 13, g, 1);
            } else if (MainCanvas.gameMode == 1) {
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, 18);

                MainCanvas.drawText("Press " + startKey + " to", 1, 3, g, 1);
                MainCanvas.drawText("play " + shotName, 1, 11, g, 1);

                //display shots keys
                g.setColor(0, 0, 0);
                g.fillRect(0, screenHeight - 12, screenWidth, 12);

                g.setColor(255, 250, 0);
                MainCanvas.drawText("Select Shot", 7, screenHeight - 9, g, 0);
                MainCanvas.drawText("Menu", 70, screenHeight - 9, g, 0);
            } else {
                g.setColor(0, 0, 0);
                g.fillRect(screenWidth / 2 - 32, screenHeight / 2 - 13, 64, 22);
                g.setColor(255, 250, 0);
                g.drawRect(screenWidth / 2 - 32, screenHeight / 2 - 13, 64, 22);

                MainCanvas.drawText("Press 5 to", 1, screenHeight / 2 - 8, g, 1);
                MainCanvas.drawText("continue", 1, screenHeight / 2, g, 1);
            }
        }

        //display status text
        if (MainCanvas.gameMode != 1 && MainCanvas.page != 8 && MainCanvas.page != 9 && frame > 0) {

            g.setColor(0, 0, 0);
            g.fillRect(0, screenHeight - 10, screenWidth, 10);
            g.setColor(255, 250, 0);
            MainCanvas.drawText(statusText.toString(), messageX, screenHeight - 8, g, 0);
            // Ticker: message 5 scrolls 3 px per tick until it is more than 130 px past the left
            // edge. The other messages slide in 15 px per tick, park at x 2 once below 15 and stay
            // parked for 31 ticks. From 96, a short message passes 81, 66, 51, 36, 21 and 6 and is
            // parked on the next tick.
            if (messageId == 5 && messageX < -130) {
                messageX = screenWidth;
                messageTimer = 0;
                messageId++;
                // messageId cycles from 1 to 5, but during a mode 3 first innings it wraps after
                // 3, skipping the target and runs-to-win lines.
                if (MainCanvas.gameMode == 3 && MainCanvas.firstInnings && messageId > 3) {
                    messageId = 1;
                } else if (messageId > 5) {
                    messageId = 1;
                }
                updateStatusText();
            } else if (messageX < 15 && messageId != 5) {
                messageX = 2;
                messageTimer++;
                if (messageTimer > 30) {
                    messageX = screenWidth;
                    messageTimer = 0;
                    messageId++;
                    if (MainCanvas.gameMode == 3 && MainCanvas.firstInnings && messageId > 3) {
                        messageId = 1;
                    } else if (messageId > 5) {
                        messageId = 1;
                    }
                    updateStatusText();
                }
            } else {
                if (messageId == 5) {
                    messageX -= 3;
                } else {
                    messageX -= 15;
                }
            }
        }

        frame++;
    }

    /**
     * Draws the "Pass Phone To the Batsman" prompt and a footer at the ticker's current messageX,
     * without moving it.
     */
    public void drawPassToBatsman(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(screenWidth / 2 - 40, screenHeight / 2 + 2, 80, 18);
        g.setColor(255, 250, 0);
        g.drawRect(screenWidth / 2 - 40, screenHeight / 2 + 2, 80, 18);
        MainCanvas.drawText("Pass Phone", 1, screenHeight / 2 + 5, g, 1);
        MainCanvas.drawText("To the Batsman", 1, screenHeight / 2 + 13, g, 1);
        g.setColor(0, 0, 0);
        g.fillRect(0, screenHeight - 10, screenWidth, 12);

        g.setColor(255, 250, 0);
        MainCanvas.drawText("Press 5 to continue", messageX, screenHeight - 8, g, 1);
    }

    /**
     * Rebuilds statusText for the current messageId. Mode 1 always shows the shot prompt instead.
     */
    public void updateStatusText() {
        if (MainCanvas.gameMode == 1) {
            statusText.delete(0, statusText.length());
            statusText.append("Press " + startKey + " to play " + shotName);
            return;
        }
        switch (messageId) {
            case 1:
                statusText.delete(0, statusText.length());
                // If the name arrays are not loaded or an index is out of range, the text stays
                // empty.
                try {
                    statusText.append(bowlerNames[bowlerIndex] + " To " + batterNames[batterIndex]);
                } catch (Exception e) {
                }
                break;
            case 2:
                statusText.delete(0, statusText.length());
                // In a mode 3 second innings the score is labelled with opponentName, whose file
                // startSecondInnings read the batter names from.
                if (MainCanvas.gameMode == 3 && !MainCanvas.firstInnings) {
                    statusText.append(opponentName + " : " + runs + "/" + wickets);
                } else {
                    statusText.append(teamName + " : " + runs + "/" + wickets);
                }
                break;
            case 3:
                statusText.delete(0, statusText.length());
                statusText.append("Overs : " + overs + "." + ballsInOver);
                break;
            case 4:
                statusText.delete(0, statusText.length());
                statusText.append("Target : " + target);
                break;
            case 5:
                statusText.delete(0, statusText.length());
                if ((target - runs) == 1) {
                    // Balls left are maxOvers*6 minus the balls already bowled, so maxOvers 50 at
                    // 47.2 leaves 16. The text uses "1 run" when exactly one is needed.
                    statusText.append("To Win : 1 run in " + (maxOvers * 6 - overs * 6 - ballsInOver) + " balls.");
                } else {
                    statusText.append("To Win : " + (target - runs) + " runs in " + (maxOvers * 6 - overs * 6 - ballsInOver) + " balls.");
                }
                break;
            case 6:
                statusText.delete(0, statusText.length());
                statusText.append("Acme Studio Ltd.");
                break;
            default:
                break;
        }
    }

    /**
     * Ends the innings or the match once its limits are reached. In two-player mode 3 with
     * firstInnings set, 10 wickets or maxOvers overs close the first innings and move to page 1225.
     * Otherwise the chase is checked: runs >= target gives 2101, finishing one run short gives
     * 2102, and any other finish gives 2103.
     */
    public void resolveDelivery() {
        // When mode 3's first innings closes, this branch records who is not out: both batters
        // when nobody was dismissed on the last ball, otherwise the survivor in pendingBatterA
        // with 15 in pendingBatterB.
        if (MainCanvas.gameMode == 3 && MainCanvas.firstInnings) {
            if (wickets >= 10 || overs >= maxOvers) {
                overEnded = false;
                if (wickets < 10) {
                    if (dismissalType == 0) {
                        pendingBatterA = batterOne;
                        pendingBatterB = batterTwo;
                    } else {
                        // For a run out, batterIndex is first pointed at the batter who was out.
                        // It is switched when the runs on the ball are even, and switched again
                        // when the unfinished run reached step 10.
                        if (dismissalType == 3) {
                            if (runsOnBall % 2 == 0) {
                                batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                            }
                            if (runnerStep >= 10) {
                                batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                            }
                        }

                        if (batterOne == batterIndex) {
                            pendingBatterA = batterTwo;
                        } else {
                            pendingBatterA = batterOne;
                        }
                        pendingBatterB = 15;
                    }
                } else {
                    if (dismissalType != 0) {
                        if (dismissalType == 3) {
                            if (runsOnBall % 2 == 0) {
                                batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                            }
                            if (runnerStep >= 10) {
                                batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                            }
                        }
                        if (batterOne == batterIndex) {
                            pendingBatterA = batterTwo;
                        } else {
                            pendingBatterA = batterOne;
                        }
                        pendingBatterB = 15;
                    }
                }
                // All out only sets allOut, while an innings closed on overs calls
                // startSecondInnings here. Both cases go to page 1225.
                if (wickets >= 10) {
                    allOut = true;
                } else {
                    startSecondInnings();
                }
                frame = 0;
                MainCanvas.page = 1225;
            }
        } else if (!matchEnded) {
            // teamIndex/opponentIndex default to 1 and 2 when a name is not found among the 8
            // teamNames, so the ranking update never indexes out of range.
            int teamIndex = 1;
            int opponentIndex = 2;
            for (int i = 0; i < 8; i++) {
                // compareTo == 0 means the names are equal, and the first match wins.
                if (MainCanvas.teamNames[i].compareTo(teamName) == 0) {
                    teamIndex = i;
                    break;
                }
            }
            for (int i = 0; i < 8; i++) {
                if (MainCanvas.teamNames[i].compareTo(opponentName) == 0) {
                    opponentIndex = i;
                    break;
                }
            }
            // swapTeams is cleared on every judgement and set again only by the branches that
            // exchange the names.
            swapTeams = false;
            // The chase counts as won only when the target is reached on a ball with no dismissal.
            // In rankingStats, column 0 goes to the side credited with the result, column 1 to the
            // other side, and column 2 to both sides on a one-short finish.
            if ((runs >= target) && dismissalType == 0) {
                matchEnded = true;

                MainCanvas.page = 2101;
                // In mode 3 the batting side at this point is the opponent, so the win is credited
                // to opponentIndex and the names are swapped back. swapTeams tells the result screen
                // this happened.
                if (MainCanvas.gameMode == 3) {
                    MainCanvas.rankingStats[opponentIndex][0]++;
                    MainCanvas.rankingStats[teamIndex][1]++;
                    String tempName = new String(teamName);
                    teamName = new String(opponentName);
                    opponentName = new String(tempName);
                    swapTeams = true;
                } else {
                    MainCanvas.rankingStats[teamIndex][0]++;
                    MainCanvas.rankingStats[opponentIndex][1]++;
                }
                // The ranking is saved as soon as a result is decided.
                MainCanvas.saveRanking();
                if (dismissalType != 0) {
                    if (dismissalType == 3) {
                        if (runsOnBall % 2 == 0) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                        if (runnerStep >= 10) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                    }
                    if (batterOne == batterIndex) {
                        batterOne = 15;
                    } else {
                        batterTwo = 15;
                    }
                }
            } else if ((wickets >= 10 && (runs == (target - 1)))) {
                // Ten wickets down with runs one short of the target. In mode 3, where the target
                // is first-innings runs + 1, the scores are level. Both teams get a column 2
                // entry, and the page is 2102.
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                matchEnded = true;
                MainCanvas.page = 2102;
                MainCanvas.rankingStats[teamIndex][2]++;
                MainCanvas.rankingStats[opponentIndex][2]++;
                MainCanvas.saveRanking();
                frame = 0;

                if (wickets >= 10) {
                    allOut = true;
                }

                // The batter out on this last ball has their slot set to 15, after the same
                // run-out adjustment as above.
                if (dismissalType != 0) {
                    if (dismissalType == 3) {
                        if (runsOnBall % 2 == 0) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                        if (runnerStep >= 10) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                    }
                    if (batterOne == batterIndex) {
                        batterOne = 15;
                    } else {
                        batterTwo = 15;
                    }
                }
            } else if (wickets >= 10) {
                // All out short of the target. Outside mode 3 the opponent is credited with the
                // win. In mode 3 teamIndex is credited, the names are swapped and swapTeams is
                // set.
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                //stats
                if (MainCanvas.gameMode == 3) {
                    MainCanvas.rankingStats[teamIndex][0]++;
                    MainCanvas.rankingStats[opponentIndex][1]++;
                    String tempName = new String(teamName);
                    teamName = new String(opponentName);
                    opponentName = new String(tempName);
                    swapTeams = true;
                } else {
                    MainCanvas.rankingStats[opponentIndex][0]++;
                    MainCanvas.rankingStats[teamIndex][1]++;
                }
                MainCanvas.page = 2103;
                MainCanvas.saveRanking();

                matchEnded = true;
                frame = 0;
                if (wickets >= 10) {
                    allOut = true;
                }

                if (dismissalType != 0) {
                    if (dismissalType == 3) {
                        if (runsOnBall % 2 == 0) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                        if (runnerStep >= 10) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                    }
                    if (batterOne == batterIndex) {
                        batterOne = 15;
                    } else {
                        batterTwo = 15;
                    }
                }
            } else if (overs >= maxOvers && (runs == (target - 1))) {
                // Overs used up with runs one short: the same column 2 finish and page 2102 as in
                // the all-out case.
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                matchEnded = true;
                MainCanvas.page = 2102;
                MainCanvas.rankingStats[teamIndex][2]++;
                MainCanvas.rankingStats[opponentIndex][2]++;
                MainCanvas.saveRanking();
                frame = 0;
                if (wickets >= 10) {
                    allOut = true;
                }

                if (dismissalType != 0) {
                    if (dismissalType == 3) {
                        if (runsOnBall % 2 == 0) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                        if (runnerStep >= 10) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                    }
                    if (batterOne == batterIndex) {
                        batterOne = 15;
                    } else {
                        batterTwo = 15;
                    }
                }
            } else if (overs >= maxOvers) {
                // Overs used up in any other position: ranked and paged the same way as the
                // all-out loss.
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                matchEnded = true;
                MainCanvas.page = 2103;
                if (wickets >= 10) {
                    allOut = true;
                }
                frame = 0;

                if (MainCanvas.gameMode == 3) {
                    MainCanvas.rankingStats[teamIndex][0]++;
                    MainCanvas.rankingStats[opponentIndex][1]++;
                    String tempName = new String(teamName);
                    teamName = new String(opponentName);
                    opponentName = new String(tempName);
                    swapTeams = true;
                } else {
                    MainCanvas.rankingStats[opponentIndex][0]++;
                    MainCanvas.rankingStats[teamIndex][1]++;
                }
                MainCanvas.saveRanking();

                if (dismissalType != 0) {
                    if (dismissalType == 3) {
                        if (runsOnBall % 2 == 0) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                        if (runnerStep >= 10) {
                            batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
                        }
                    }

                    if (batterOne == batterIndex) {
                        batterOne = 15;
                    } else {
                        batterTwo = 15;
                    }
                }
            }
            // What follows runs only for page 2101 or 2103 with fewer than 4 runs on the ball.
            if (MainCanvas.page != 2101 && MainCanvas.page != 2103 || runsOnBall >= 4) {
                return;
            }
            // The deciding ball goes into the second-innings cards in every mode. Unless the over
            // had just ended, it also counts as a ball faced and bowled and advances ballsInOver,
            // rolling 6 over into a new over.
            secondInningsBatting[batterIndex][0] += runsOnBall;
            if (runsOnBall == 6) {
                secondInningsBatting[batterIndex][3]++;
            } else if (runsOnBall == 4) {
                secondInningsBatting[batterIndex][2]++;
            }
            if (!overEnded) {
                secondInningsBatting[batterIndex][1]++;
                secondInningsBowling[bowlerIndex][3] += runsOnBall;
                secondInningsBowling[bowlerIndex][1]++;
                if (secondInningsBowling[bowlerIndex][1] >= 6) {
                    secondInningsBowling[bowlerIndex][1] = 0;
                    secondInningsBowling[bowlerIndex][0]++;
                }
                ballsInOver++;

                if (ballsInOver >= 6) {
                    ballsInOver = 0;
                    overs++;
                }
            }
        }
    }

    /**
     * Sets up a chase from MainCanvas.cursor. Values 1, 2 and 3 pick difficulty 3, 4 or 5, with a
     * random score, wickets and overs already on the board and a target above the score. Any other
     * cursor value keeps the previous score values but still resets the ball state below.
     */
    public static void initInnings() {
        // Mode 2 plays to 50 overs; other modes keep maxOvers as it is.
        if (MainCanvas.gameMode == 2) {
            maxOvers = 50;
        }

        switch (MainCanvas.cursor) {
            case 1:
                ballsInOver = 0;
                difficulty = 3;
                // Cursor 1: runs 100-199, a target 8-19 above that, 6 wickets down and 40-45 overs
                // gone. For example, runs 150 gives a target from 158 to 169.
                runs = (MainCanvas.random.nextInt() >>> 1) % 100 + 100;
                // startRuns remembers the starting score, so runs - startRuns counts the runs
                // added in play.
                startRuns = runs;
                target = (runs + 8) + (MainCanvas.random.nextInt() >>> 1) % 12;
                wickets = 6;
                overs = (byte) (40 + (MainCanvas.random.nextInt() >>> 1) % 6);
                break;
            case 2:
                ballsInOver = 0;
                difficulty = 4;
                // Cursor 2: runs 150-299, a target 20-34 above that, 8 wickets down and 41-45
                // overs gone.
                runs = (MainCanvas.random.nextInt() >>> 1) % 150 + 150;
                startRuns = runs;
                target = (runs + 20) + (MainCanvas.random.nextInt() >>> 1) % 15;
                wickets = 8;
                overs = (byte) (41 + (MainCanvas.random.nextInt() >>> 1) % 5);
                break;
            case 3:
                ballsInOver = 0;
                difficulty = 5;
                // Cursor 3: runs 150-349, a target 35-49 above that, 9 wickets down and 42-45
                // overs gone.
                runs = (MainCanvas.random.nextInt() >>> 1) % 200 + 150;
                startRuns = runs;
                target = (runs + 35) + (MainCanvas.random.nextInt() >>> 1) % 15;
                wickets = 9;
                overs = (byte) (42 + (MainCanvas.random.nextInt() >>> 1) % 4);
                break;
            default:
                break;
        }

        // Per-ball state goes back to the start: the marker speed comes from difficulty, the
        // keeper and batter poses are reset, the pitch is partly scrolled in at -12, openers 0 and
        // 1 come in with 0 on strike, and bowler 0 bowls.
        ballVelX = difficulty;
        ballVelY = 0;
        battingFrame = 0;
        keeperPose = 1;
        keeperX = 60;
        shotPlayed = false;
        frame = 0;
        scrollY = -12;
        batHit = false;
        shotType = 0;
        shotRuns = 0;
        runnerStep = 0;
        runsOnBall = 0;
        dismissalType = 0;
        overEnded = false;
        batterOne = 0;
        batterTwo = 1;
        bowlerIndex = 0;
        batterIndex = batterOne;
        maidenFlag = 1;
        allOut = false;
    }

    /**
     * Starts a two-player first innings. firstInnings = true routes all stats to the first-innings
     * tables. Indices 0 and 1 are marked as having batted because they open.
     */
    public void resetFirstInnings() {
        MainCanvas.firstInnings = true;
        for (int i = 0; i < firstInningsBatting.length; i++) {
            for (int j = 0; j < firstInningsBatting[i].length; j++) {
                firstInningsBatting[i][j] = 0;
            }
        }
        for (int i = 0; i < firstInningsBowling.length; i++) {
            for (int j = 0; j < firstInningsBowling[i].length; j++) {
                firstInningsBowling[i][j] = 0;
            }
        }
        for (int i = 0; i < firstInningsBatted.length; i++) {
            firstInningsBatted[i] = 0;
        }
        firstInningsBatted[0] = 1;
        firstInningsBatted[1] = 1;
        swapTeams = false;
        // target stays 0 until startSecondInnings sets it from the first-innings runs.
        startRuns = 0;
        runs = 0;
        target = 0;
        wickets = 0;
        overs = 0;
        ballsInOver = 0;
        batterOne = 0;
        batterTwo = 1;
        bowlerIndex = 0;
        batterIndex = batterOne;
        maidenFlag = 1;

        // Mode 3 uses difficulty 4 for the marker speed.
        difficulty = 4;
        runsOnBall = 0;
        ballVelX = difficulty;
        ballVelY = 0;
        battingFrame = 0;
        keeperPose = 1;
        keeperX = 60;
        shotPlayed = false;
        frame = 0;
        scrollY = -12;
        batHit = false;
        shotType = 0;
        shotRuns = 0;
        runnerStep = 0;
        dismissalType = 0;
        overEnded = false;
        allOut = false;
    }

    /**
     * Closes a mode 3 first innings. It keeps the first innings' wickets, overs and balls, clears
     * the second-innings cards, loads the names of the sides now batting and bowling, sets the
     * target and resets the per-ball state.
     */
    public static void startSecondInnings() {
        MainCanvas.firstInnings = false;
        savedWickets = wickets;
        savedOvers = overs;
        savedBalls = ballsInOver;

        for (int i = 0; i < secondInningsBatting.length; i++) {
            for (int j = 0; j < secondInningsBatting[i].length; j++) {
                secondInningsBatting[i][j] = 0;
            }
        }
        // The bowling table is replaced with a new array, so any earlier reference to the old one
        // still sees the old values.
        secondInningsBowling = new int[5][5];
        for (int i = 0; i < secondInningsBowling.length; i++) {
            for (int j = 0; j < secondInningsBowling[i].length; j++) {
                secondInningsBowling[i][j] = 0;
            }
        }
        // Batter names come from opponentName's file and bowler names from teamName's file.
        batterNames = new String[11];
        fielderNames = new String[11];
        int index = 0;
        try {
            // names are separated by '~'
            InputStream in = MainCanvas.midlet.getClass().getResourceAsStream("/" + opponentName + ".txt");
            StringBuffer strb = new StringBuffer();
            byte[] b = new byte[1];
            int delimiter = 126;
            // Each '~' ends a name and stores the text gathered so far; any text after the last
            // '~' is dropped. Bytes are appended one at a time, each converted to a string on its
            // own.
            while ((in.read(b)) != -1) {
                if (b[0] == delimiter) {
                    batterNames[index] = new String(strb.toString());
                    index++;
                    strb = new StringBuffer();
                } else {
                    strb.append(new String(b));
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //set bowler names
        bowlerNames = new String[5];
        extraNames = new String[5];
        int i = 0;
        index = 0;
        try {
            InputStream in = MainCanvas.midlet.getClass().getResourceAsStream("/" + teamName + ".txt");
            StringBuffer strb = new StringBuffer();
            byte[] b = new byte[1];
            int delimiter = 126;
            while ((in.read(b)) != -1) {
                if (b[0] == delimiter) {
                    // Only fields 2 and 7 onward become bowlers. A file of eleven '~'-ended names
                    // fills the five bowler slots with fields 2, 7, 8, 9 and 10.
                    if (i == 2 || i > 6) {
                        bowlerNames[index] = new String(strb.toString());
                        index++;
                    }
                    i++;
                    strb = new StringBuffer();
                } else {
                    strb.append(new String(b));
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (i = 0; i < secondInningsBatted.length; i++) {
            secondInningsBatted[i] = 0;
        }
        secondInningsBatted[0] = 1;
        secondInningsBatted[1] = 1;
        // The target is taken before runs is zeroed, so a first innings of 180 sets a target of
        // 181.
        target = (runs + 1);
        startRuns = 0;
        runs = 0;
        wickets = 0;
        overs = 0;
        ballsInOver = 0;
        // 128 starts the ticker beyond the right edge of the 96 px screen.
        messageX = 128;
        messageTimer = 0;
        messageId = 0;
        statusText.delete(0, statusText.length());
        statusText.append("Second Inning");
        batterOne = 0;
        batterTwo = 1;
        bowlerIndex = 0;
        batterIndex = batterOne;
        maidenFlag = 1;

        runsOnBall = 0;
        ballVelX = difficulty;
        ballVelY = 0;
        battingFrame = 0;
        keeperPose = 1;
        keeperX = 60;
        shotPlayed = false;
        frame = 0;
        scrollY = -12;
        batHit = false;
        shotType = 0;
        shotRuns = 0;
        runnerStep = 0;
        dismissalType = 0;
        overEnded = false;
        runsOnBall = 0;
        lastBallRuns = 0;
        dismissalType = 0;
        allOut = false;
    }

    /**
     * Draws the small pitch diagram in the top left, with one dot per batter, and advances any run
     * in progress. The dots move runnerStep px toward opposite ends, and the parity of runsOnBall
     * decides which dot starts at which end.
     */
    public void drawBatterIcon(Graphics g) {
        //batterIcon
        g.setStrokeStyle(0);
        g.setColor(0, 0, 0);
        g.drawRect(2, 2, 16, 25);
        g.setColor(255, 204, 102);
        g.fillRect(5, 5, 10, 21);
        g.setColor(255, 255, 255);
        g.drawLine(4, 7, 14, 7);
        g.drawLine(4, 23, 14, 23);
        g.setColor(0, 0, 0);
        if (runsOnBall % 2 == 0) {
            g.fillRoundRect(12, 24 - runnerStep, 2, 2, 1, 1);
            g.fillRoundRect(6, 4 + runnerStep, 2, 2, 1, 1);
        } else {
            g.fillRoundRect(6, 24 - runnerStep, 2, 2, 1, 1);
            g.fillRoundRect(12, 4 + runnerStep, 2, 2, 1, 1);
        }
        // Once a run has started (runnerStep above 0), each call moves it one step. At 17 the run
        // completes: runsOnBall and runs each go up by one, and resolveDelivery checks at once
        // whether that run won the match. A run started at step 1 completes on the 16th call.
        if (runnerStep > 0) {
            runnerStep++;
        }
        if (runnerStep >= 17) {
            runnerStep = 0;
            runsOnBall++;
            runs++;
            resolveDelivery();
        }
        // The run prompt shows only while ballInFlight is false.
        if (!ballInFlight) {
            g.fillRect(0, screenHeight - 10, screenWidth, 10);
            MainCanvas.drawText("Press key 1 to run.", 9, screenHeight - 8, g, 1);
        }
    }

    /**
     * Full-screen OUT plate: releases every play sprite and draws the umpire. frame is advanced
     * first.
     */
    public void drawOutScreen(Graphics g) {
        frame++;
        //release sprites
        battingImage = null;
        ballImage = null;
        runnersImage = null;
        wicketkeeperImage = null;
        catchImage = null;
        crowdImage = null;
        fielderImage = null;
        crowdImage = null;
        hoardingImage = null;
        //umpire
        try {
            if (umpireImage == null) {
                umpireImage = Image.createImage("/umpire.png");
            }
            if (umpireLegImage == null) {
                umpireLegImage = Image.createImage("/umpireLeg.png");
            }
        } catch (Exception e) {
        }
        if (umpireImage != null) {
            //field grass
            g.setColor(0, 204, 53);
            g.fillRect(0, 0, screenWidth, screenHeight);

            //Draw Umpire Leg
            int umpW = umpireImage.getWidth(), umpH = umpireImage.getHeight();
            g.setClip(screenWidth / 2 - 10, screenHeight / 3 + umpH, umpireLegImage.getWidth(), umpireLegImage.getHeight());
            g.drawImage(umpireLegImage, screenWidth / 2 - 10, screenHeight / 3 + umpH, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            //Draw Umpire Gfx
            g.setClip(screenWidth / 2 - 30, screenHeight / 3 + 3, umpW / 4, umpH);
            g.drawImage(umpireImage, screenWidth / 2 - 150, screenHeight / 3 + 3, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setColor(0, 0, 0);
            g.fillRect(screenWidth / 2 - 16, 7, 28, 12);
            g.setColor(255, 250, 0);
            g.drawRect(screenWidth / 2 - 16, 7, 28, 12);
            MainCanvas.drawText("OUT ", 5, 11, g, 1);
        } else {
            g.setColor(0, 0, 0);
            g.fillRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
            g.setColor(255, 250, 0);
            g.drawRect(screenWidth / 2 - 15, screenHeight / 2 - 9, 30, 14);
            MainCanvas.drawText("OUT", 7, screenHeight / 2 - 3, g, 1);
        }
    }

    /**
     * Shows a summary of the last dismissal over a field backdrop: the batter out and the
     * newcomer, or "All Out" with the last batter out.
     */
    public void drawInningsSummary(Graphics g) {
        try {
            if (runnersImage == null) {
                runnersImage = Image.createImage("/runners_1_2.png");
            }
        } catch (Exception e) {
        }
        //<editor-fold defaultstate="collapsed" desc="Draw field">
        //field
        g.setColor(220, 204, 53);
        g.fillRect(0, 0, screenWidth, screenHeight);

        //grass
        g.setColor(0, 164, 53);
        g.fillRect(0, screenHeight / 2, screenWidth, screenHeight - screenHeight / 2);

        //outer boundary
        g.setColor(0, 164, 53);
        g.fillArc(-20, 22, 200, 40, 0, 180);
        g.setColor(250, 245, 255);
        g.drawArc(-20, 21, 200, 40, 0, 180);

        if (runnersImage != null) {
            int rw = runnersImage.getWidth();
            runnersImage.getHeight();
            g.drawImage(runnersImage, screenWidth / 3 * 2 - rw, 4, Graphics.TOP | Graphics.LEFT);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Draw Dialogue box">
        g.setColor(0, 0, 0);
        g.fillRect(2, 44, 90, 19);
        g.setColor(255, 255, 0);
        g.drawRect(2, 44, 90, 19);
        MainCanvas.drawText(statusText.toString(), 20, 73, g, 1);
        try {
            // The name lookups sit in a try block, so missing name arrays leave those lines
            // undrawn.
            if (!allOut) {
                MainCanvas.drawText("Batsman Out : " + batterNames[dismissedBatter], 20, 47, g, 1);
                MainCanvas.drawText("New Batsman : " + batterNames[batterIndex], 20, 56, g, 1);
            } else {
                MainCanvas.drawText("All Out", 20, 56, g, 1);
                // When the side is all out in a second innings on a catch, dismissedBatter names
                // the batter; in every other case batterIndex does.
                if (!MainCanvas.firstInnings && dismissalType == 2) {
                    MainCanvas.drawText("Batsman Out : " + batterNames[dismissedBatter], 20, 47, g, 1);
                } else {
                    MainCanvas.drawText("Batsman Out : " + batterNames[batterIndex], 20, 47, g, 1);
                }
            }
        } catch (Exception e) {
        }
        //</editor-fold>

        frame++;
    }

    /**
     * The score box on its own, drawn as in drawGameScene: runs/wickets above overs.balls, 4 px
     * wider at ten wickets.
     */
    public void drawScore(Graphics g) {
        if (wickets < 10) {
            g.setColor(50, 50, 255);
            g.fillRect(screenWidth - 23, 2, 21, 8);
            MainCanvas.drawText("" + runs + "/" + wickets, screenWidth - 22, 3, g, 0);
            g.setColor(255, 50, 50);
            g.fillRect(screenWidth - 23, 10, 21, 8);
            MainCanvas.drawText("" + overs + "." + ballsInOver, screenWidth - 22, 11, g, 0);
        } else {
            g.setColor(50, 50, 255);
            g.fillRect(screenWidth - 27, 2, 25, 8);
            MainCanvas.drawText("" + runs + "/" + wickets, screenWidth - 26, 3, g, 0);
            g.setColor(255, 50, 50);
            g.fillRect(screenWidth - 27, 10, 25, 8);
            MainCanvas.drawText("" + overs + "." + ballsInOver, screenWidth - 26, 11, g, 0);
        }
    }

    /**
     * Shows the ball dropping from the bat after a no-run shot and settles the ball when frame
     * reaches 0. drawGameScene advances frame first, so starting from playShot's -6 the ball is
     * drawn at y 32 on the first call and at y 57 on the sixth, which settles.
     */
    public void drawNoRun(Graphics g) {
        drawGameScene(g);
        g.setColor(155, 0, 0);
        g.drawImage(ballImage, shotX, 32 + (frame + 5) * 5, Graphics.TOP | Graphics.LEFT);
        // Outside mode 1 the dot ball is recorded and judged before play returns to page 5.
        if (frame == 0) {
            if (MainCanvas.gameMode != 1) {
                recordBall();
                resolveDelivery();

                if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                    MainCanvas.page = 5;
                    keeperPose = 1;
                    battingFrame = 0;
                    keeperX = 60;
                }
            } else {
                MainCanvas.page = 5;
                keeperPose = 1;
                battingFrame = 0;
                keeperX = 60;
            }
        }
    }

    /**
     * Decides whether an unplayed ball in the middle zones hit the stumps. The aim must be in the
     * upper half of the box (below creaseTop + creaseDepth / 2), the page 9 delivery must be under
     * way, and ballY - 40 must be below frame * 2; with ballY 50 that holds from tick 6.
     */
    public void checkBowled() {
        if ((fieldZone == 5 || fieldZone == 8) && ballY < creaseTop + creaseDepth / 2 && !batHit && MainCanvas.page == 9 && ballY - 40 < (frame * 2)) {
            // dismissalType 1 is set as soon as the test holds. That makes drawGameScene show the
            // disturbed far stumps and stop drawing the moving ball outside keeper pose 0.
            dismissalType = 1;
            // The wicket itself is taken only after tick 13, outside mode 1 and before any result
            // page; earlier calls only mark the ball.
            if (MainCanvas.gameMode != 1 && MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225 && frame > 13) {
                if (MainCanvas.soundOn && MainCanvas.sound != null) {
                    MainCanvas.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
                    MainCanvas.sound.sound.setGain(255);
                    MainCanvas.sound.playSound(1);
                }
                wickets++;
                if (MainCanvas.gameMode == 3) {
                    if (MainCanvas.firstInnings) {
                        firstInningsBowling[bowlerIndex][4]++;
                    } else {
                        secondInningsBowling[bowlerIndex][4]++;
                    }
                }
                recordBall();
                resolveDelivery();
                if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225) {
                    MainCanvas.page = 56;
                    frame = 0;

                    // The striker is out. The newcomer gets the higher index plus one and takes
                    // that slot and the strike.
                    dismissedBatter = batterIndex;
                    if (batterOne < 15 && batterTwo < 15) {
                        if (batterOne == batterIndex) {
                            batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                            batterOne = batterIndex;
                        } else {
                            batterIndex = (batterOne > batterTwo) ? (byte) (batterOne + 1) : (byte) (batterTwo + 1);
                            batterTwo = batterIndex;
                        }
                    }
                    if (MainCanvas.gameMode == 3) {
                        if (wickets < 10) {
                            if (MainCanvas.firstInnings) {
                                firstInningsBatted[batterIndex] = 1;
                            } else {
                                secondInningsBatted[batterIndex] = 1;
                            }
                        }
                    }
                }
            }
            // The "Bowled Out" text is set whenever the test holds, including on ticks before the
            // wicket is counted.
            if (MainCanvas.page != 2101 && MainCanvas.page != 2102 && MainCanvas.page != 2103 && MainCanvas.page != 1225 && (!overEnded || wickets < 10)) {
                messageId = 17;
                statusText.delete(0, statusText.length());
                statusText.append("Bowled Out");
            }

            shotRuns = 0;
        }
    }

    /**
     * Counts one ball for the over and, in mode 3, for the bowler's current over. The sixth ball
     * closes the over.
     */
    public void advanceBall() {
        ballsInOver++;
        if (MainCanvas.gameMode == 3) {
            if (MainCanvas.firstInnings) {
                firstInningsBowling[bowlerIndex][1]++;
            } else {
                secondInningsBowling[bowlerIndex][1]++;
            }
        }

        if (ballsInOver == 6) {
            //FULL OVER
            ballsInOver = 0;
            overs++;

            //change batter
            if (dismissalType == 0) {
                // The batters change ends at the end of the over unless the last ball took a
                // wicket.
                batterIndex = (batterIndex == batterOne ? batterTwo : batterOne);
            }
            // Mode 3 bowling card: a completed over is added, its ball count is cleared, and a
            // maiden is counted when no run was conceded. maidenFlag then starts fresh.
            if (MainCanvas.gameMode == 3) {
                if (MainCanvas.firstInnings) {
                    firstInningsBowling[bowlerIndex][0]++;
                    firstInningsBowling[bowlerIndex][1] = 0;
                    if (maidenFlag == 1) {
                        firstInningsBowling[bowlerIndex][2]++;
                    }
                } else {
                    secondInningsBowling[bowlerIndex][0]++;
                    secondInningsBowling[bowlerIndex][1] = 0;
                    if (maidenFlag == 1) {
                        secondInningsBowling[bowlerIndex][2]++;
                    }
                }
                maidenFlag = 1;
            }
            // Five bowlers rotate in order, so bowler 0 follows bowler 4.
            bowlerIndex++;
            if (bowlerIndex > 4) {
                bowlerIndex = 0;
            }
            overEnded = true;
            statusText.delete(0, statusText.length());
            // The new over's message names the bowler and the striker, falling back to the score
            // when names are missing. After a catch it always shows the score.
            if (dismissalType != 2) {
                try {
                    statusText.append(bowlerNames[bowlerIndex] + " To " + batterNames[batterIndex]);
                    messageId = 1;
                } catch (Exception e) {
                    if (MainCanvas.gameMode == 3 && !MainCanvas.firstInnings) {
                        statusText.append(opponentName + " : " + runs + "/" + wickets);
                    } else {
                        statusText.append(teamName + " : " + runs + "/" + wickets);
                    }
                    messageId = 2;
                }
            } else {
                if (MainCanvas.gameMode == 3 && !MainCanvas.firstInnings) {
                    statusText.append(opponentName + " : " + runs + "/" + wickets);
                } else {
                    statusText.append(teamName + " : " + runs + "/" + wickets);
                }
                messageId = 2;
            }
            messageX = screenWidth;
            messageTimer = 0;
            // The over count changed, so resolveDelivery checks whether the overs limit has been
            // reached.
            resolveDelivery();
        }
    }

    /**
     * Logs a completed ball. In mode 3 the striker's runs, balls, fours and sixes and the bowler's
     * runs conceded go into the current innings' cards. Any run clears the maiden flag, and
     * advanceBall then counts the ball.
     */
    public void recordBall() {
        try {
            if (MainCanvas.gameMode == 3) {
                lastBallRuns = runsOnBall;
                if (MainCanvas.firstInnings) {
                    firstInningsBatting[batterIndex][0] += runsOnBall;
                    firstInningsBatting[batterIndex][1]++;
                    if (runsOnBall == 6) {
                        firstInningsBatting[batterIndex][3]++;
                    } else if (runsOnBall == 4) {
                        firstInningsBatting[batterIndex][2]++;
                    }
                    firstInningsBowling[bowlerIndex][3] += runsOnBall;
                } else {
                    secondInningsBatting[batterIndex][0] += runsOnBall;
                    secondInningsBatting[batterIndex][1]++;
                    if (runsOnBall == 6) {
                        secondInningsBatting[batterIndex][3]++;
                    } else if (runsOnBall == 4) {
                        secondInningsBatting[batterIndex][2]++;
                    }
                    secondInningsBowling[bowlerIndex][3] += runsOnBall;
                }
            }
            if (runsOnBall > 0) {
                maidenFlag = 0;
            }
            advanceBall();
        } catch (Exception e) {
        }
    }
}
