import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the batting view and steps the delivery state machine. Phases 1 and 2 wait on
 * currentFrame, phase 4 plays the bowler run-up and stroke, and phase 3 resolves the shot.
 */
public class BattingScreen {
    public Cricket cricket;
    public byte batOffset = 15;
    public int screenWidth;
    public int screenHeight;
    public int ballsLeft = 2;
    public Random random;
    public static Image bowlerImage3;
    public static Image batterImage;
    public static Image groundImage;
    public static Image bottomImage;
    public static Image crowdImage;
    public static Image scoreboardImage;
    public static Image stumpImage;
    public static Image batsmanImage;
    public static Image ballImage2;
    public static Image bowlerImage;
    public static Image pavilionImage;
    public static Image batsmanSprite;
    public static Image ballShadowImage;
    public static Image ballImage;
    public static Image backgroundImage;
    public static Image bailImage;
    public static Image boundaryImage;
    public int ballX;
    public int ballY;
    public boolean isBowlerRunning;
    public boolean ballVisible;
    public static Image scoreImage;
    public State batsman1;
    public State batsman2;
    public static boolean replayEnabled;
    public boolean ballInFlight;
    public boolean replayShown;
    public byte bowlerState;
    public int ballTimer;
    public int pendingSwap = 0;
    public int currentFrame = 0;
    public int animFrame3 = 1;
    public int markerX = 60;
    public int animFrame1 = 0;
    public boolean counting = false;
    public boolean paused = false;
    public boolean ballDelivered = false;
    public int ballDelay = 12;
    public int shotType2 = 0;
    public boolean batsmanReady = false;
    public boolean needsRedraw = false;
    public int expectedShot = 0;
    public boolean ballHit = false;
    public boolean bowlingFlag = false;
    public boolean isSwapped = false;
    public int aimSlot = 0;
    public int ballEndTick = 0;
    public int wicketsLeft = 7;
    public int frame = 0;
    public byte spacing = 4;
    public int phase = 1;
    public int ballsInOver = 0;
    public int homeBatsmanIndex = 0;
    public int awayBatsmanIndex = 0;
    public int animationStep = 4;
    public boolean batterOut = false;
    public boolean bowlerRunning = false;
    public boolean clearFlag = false;
    public String[] bowlerNames = new String[5];
    public String[] batsmanNames = new String[11];
    public byte batterState = 0;
    public byte bowlerState2 = 0;
    public int animTicks;
    public int batsmanOffsetX;
    public boolean replaySuppressed = false;
    public int ballDrawX;
    public byte delayState = 1;
    public int ballType;

