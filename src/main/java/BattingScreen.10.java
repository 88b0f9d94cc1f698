import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Per-ball batting state and drawing. Most fields are reset together at the end of each ball by
 * paintShot or finishBall, and all of them by resetMatch.
 */
public class BattingScreen {
    public Cricket cricket;
    public byte batOffset = 15;
    public int width;
    public int height;
    public int speedLevel = 2;
    public Random random;
    public static Image batsmanSprite;
    public static Image groundImage;
    public static Image keeperSprite;
    public static Image sixImage;
    public static Image scoreboardSprite;
    public static Image stumpsImage;
    public static Image fourImage;
    public static Image ballImage;
    public static Image batImage;
    public static Image bowlerImage;
    public static Image backgroundImage;
    public int lastKey;
    public boolean secondInnings;
    public boolean shotPlayed;
    public boolean walkFlag;
    public static Image pitchImage;
    public State batsman1;
    public State batsman2;
    public Counters ball;
    public static boolean replayEnabled;
    public boolean replay;
    public boolean wicketFallen;
    public int runPhase;
    public int currLength = 0;
    public int ballCounter = 0;
    public int maxDelay = 500;
    public int bounceY = 76;
    public int driftY = 1;
    public int animFrame = 0;
    public int shotFrame = 1;
    public int bounceX = 60;
    public int driftX = 1;
    public int ballTimer = 0;
    public int delayCounter = 0;
    public int idleTimer;
    public int tickCount = 0;
    public boolean endAfterOver = false;
    public boolean bowling = false;
    public boolean overCompleted = false;
    public int waitFrames = 12;
    public int ballsBowled = 0;
    public int lastRuns = 0;
    public int ballY = 0;
    public boolean ballBounced = false;
    public boolean ballStruck = false;
    public int tutorialStep = 0;
    public int tutorialShot = 0;
    public boolean runStarted = false;
    public boolean runCompleted = false;
    public boolean secondOnStrike = false;
    public int totalRuns = 0;
    public int ballFrame = 0;
    public int ballProgress = 0;
    public int totalBalls = 18;
    public int bowlerFrame = 0;
    public int menuOption = 0;
    public byte throwBallAnimationCounter = 4;
    public int[] ballPackID = new int[11];
    public int bowlerStep = 1;
    public int overProgress = 0;
    public int overProgressLimit = 4;
    public boolean lofted = false;
    public boolean shotMissed = false;
    public boolean noBall = false;
    public int oversBowled = 0;
    public int wicketCount = 0;
    public int extrasCount = 0;
    public int walkStep;
    public boolean ballFinished = false;
    public byte direction = 1;
    public int bowlerIndex;
    public int previousBowler;
    public boolean maidenOver;
    public boolean overHandled;
    public static boolean ballInPlay;
    public int runnerX;
    public int runnerY;
    public int pendingRuns;
    public int catchFrame;
    public byte catchDirection = 1;
    public int fieldTimer;
    public int fieldPhase = 1;
    public boolean fieldStopped;

