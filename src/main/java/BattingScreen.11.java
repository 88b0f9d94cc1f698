import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {
    public Cricket parent;
    public byte batOffset = 15;
    public int screenWidth;
    public int screenHeight;
    public Random rand;
    public static Image bowlerImage3;
    public static Image batterImage;
    public static Image groundImage;
    public static Image bottomImage;
    public static Image crowdImage;
    public static Image scoreboardImage;
    public static Image stumpImage;
    public static Image ballImage;
    public static Image ballImage2;
    public static Image batImage;
    public int lockedMarkerX;
    public int lockedMarkerY;
    public boolean autoEnd;
    public boolean ballVisible;
    public boolean ballBowled;
    public boolean walkFlag;
    public boolean scoreUpdated;
    public static Image scoreImage;
    public static Image ballImage3;
    public State batsman1;
    public State batsman2;
    public Counters ball;
    public static boolean replayEnabled;
    public boolean ballInFlight;
    public boolean replayShown;
    public static byte batSpeed = 6;
    public int ballTimer;
    public int markerY = 76;
    public int markerStepY = 1;
    public int difficulty = 1;
    public int ballOffset = 0;
    public int bowlerRunUp = 0;
    public int animFrame3 = 1;
    public int markerX = 60;
    public int batterIndex = 1;
    public int bowlerIndex = 1;
    public int runThreshold = 0;
    public boolean overBreak = false;
    public boolean paused = false;
    public boolean overCompleted = false;
    public int ballX = 12;
    public int ballCount = 0;
    public int shotType2 = 0;
    public boolean batsmanReady = false;
    public boolean needsRedraw = false;
    public boolean ballHit = false;
    public boolean bowlingFlag = false;
    public boolean isSwapped = false;
    public int runs = 0;
    public int ballOutcome = 0;
    public int ballEndTick = 0;
    public int ballsLeft2 = 18;
    public int wicketsLeft = 7;
    public int catchTiming;
    public int frame = 0;
    public int swing = 0;
    public byte spacing = 4;
    public int[] playerScores = new int[11];
    public int phase = 1;
    public int ballsInOver2 = 0;
    public int homeBatsmanIndex = 0;
    public int awayBatsmanIndex = 0;
    public int animationStep = 4;
    public boolean batterOut = false;
    public boolean bowlerRunning = false;
    public boolean clearFlag = false;
    public int inningsCount = 0;
    public boolean flagI = false;
    public int replayFrame = 0;
    public byte bowlerState2 = 0;
    public int delayFrames;
    public boolean delivered2 = false;
    public byte delayState = 1;
    public int over;
    public int lastBallType;
    public boolean bonusPending;
    public static boolean finished;
    public int deliveryFrame;
    public int deliveryTick;
    public int extraRuns;
    public int pressFrame;
    public byte ballPhase = 1;
    public int currentTick;
    public int animPhase;
    public int ballDirection = 1;
    public boolean isCountingDown;

    /**
     * Maps key codes to shot types, pause, run timing and the fire action, all driven by
     * CricketCanvas.screen. Fire from screen 5571 goes to 555, then 557, then back to screen 5
     * with phase 4.
     */
    public void handleKey(int code) {
        // Branch order matters. Left picks shot 1 unless the current shot is 2, and right picks 3
        // unless it is 2; in that case the branches below give 4 or 6. Every shot key takes effect
        // only on screen 5 or 25 while phase is 3.
        if (code == parent.canvas.offDriveKey || (code == parent.canvas.leftKeyCode && shotType2 != 2)) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        // batsmanReady is raised only when the chosen shot actually changes.
                        if (shotType2 != 1) batsmanReady = true;
                        shotType2 = 1;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 1) batsmanReady = true;
                        shotType2 = 1;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.leftKeyCode && shotType2 == 2 && !batterOut) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 4) batsmanReady = true;
                        shotType2 = 4;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 4) batsmanReady = true;
                        shotType2 = 4;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.defenceKey || code == parent.canvas.upKeyCode) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 2) batsmanReady = true;
                        shotType2 = 2;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 2) batsmanReady = true;
                        shotType2 = 2;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.onDriveKey || (code == parent.canvas.rightKeyCode && shotType2 != 2)) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 3) batsmanReady = true;
                        shotType2 = 3;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 3) batsmanReady = true;
                        shotType2 = 3;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.rightKeyCode && shotType2 == 2 && !batterOut) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 6) batsmanReady = true;
                        shotType2 = 6;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 6) batsmanReady = true;
                        shotType2 = 6;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.cutKey) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 4) batsmanReady = true;
                        shotType2 = 4;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 4) batsmanReady = true;
                        shotType2 = 4;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.straightDriveKey || (code == parent.canvas.sweepKey && shotType2 != 2)) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 5) batsmanReady = true;
                        shotType2 = 5;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 5) batsmanReady = true;
                        shotType2 = 5;
                    }
                    break;
                default:
                    break;
            }
        } else if (code == parent.canvas.pullKey) {
            switch (CricketCanvas.screen) {
                case 5:
                    if (phase == 3) {
                        if (shotType2 != 6) batsmanReady = true;
                        shotType2 = 6;
                    }
                    break;
                case 25:
                    if (phase == 3) {
                        if (shotType2 != 6) batsmanReady = true;
                        shotType2 = 6;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // '5' and space act like the fire key
            if (code != parent.canvas.fireKeyCode && code != 53 && code != 32) {
                // '#' toggles the pause screen
                if (code == 35) {
                    // Pause works only in two-player mode. The screen being left is stored so a
                    // later '#' can return to it.
                    if (parent.canvas.twoPlayer) {
                        if (CricketCanvas.screen != 40) {
                            parent.canvas.previousScreen = CricketCanvas.screen;
                            CricketCanvas.screen = 40;
                            parent.canvas.pauseShown = true;
                            parent.canvas.pauseArmed = true;
                            return;
                        }
                        // With autoEnd set, '#' first steps through the pauseArmed and pauseShown
                        // combinations and returns to the stored screen only after both are
                        // cleared.
                        if (autoEnd) {
                            if (parent.canvas.pauseArmed && parent.canvas.pauseShown) {
                                parent.canvas.pauseShown = false;
                                return;
                            }
                            if (parent.canvas.pauseArmed && !parent.canvas.pauseShown) {
                                parent.canvas.pauseShown = true;
                                parent.canvas.pauseArmed = false;
                                return;
                            }
                            if (!parent.canvas.pauseArmed && parent.canvas.pauseShown) {
                                parent.canvas.pauseShown = false;
                                return;
                            }
                            CricketCanvas.screen = parent.canvas.previousScreen;
                            return;
                        }
                        if (parent.canvas.pauseShown) {
                            parent.canvas.pauseShown = false;
                            return;
                        }
                        CricketCanvas.screen = parent.canvas.previousScreen;
                    }
                    return;
                }
                // '1' times a run between the wickets
                if (code == 49) {
                    // Shots 1, 3 and 5 need a gap of more than 2 ticks and shots 4 and 6 more than
                    // 4. Any other shot keeps the previous threshold.
                    if (shotType2 == 1) {
                        runThreshold = 2;
                    } else if (shotType2 == 3) {
                        runThreshold = 2;
                    } else if (shotType2 == 4) {
                        runThreshold = 4;
                    } else if (shotType2 == 5) {
                        runThreshold = 2;
                    } else if (shotType2 == 6) {
                        runThreshold = 4;
                    }
                    // The first press only records its frame. ballPhase 0 arms the gap check for
                    // the next press.
                    if (pressFrame == 0) {
                        pressFrame = frame;
                        ballPhase = 0;
                    }
                    batSpeed = 6;
                    if (CricketCanvas.screen == 501 && !bowlingFlag && !paused) {
                        if (ballPhase == 0) {
                            ballPhase = 1;
                            // A second press later than runThreshold ticks after the first counts
                            // one more run. A quicker press takes the else branch: pending runs
                            // are credited, then a wicket falls.
                            if (currentTick - pressFrame > runThreshold) {
                                extraRuns++;
                                if (currentTick - pressFrame > 10) {
                                    batSpeed = 6;
                                } else {
                                    // Gap in ticks between the two presses sets the bat speed: a
                                    // gap of 5 gives 6000/500 - 1 = 11 and a gap of 10 gives 5.
                                    // Gaps over 10 take the branch above and stay at 6. The gap is
                                    // always above runThreshold here, so the divisor is never
                                    // zero.
                                    batSpeed = (byte) (6000 / ((currentTick - pressFrame) * 100) - 1);
                                }
                            } else {
                                if (extraRuns > 0) {
                                    System.out.println("individual score 2 ");
                                    scoreUpdated = true;
                                    runs += extraRuns;
                                    ball.second += extraRuns;
                                    if (bonusPending) {
                                        bonusPending = false;
                                    }
                                    if (!isSwapped) {
                                        batsman1.flagA += extraRuns;
                                        playerScores[batsman1.index] = batsman1.flagA;
                                        batsman1.primary += extraRuns;
                                        // An odd number of runs leaves the other batsman on
                                        // strike.
                                        if (extraRuns % 2 != 0) isSwapped = true;
                                    } else {
                                        batsman2.flagA += extraRuns;
                                        playerScores[batsman2.index] = batsman2.flagA;
                                        batsman2.primary += extraRuns;
                                        if (extraRuns % 2 != 0) isSwapped = false;
                                    }
                                    extraRuns = 0;
                                }
                                CricketCanvas.screen = 5001;
                                homeBatsmanIndex = batsman1.index;
                                awayBatsmanIndex = batsman2.index;
                                wicketsLeft--;
                                if (parent.canvas.twoPlayer) {
                                    paintBatsmenScores();
                                    paintBowlerScores();
                                }
                                // The new batsman takes index wicketsLeft - 1 in whichever slot is
                                // on strike. Nothing is assigned once no wickets remain.
                                if (wicketsLeft > 0) {
                                    if (!isSwapped) {
                                        batsman1.index = wicketsLeft - 1;
                                    } else {
                                        batsman2.index = wicketsLeft - 1;
                                    }
                                }
                                animFrame3 = 0;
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
                    if (!(CricketCanvas.screen == 51 && CricketCanvas.screen == 52
                            && (CricketCanvas.screen == 53 || CricketCanvas.screen == 2))) {
                        if (parent.canvas.twoPlayer) {
                            ballEndTick = 0;
                            ballTimer = 0;
                            if (paused || animationStep == ballsInOver2) {
                                ballX = 0;
                                markerY = 76;
                                markerX = 60;
                                bowlerIndex = 1;
                                difficulty = 1;
                            } else {
                                ballX = 12;
                            }
                            delivered2 = true;
                            finished = false;
                            ballBowled = false;
                            phase = 1;
                            ballOutcome = 0;
                            bowlerRunUp = 0;
                            deliveryFrame = 0;
                            deliveryTick = 0;
                            animFrame3 = 0;
                            shotType2 = 0;
                            batsmanReady = false;
                            needsRedraw = false;
                            ballHit = false;
                            bowlingFlag = false;
                            frame = 0;
                            spacing = 4;
                            ballInFlight = false;
                            replayShown = false;
                            delayState = 1;
                            pressFrame = 0;
                            ballPhase = 1;
                            isCountingDown = false;
                            delayFrames = 0;
                            batterOut = false;
                            bowlerRunning = false;
                            ballDirection = 1;
                            extraRuns = 0;
                            animPhase = 0;
                            CricketCanvas.screen = 5571;
                        } else {
                            CricketCanvas.screen = 5;
                        }
                    }
                } else {
                    CricketCanvas.screen = 25;
                }
            } else if (CricketCanvas.screen == 555) {
                // Fire freezes the marker where it currently is; that position is the aim for this
                // ball.
                lockedMarkerX = markerX;
                lockedMarkerY = markerY;
                phase = 1;
                CricketCanvas.screen = 557;
            } else if (CricketCanvas.screen == 557) {
                isCountingDown = false;
                CricketCanvas.screen = 5;
                phase = 4;
                animFrame3 = 1;
                bowlerRunUp = 34;
                ballEndTick = 0;
                shotType2 = 0;
                needsRedraw = false;
                ballHit = false;
            } else if (CricketCanvas.screen == 5571) {
                // Starting the countdown also gives the marker a random start and random step
                // sizes.
                isCountingDown = true;
                CricketCanvas.screen = 555;

                // The unsigned shift clears the sign bit, so % 20 gives 0..19. markerStepY ends up
                // in 4..7 and batterIndex in 3..6.
                bowlerIndex = (rand.nextInt() >>> 1) % 20;
                difficulty = (rand.nextInt() >>> 1) % 20;
                markerStepY = (rand.nextInt() >>> 1) % 4 + 4;
                batterIndex = (rand.nextInt() >>> 1) % 4 + 3;

                phase = 1;
            }
            // Ends a delivery: credits pending runs to the striker, resets per-ball state and then
            // checks for the end of the over and the innings.
            if (ballInFlight && delayState == 0 && !paused) {
                ballInFlight = false;
                replayShown = false;
                delayState = 1;
                if (extraRuns > 0) {
                    System.out.println("individual score 3 ");
                    runs += extraRuns;
                    ball.second += extraRuns;
                    if (bonusPending) {
                        bonusPending = false;
                    }
                    if (!isSwapped) {
                        batsman1.flagA += extraRuns;
                        batsman1.primary += extraRuns;
                        if (extraRuns % 2 != 0) isSwapped = true;
                    } else {
                        batsman2.flagA += extraRuns;
                        batsman2.primary += extraRuns;
                        if (extraRuns % 2 != 0) isSwapped = false;
                    }
                    extraRuns = 0;
                }
                ballEndTick = 0;
                ballTimer = 0;
                // The marker goes back to its start position when paused or when animationStep
                // equals ballsInOver2. Otherwise only ballX moves back to 12.
                if (paused || animationStep == ballsInOver2) {
                    ballX = 0;
                    markerY = 76;
                    markerX = 60;
                    bowlerIndex = 1;
                    difficulty = 1;
                } else {
                    ballX = 12;
                }
                phase = 1;
                ballOutcome = 0;
                bowlerRunUp = 0;
                deliveryFrame = 0;
                deliveryTick = 0;
                animFrame3 = 0;
                shotType2 = 0;
                batsmanReady = false;
                needsRedraw = false;
                ballHit = false;
                bowlingFlag = false;
                frame = 0;
                spacing = 4;
                ballInFlight = false;
                replayShown = false;
                delayState = 1;
                delayFrames = 0;
                pressFrame = 0;
                isCountingDown = false;
                ballPhase = 1;
                ballDirection = 1;
                extraRuns = 0;
                batterOut = false;
                bowlerRunning = false;
                clearFlag = false;
                if (parent.canvas.twoPlayer) {
                    if (CricketCanvas.screen != 51 && CricketCanvas.screen != 52
                            && CricketCanvas.screen != 53 && CricketCanvas.screen != 2) {
                        CricketCanvas.screen = 5571;
                    }
                }
                // Every multiple of six in ballCount ends an over, 0 included, unless ballsLeft2
                // equals catchTiming * 6.
                if ((ballCount % 6) == 0 && ballsLeft2 != catchTiming * 6) {
                    ballsInOver2 = 0;
                    inningsCount++;
                    overCompleted = true;
                    ball.overs++;
                    ball.count = 0;
                    // bonusPending is cleared whenever runs are credited. If it is still set at
                    // the end of an over, no runs were credited in that over, and ball.first
                    // counts it.
                    if (bonusPending) {
                        ball.first++;
                    }
                    bonusPending = true;
                    if (parent.canvas.twoPlayer) {
                        paintBowlerScores();
                    }
                    System.out.println("Saving 1 ");
                    // The outgoing bowler's stats are saved under the old over value before a new
                    // one is drawn and loaded.
                    parent.canvas.saveBowlerStats(over);
                    paintBowlerScores();
                    lastBallType = over;
                    // Redraws until the bowler in 0..4 differs from the last one. With five values
                    // this always ends.
                    while (over == lastBallType) {
                        over = (rand.nextInt() >>> 1) % 5;
                    }
                    parent.canvas.loadBowlerStats(over);
                    if (overBreak) {
                        if (parent.canvas.music != null) parent.canvas.music.stop();
                        CricketCanvas.screen = 510;
                    }
                    // Strike changes ends at the end of every over.
                    if (!isSwapped) isSwapped = true;
                    else isSwapped = false;
                }
                if (CricketCanvas.screen != 24) {
                    if (!paused) updateGameState();
                    else if (paused) CricketCanvas.screen = 241;
                }

                // The innings ends once ballCount reaches ballsLeft2. In two-player mode screen 36
                // or 37 follows, chosen by walkFlag, unless a replay is pending.
                if (ballCount == ballsLeft2 && !autoEnd) {
                    System.out.println("============= Replay 1 " + ballInFlight + " walkFlag " + walkFlag);
                    if (parent.canvas.twoPlayer && !autoEnd) {
                        if (ballInFlight && replayEnabled == true) {
                        } else {
                            if (!walkFlag) CricketCanvas.screen = 37;
                            else CricketCanvas.screen = 36;
                            animFrame3 = 0;
                        }
                    }
                }
                if (parent.canvas.twoPlayer) {
                    paintBatsmenScores();
                    paintBowlerScores();
                }
                ((Canvas) parent.canvas).repaint();
                ((Canvas) parent.canvas).serviceRepaints();
            }
        }
    }

    /**
     * Draws the aiming screen and moves the aiming marker one step on each call, so the marker
     * speed follows the paint rate.
     */
    public void paintScene2(Graphics g) {
        ballVisible = false;
        int h1 = 5;

        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);

        g.drawImage(groundImage, 0, 68, Graphics.TOP | Graphics.LEFT);

        // Clip and negative offset together show one frame of a strip image. Here the crowd frame
        // starts 200 pixels into the strip, and the clip is 50 by 55.
        g.setClip(screenWidth / 2 - crowdImage.getWidth() / 8, -2, 100 / 2, 110 / 2);
        g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth() / 8 - 200, -2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80, 82 / 2, 13, 33);
        // A 13-pixel clip at x 80 with the image at 67 shows columns 13 to 25 of the stump image.
        g.drawImage(stumpImage, 67, 82 / 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(263 / 2, screenHeight - bowlerImage3.getHeight() - 15, 30, 142 / 2);
        g.drawImage(bowlerImage3, 263 / 2, screenHeight - bowlerImage3.getHeight() - 15, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(80, screenHeight - 40 - h1 + 2, 13, 33);
        g.drawImage(stumpImage, 67, screenHeight - 40 - h1 + 2, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 14 / 2, screenHeight - bottomImage.getHeight(), 60, 42);
        // The 240-pixel shift picks a 60-by-42 frame out of the bottom strip.
        g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 14 / 2 - 240, screenHeight - bottomImage.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 52 / 2, 0, 200 / 2, 180 / 2);
        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 52 / 2 - 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, screenWidth, screenHeight);

        drawScoreboardPanel(g);

        // On frame 25 new step sizes of 4..7 are drawn for both axes.
        if (animFrame3 == 25) {
            markerStepY = (rand.nextInt() >>> 1) % 4 + 4;
            batterIndex = (rand.nextInt() >>> 1) % 4 + 4;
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
}