    /**
     * Called once per frame. Besides drawing, it advances counters and phases, so calling it more
     * often speeds the game up.
     */
    public void paint(Graphics g) {
        // This is cleared at the start of every paint, so a suppression of the replay label lasts
        // only for the frame in which it is set.
        replaySuppressed = false;
        if (ballInFlight) {
            spacing = 4;
        }
        if (ballEndTick == 2 && !ballInFlight) {
            bowlerState = 0;
        }
        // The innings ends at tick 15 of a ball not in flight once no wickets remain. Returning
        // skips drawing the field this frame.
        if (wicketsLeft <= 0 && !ballInFlight && ballEndTick == 15) {
            endInnings();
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
        // Jumping to phase 4 with animFrame3 at 20 skips the bowler run-up. The increment below
        // makes it 21, the first batter frame.
        if (animFrame3 == 0 && ballInFlight && phase == 1) {
            delayState = 0;
            phase = 4;
            animFrame3 = 20;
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
            g.setClip(ballDrawX - crowdImage.getWidth() / 6 + 30, -2, 50, 55);
            g.drawImage(crowdImage, ballDrawX - crowdImage.getWidth() / 6 + 30 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 5 && markerX < 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - crowdImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(crowdImage, ballDrawX - crowdImage.getWidth() / 6 + 40 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 3 && markerX > 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - crowdImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(crowdImage, ballDrawX - crowdImage.getWidth() / 6 + 40 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else if (spacing == 5 && markerX > 83 && !ballHit) {
            if (ballEndTick > 11 && ballEndTick < 22) {
                ballDrawX = ballX;
            } else if (ballEndTick < 12) {
                ballDrawX = markerX;
            }

            g.setClip(ballDrawX - crowdImage.getWidth() / 6 + 40, -2, 50, 55);
            g.drawImage(crowdImage, ballDrawX - crowdImage.getWidth() / 6 + 40 - 50, -2, Graphics.LEFT | Graphics.TOP);

        } else if (ballVisible) {
            g.setClip(markerX - 30, -2, 50, 55);
            g.drawImage(crowdImage, markerX - 30 - 50 * spacing, -2, Graphics.LEFT | Graphics.TOP);

        } else {
            // With no ball on screen, the sheet is shifted 200 left so the fifth 50-pixel frame
            // fills the window.
            g.setClip(screenWidth / 2 - crowdImage.getWidth() / 8, -2, 50, 55);
            g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth() / 8 - 200, -2, Graphics.LEFT | Graphics.TOP);
        }
        // The clip is reset after each sprite so the next draw is not cut to the previous window.
        g.setClip(0, 0, screenWidth, screenHeight);

        if (!batterOut) {
            // The 13-pixel clip at x 80 over an image drawn at 67 shows columns 13-25 of the stump
            // sheet. The out case below draws at 54 and shows columns 26-38.
            g.setClip(80, 41, 13, 33);
            g.drawImage(stumpImage, 67, 41, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

        } else {
            g.setClip(80, 41, 13, 33);
            g.drawImage(stumpImage, 54, 41, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setColor(155, 0, 0);
            // A red 4x4 dot at the ball position, 9 pixels up, marks the ball when the batter is
            // out.
            g.fillArc(ballX, ballY - 9, 4, 4, 0, 360);
        }
        if (phase < 3) {
            g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
            g.drawImage(bowlerImage3, 131, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        // The scoreboard is drawn here only when frame is outside 1..4, leaving those frames to
        // the result animations.
        if (frame < 1 || frame > 4) {
            g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        drawField(g);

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
        if (currentFrame == ballDelay + 5 && !ballInFlight) {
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
        // animFrame3 is zeroed so that the increment below starts the phase 4 sequence at 1.
        if (currentFrame == ballDelay + ballDelay + 10 && phase == 2) {
            phase = 4;
            animFrame3 = 0;
        }
        // animFrame3 is incremented before the range tests. Frames 1-5 are the bowler start, 6-20
        // the run-up and 21-26 the batter stroke in three two-frame steps. Above 26 it hands over
        // to phase 3.
        if (phase == 4) {
            animFrame3++;
            if (animFrame3 <= 5) {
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
                g.drawImage(batsmanImage, 0, 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                if (batterState == 0) {
                    batsmanOffsetX = 0;
                } else {
                    batsmanOffsetX = 9;
                }
                // Clip and image start at the same x, so the first 55-pixel frame of the sheet is
                // shown.
                g.setClip(screenWidth - 55 - 55 * batterState - batsmanOffsetX, batsmanImage.getHeight() + 30 + 10, 55, 64);
                g.drawImage(bowlerImage, screenWidth - 55 - 55 * batterState - batsmanOffsetX, batsmanImage.getHeight() + 30 + 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                if (animFrame3 == 3) {
                    batterState++;
                }
            } else if (animFrame3 > 5 && animFrame3 <= 20) {
                if (bowlerState2 == 0) {
                    bowlerState2 = 1;
                } else {
                    bowlerState2 = 0;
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
                if (bowlerState2 == 0) {
                    g.drawImage(batsmanImage, 0, 30, Graphics.LEFT | Graphics.TOP);
                } else {
                    // bowlerState2 flips every frame, so the backdrop alternates between the image
                    // at 0 and the image shifted 176 left.
                    g.drawImage(batsmanImage, -176, 30, Graphics.LEFT | Graphics.TOP);
                }
                g.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);
                g.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, Graphics.LEFT | Graphics.TOP);

                // The clip follows the runner while the image is shifted another 55 per state, so
                // frame batterState of the 55-pixel sheet shows. For example, state 3 with offset
                // 41 clips at screenWidth-96 and draws at screenWidth-261.
                g.setClip(screenWidth - 55 - batsmanOffsetX, batsmanImage.getHeight() + 30 + 10, 55, 64);
                g.drawImage(bowlerImage, screenWidth - 55 - 55 * batterState - batsmanOffsetX, batsmanImage.getHeight() + 30 + 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (animFrame3 > 20 && animFrame3 <= 22) {
                g.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
                // Batter sheet frames are 77 wide. This step shows frame 0, and the next two shift
                // by 77 and 154.
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                // A 60-pixel clip with the sheet shifted 240 shows the fifth frame of bottomImage.
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
                g.drawImage(bowlerImage3, 131, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

            } else if (animFrame3 > 22 && animFrame3 <= 24) {
                g.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 - 77 + batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
                // The bowler is drawn 30 left inside a 30-wide clip, so its second frame shows.
                g.drawImage(bowlerImage3, 131 - 30, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

            } else if (animFrame3 > 24 && animFrame3 <= 26) {
                g.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 - 154 + batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(80, screenHeight - 43, 13, 33);
                g.drawImage(stumpImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);

                g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
                g.drawImage(bowlerImage3, 131 - 30, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (animFrame3 > 26) {
                animFrame3 = 0;
                phase = 3;
            }

            // Caption naming the bowler and the batsman facing
            if (animFrame3 <= 20 && phase == 4) {
                // isSwapped picks which side's batsman is named. With delayState 1 the index comes
                // from that side's State flagB, otherwise from the tracked batsman index.
                if (!isSwapped) {
                    if (delayState == 1) {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[batsman1.flagB], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[batsman1.flagB]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    } else {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[homeBatsmanIndex], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[homeBatsmanIndex]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
                    }
                } else {
                    if (delayState == 1) {
                        cricket.screen.drawText(bowlerNames[ballType] + " to " + batsmanNames[batsman2.flagB], screenWidth / 2 - (bowlerNames[ballType] + " to " + batsmanNames[batsman2.flagB]).length() * cricket.screen.charWidth / 2, screenHeight - 18 - 1, g);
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
            if (!ballInFlight) {
                ballTimer++;
            }

            g.setClip(131, screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
            g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            // needsRedraw latches the result check to one frame. Shot type 2 does not set it, so
            // that branch repeats each frame. When shotType2 matches expectedShot, the tick is
            // recorded in aimSlot if batsmanReady. The paired mismatches 1-4, 3-6 and 2-5 also set
            // bowlingFlag.
            if (!needsRedraw) {
                if (shotType2 == 1) {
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
                } else if (shotType2 == 3) {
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
                } else if (shotType2 == 4) {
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
                } else if (shotType2 == 5) {
                    if (expectedShot == 5) {
                        if (batsmanReady) {
                            aimSlot = ballEndTick;
                        }

                    }
                    batsmanReady = false;
                    needsRedraw = true;
                } else if (shotType2 == 6) {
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
                } else if (shotType2 == 2 && !batterOut) {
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
                if (shotType2 == 4) {
                    if (frame < 5) {
                        drawSlideAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (shotType2 == 6) {
                    if (frame < 5) {
                        drawLbwAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (shotType2 == 1) {
                    if (frame < 5) {
                        drawStumpedAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (shotType2 == 3) {
                    if (frame < 5) {
                        drawRunOutAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (shotType2 == 2 && !batterOut) {
                    if (frame < 5) {
                        drawHitAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else if (shotType2 == 5) {
                    if (frame < 5) {
                        drawCatchAnimation(g);
                    } else {
                        g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                        g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }

            drawDelivery(g);
        }
        // Phase 4 paints its own scene, including stumps and the bottom sprite in frames 21-26, so
        // these are drawn only outside it.
        if (phase != 4) {
            g.setClip(80, screenHeight - 43, 13, 33);
            g.drawImage(stumpImage, 67, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
            g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        // While bowlerRunning is set, the replay label also needs clearFlag.
        if (ballInFlight && !replaySuppressed && replayEnabled && !paused) {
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
}