    /**
     * Advances the shot animation one frame per call. It credits pending runs on frame 3, and
     * after frame 18 closes the ball the same way finishBall does.
     */
    public void paintShot(Graphics graphics) {
        // The frame is incremented before any test, so after a reset to 0 the first drawn frame is
        // 1.
        shotFrame++;
        // The stumps and the keeper are drawn over the batsman only for frames 1 to 8.
        if (shotFrame <= 8) {
            graphics.setClip(80, height - 43, 13, 33);
            // The 13-pixel clip at x 80 with the image drawn at x 67 shows the second 13-pixel
            // column of the stumps image (80 - 67 = 13).
            graphics.drawImage(stumpsImage, 67, height - 43, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
            if (!bowling) {
                graphics.setClip(width / 2 - keeperSprite.getWidth() / 12 + 7, height - keeperSprite.getHeight(), 60, 42);
                // The keeper clip is 60 wide, so shifting the image left by 240 (4 * 60) shows the
                // keeper frame at index 4.
                graphics.drawImage(keeperSprite, width / 2 - keeperSprite.getWidth() / 12 + 7 - 240, height - keeperSprite.getHeight(), 0x10 | 4);
                graphics.setClip(0, 0, width, height);
            }
        }
        if (shotFrame <= 3) {
            // Runs are credited once: pendingRuns is zeroed below, so later frames of the same
            // shot add nothing. Nothing is credited while bowling.
            if (!bowling && shotFrame == 3 && pendingRuns > 0) {
                System.out.println("individual score 4 ");
                totalRuns += pendingRuns;
                ball.runs += pendingRuns;
                // Any run scored in the over stops it counting as a maiden when the over ends.
                if (maidenOver) {
                    maidenOver = false;
                }
                // odd runs switch the strike
                if (!secondOnStrike) {
                    batsman1.runs += pendingRuns;
                    batsman1.totalRuns += pendingRuns;
                    if (pendingRuns % 2 != 0) {
                        secondOnStrike = true;
                    }
                } else {
                    batsman2.runs += pendingRuns;
                    batsman2.totalRuns += pendingRuns;
                    if (pendingRuns % 2 != 0) {
                        secondOnStrike = false;
                    }
                }
                pendingRuns = 0;
            }
            if (lofted) {
                graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() - 10, 77, 90);
                // The batsman frames are 77 pixels wide, so the left shift picks a frame. For
                // example, 693 = 9 * 77 shows frame 9 for a lofted shot, and 385 = 5 * 77 shows
                // frame 5 otherwise.
                graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 693 + batOffset, height - batsmanSprite.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, width, height);
            } else {
                graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() - 10, 77, 90);
                graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 385 + batOffset, height - batsmanSprite.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, width, height);
            }
        } else if (shotFrame > 3 && shotFrame <= 6) {
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() - 10, 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 462 + batOffset, height - batsmanSprite.getHeight() - 10, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 6 && shotFrame <= 9) {
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() - 10, 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 539 + batOffset, height - batsmanSprite.getHeight() - 10, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 9 && shotFrame <= 11) {
            // From frame 10 the batsman is drawn 10 pixels lower on each step (0, +10, +20, +30
            // against the earlier -10).
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight(), 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 616 + batOffset, height - batsmanSprite.getHeight(), 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 11 && shotFrame <= 13) {
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() + 10, 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 539 + batOffset, height - batsmanSprite.getHeight() + 10, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 13 && shotFrame <= 15) {
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() + 20, 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 616 + batOffset, height - batsmanSprite.getHeight() + 20, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 15 && shotFrame <= 18) {
            graphics.setClip(width / 2 - batsmanSprite.getWidth() / 9 + batOffset, height - batsmanSprite.getHeight() + 30, 77, 90);
            graphics.drawImage(batsmanSprite, width / 2 - batsmanSprite.getWidth() / 9 - 539 + batOffset, height - batsmanSprite.getHeight() + 30, 0x10 | 4);
            graphics.setClip(0, 0, width, height);
        } else if (shotFrame > 18) {
            ballProgress = 0;
            runPhase = 0;
            // While batting with the over not yet at its limit, there is a 12-frame pause before
            // the next ball. Otherwise there is no pause, and the bounce and drift return to 76,
            // 60, 1, 1.
            if (!bowling && overProgressLimit != overProgress) {
                waitFrames = 12;
            } else {
                waitFrames = 0;
                bounceY = 76;
                bounceX = 60;
                driftX = 1;
                driftY = 1;
            }
            ballFinished = true;
            ballInPlay = false;
            shotPlayed = false;
            bowlerStep = 1;
            ballFrame = 0;
            animFrame = 0;
            runnerX = 0;
            runnerY = 0;
            shotFrame = 0;
            ballY = 0;
            ballBounced = false;
            ballStruck = false;
            runStarted = false;
            runCompleted = false;
            bowlerFrame = 0;
            throwBallAnimationCounter = 4;
            replay = false;
            wicketFallen = false;
            direction = 1;
            catchFrame = 0;
            catchDirection = 1;
            fieldStopped = false;
            walkStep = 0;
            lofted = false;
            shotMissed = false;
            fieldPhase = 1;
            pendingRuns = 0;
            fieldTimer = 0;
            // States 51, 52, 53 and 2 are left as they are. Any other state becomes 5571, but only
            // during a match.
            if (cricket.screen.matchActive) {
                if (CricketCanvas.state != 51) {
                    if (CricketCanvas.state != 52) {
                        if (CricketCanvas.state != 53) {
                            if (CricketCanvas.state != 2) {
                                CricketCanvas.state = 5571;
                            }
                        }
                    }
                }
            }
            if (!bowling) {
                // end of an over
                if (ballsBowled % 6 == 0 && ballsBowled != 0 && !overHandled) {
                    overProgress = 0;
                    overCompleted = true;
                    overHandled = true;
                    if (cricket.screen.matchActive) {
                        saveGame();
                    }
                    oversBowled++;
                    ball.overs++;
                    ball.ballsInOver = 0;
                    if (maidenOver) {
                        ball.maidens++;
                    }
                    // Every new over starts as a possible maiden.
                    maidenOver = true;
                    System.out.println("Saving 3 ");
                    // The outgoing bowler is saved before a new index is chosen and loaded, so its
                    // figures are not overwritten.
                    cricket.screen.saveBowler(bowlerIndex);
                    saveGame();
                    // pick a different bowler for the next over
                    previousBowler = bowlerIndex;
                    while (bowlerIndex == previousBowler) {
                        // The unsigned shift clears the sign bit, so the result is always 0 to 4.
                        // The loop ends once it differs from the previous bowler, which needs at
                        // least two choices.
                        bowlerIndex = (this.random.nextInt() >>> 1) % 5;
                    }
                    cricket.screen.loadBowler(bowlerIndex);
                    // The strike swaps at the end of every over. Combined with the odd-run swap, a
                    // single off the last ball leaves the same batsman facing.
                    if (!secondOnStrike) {
                        secondOnStrike = true;
                    } else {
                        secondOnStrike = false;
                    }
                    if (endAfterOver) {
                        if (cricket.screen.music != null) {
                            cricket.screen.music.stop();
                        }
                        CricketCanvas.state = 510;
                    }
                } else {
                    overHandled = false;
                }
            }
            // The state may have just become 510. Only state 24 skips preparing the next ball or
            // setting state 241.
            if (CricketCanvas.state != 24) {
                if (!bowling) {
                    prepareNextBall();
                } else if (bowling) {
                    CricketCanvas.state = 241;
                }
            }
            // With 18 balls the first innings is 3 overs of 6. It ends here unless a replay is
            // running with replays enabled.
            if (ballsBowled == totalBalls && !secondInnings) {
                System.out.println(new StringBuffer().append("============= Replay 3 ").append(replay).append(" walkFlag ")
                        .append(walkFlag).toString());
                if (cricket.screen.matchActive && !secondInnings && (!replay || !replayEnabled)) {
                    if (!walkFlag) {
                        CricketCanvas.state = 37;
                    } else {
                        CricketCanvas.state = 36;
                    }
                    shotFrame = 0;
                }
                System.out.println(new StringBuffer().append("Inning first End 3 Re ").append(replay).append("  rs ")
                        .append(replayEnabled).toString());
            }
            if (cricket.screen.matchActive) {
                updateRecords();
                saveGame();
            }
        }
    }

    /**
     * Closes a ball without playing the shot animation. It does the same reset and end-of-over
     * work as the end of paintShot, and also clears noBall.
     */
    public void finishBall() {
        ballProgress = 0;
        runPhase = 0;
        if (!bowling && overProgressLimit != overProgress) {
            waitFrames = 12;
        } else {
            waitFrames = 0;
            bounceY = 76;
            bounceX = 60;
            driftX = 1;
            driftY = 1;
        }
        bowlerStep = 1;
        ballFrame = 0;
        animFrame = 0;
        runnerX = 0;
        runnerY = 0;
        shotFrame = 0;
        ballY = 0;
        ballBounced = false;
        ballStruck = false;
        runStarted = false;
        shotPlayed = false;
        runCompleted = false;
        bowlerFrame = 0;
        throwBallAnimationCounter = 4;
        replay = false;
        wicketFallen = false;
        direction = 1;
        catchFrame = 0;
        catchDirection = 1;
        fieldStopped = false;
        walkStep = 0;
        lofted = false;
        shotMissed = false;
        noBall = false;
        fieldPhase = 1;
        pendingRuns = 0;
        fieldTimer = 0;
        if (cricket.screen.matchActive) {
            if (CricketCanvas.state != 51) {
                if (CricketCanvas.state != 52) {
                    if (CricketCanvas.state != 53) {
                        if (CricketCanvas.state != 2) {
                            CricketCanvas.state = 5571;
                        }
                    }
                }
            }
        }
        if (!bowling) {
            // end of an over
            if (ballsBowled % 6 == 0 && ballsBowled != 0 && !overHandled) {
                overProgress = 0;
                overCompleted = true;
                overHandled = true;
                ball.ballsInOver = 0;
                if (cricket.screen.matchActive) {
                    saveGame();
                }
                oversBowled++;
                ball.overs++;
                ball.ballsInOver = 0;
                if (maidenOver) {
                    ball.maidens++;
                }
                maidenOver = true;
                System.out.println("Saving 2 ");
                cricket.screen.saveBowler(bowlerIndex);
                saveGame();
                // pick a different bowler for the next over
                previousBowler = bowlerIndex;
                while (bowlerIndex == previousBowler) {
                    bowlerIndex = (this.random.nextInt() >>> 1) % 5;
                }
                cricket.screen.loadBowler(bowlerIndex);
                // Here endAfterOver is checked before the strike swap, the reverse of paintShot.
                // Both steps run either way, so the resulting state is the same.
                if (endAfterOver) {
                    if (cricket.screen.music != null) {
                        cricket.screen.music.stop();
                    }
                    CricketCanvas.state = 510;
                }
                if (!secondOnStrike) {
                    secondOnStrike = true;
                } else {
                    secondOnStrike = false;
                }
            } else {
                overHandled = false;
            }
        }
        if (CricketCanvas.state != 24) {
            if (!bowling) {
                prepareNextBall();
            } else if (bowling) {
                CricketCanvas.state = 241;
            }
        }
        if (ballsBowled == totalBalls && !secondInnings) {
            System.out.println(new StringBuffer().append("============= Replay 2 ").append(replay).append(" walkFlag ")
                    .append(walkFlag).toString());
            if (cricket.screen.matchActive && !secondInnings && (!replay || !replayEnabled)) {
                if (!walkFlag) {
                    CricketCanvas.state = 37;
                } else {
                    CricketCanvas.state = 36;
                }
                shotFrame = 0;
            }
        }
        if (cricket.screen.matchActive) {
            updateRecords();
            saveGame();
        }
    }

    /**
     * Returns every counter to the start of a match. It does not change whether the first or
     * second batsman is on strike.
     */
    public void resetMatch() {
        bowlerStep = 1;
        speedLevel = 2;
        ballTimer = 0;
        delayCounter = 0;
        ballProgress = 0;
        runPhase = 0;
        animFrame = 0;
        idleTimer = 0;
        currLength = 0;
        ballCounter = 0;
        maxDelay = 500;
        endAfterOver = false;
        bowling = false;
        overCompleted = false;
        waitFrames = 12;
        ballsBowled = 0;
        lastRuns = 0;
        ballY = 0;
        ballBounced = false;
        tutorialStep = 0;
        ballStruck = false;
        tutorialShot = 0;
        lofted = false;
        shotMissed = false;
        noBall = false;
        runStarted = false;
        runCompleted = false;
        totalRuns = 0;
        ballFrame = 0;
        cricket.screen.offsetY = 0;
        bowlerFrame = 0;
        overProgress = 0;
        oversBowled = 0;
        throwBallAnimationCounter = 4;
        wicketCount = 0;
        extrasCount = 0;
        secondInnings = false;
        // The first over starts as a possible maiden, in the same way as each new over does.
        maidenOver = true;
        replay = false;
        wicketFallen = false;
        direction = 1;
        catchFrame = 0;
        catchDirection = 1;
        fieldStopped = false;
        // Outside state 24, the bounce points are random in 76 to 95 and 60 to 79, and the drifts
        // are in 0 to 19. State 24 uses fixed values with no drift.
        if (CricketCanvas.state != 24) {
            bounceY = (this.random.nextInt() >>> 1) % 20 + 76;
            bounceX = (this.random.nextInt() >>> 1) % 20 + 60;
            driftX = (this.random.nextInt() >>> 1) % 20;
            driftY = (this.random.nextInt() >>> 1) % 20;
        } else {
            bounceY = 76;
            bounceX = 60;
            driftX = 0;
            driftY = 0;
        }
        // All 11 slots are cleared. The loop bound must match the array length.
        for (int i1 = 0; i1 < 11; i1++) {
            ballPackID[i1] = 0;
        }
        batsman1.runs = 0;
        batsman1.ballsFaced = 0;
        batsman1.fours = 0;
        batsman1.totalRuns = 0;
        batsman1.sixes = 0;
        batsman2.runs = 0;
        batsman2.ballsFaced = 0;
        batsman2.fours = 0;
        batsman2.totalRuns = 0;
        batsman2.sixes = 0;
    }

    /**
     * Draws the tutorial prompt for tutorialShot 1 to 6. Any other value shows the field and the
     * soft-key labels without a prompt.
     */
    public void paintTutorial(Graphics graphics) {
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, width, height);
        graphics.drawImage(groundImage, 0, 68, 0x10 | 4);
        graphics.setClip(80, 41, 13, 33);
        graphics.drawImage(stumpsImage, 67, 41, 0x10 | 4);
        graphics.setClip(0, 0, width, height);
        graphics.setClip(width / 2 - scoreboardSprite.getWidth() / 30 + 26, 0, 100, 90);
        graphics.drawImage(scoreboardSprite, width / 2 - scoreboardSprite.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
        graphics.setClip(0, 0, width, height);
        graphics.setClip(80, height - 43, 13, 33);
        graphics.drawImage(stumpsImage, 67, height - 43, 0x10 | 4);
        graphics.setClip(0, 0, width, height);
        // The prompt box uses fixed coordinates and does not scale with width or height.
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
        if (tutorialShot == 1) {
            // Centring counts the key name as one character: the template is 18 characters, plus 1
            // gives 19. With charWidth 6 the line starts at width / 2 - 57, so a longer key name
            // pushes the text right of centre.
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyOffDrive, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("off drive.", width / 2 - "off drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (tutorialShot == 2) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyStraightDrive, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("straight drive.", width / 2 - "straight drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (tutorialShot == 3) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyOnDrive, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("on drive.", width / 2 - "on drive.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (tutorialShot == 4) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyCut, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("cut shot.", width / 2 - "cut shot.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (tutorialShot == 5) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyDefence, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("defence.", width / 2 - "defence.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        } else if (tutorialShot == 6) {
            cricket.screen.drawText(new StringBuffer().append("Press ").append(cricket.screen.keyName(cricket.screen.keyPull, keyIndex)).append(" to play the").toString(),
                    width / 2 - ("Press  to play the".length() + 1) * cricket.screen.charWidth / 2, boxY + 10, graphics);
            cricket.screen.drawText("pull shot.", width / 2 - "pull shot.".length() * cricket.screen.charWidth / 2, boxY + 24, graphics);
        }
        graphics.setColor(0, 0, 0);
        cricket.screen.drawText("Select shot", 3, height - 12, graphics);
        cricket.screen.drawText("Pause", width - 43, height - 12, graphics);
    }
}
