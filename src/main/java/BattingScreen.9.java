import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {
    public Cricket cricket;
    public byte batterOffset = 15;
    public int screenWidth;
    public int screenHeight;
    public Random random;
    public static Image sideImage;
    public static Image batterImage;
    public static Image backgroundImage;
    public static Image bottomImage;
    public static Image pitchImage;
    public static Image sponsorImage;
    public static Image playerImage;
    public static Image overlayImage;
    public static Image horizonImage;
    public static Image groundTileImage;
    public static Image panelImage;
    public static Image markerImage;
    public int ballX;
    public int ballY;
    public boolean ballDelivered;
    public boolean shotPlayed;
    public static Image titleImage;
    public Ball ball;
    public static boolean replayAvailable;
    public boolean replaying;
    public boolean replayLabelShown;
    /**
     * Pixels per run step on the map. 6 * 5 = 30 spans the whole strip.
     */
    public static byte runnerStep = 6;
    public int shotFrame = 1;
    public int stepY;
    public boolean running;
    public boolean gamePause = false;
    public int direction = 0;
    public int frameTimer = 0;
    public byte numSides = 4;
    public int animationStep = 0;
    public int shotCount = 0;
    public int startX = 72;
    public int startY = 190;
    public boolean runPending = false;
    public int stepX;
    public int stepOffset;
    public static boolean endScreen;
    public int runsTaken;
    public int runProgress;
    public byte runState = 1;
    public int runDirection = 1;
    public int flightOffset;

    // Draws the small pitch map with the two runners; step is the current run progress.
    public void drawRunningMap(Graphics graphics, int step) {
        runPending = false;
        if (step < 0) {
            // Negative steps are folded to positive, so -1 plays the sound and draws like 1.
            step = -step;
        }
        if (cricket.screen.soundEnabled && step == 1) {
            cricket.screen.sound.playDelivery();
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
        if (AnimationView.screenState != 504) {
            // the run is finished once enough frames have passed for the runs taken
            if (AnimationView.screenState != 5003 && running && (shotFrame > 44 && runsTaken == 3 || shotFrame > 29 && runsTaken == 2 || shotFrame > 13 && runsTaken == 1)) {
                step = 5;
            }
        }
        // A negative runDirection swaps the x columns (13 and 24) the two runners start from, so
        // after each completed run they appear at opposite ends.
        if (runDirection < 0) {
            // Each step moves a runner runnerStep pixels, capped at 30. With runnerStep 6 a runner
            // crosses from y 47 to y 17 in five steps and then stays put.
            int offset = step * runnerStep;
            if (offset > 30) {
                offset = 30;
            }
            graphics.fillArc(13, 47 - offset, 4, 4, 0, 360);
            graphics.fillArc(24, 14 + offset, 4, 4, 0, 360);
        } else {
            int offset = step * runnerStep;
            if (offset > 30) {
                offset = 30;
            }
            graphics.fillArc(24, 47 - offset, 4, 4, 0, 360);
            graphics.fillArc(13, 14 + offset, 4, 4, 0, 360);
        }
        // run completed: runners swap ends
        if (step > 5) {
            runState = 0;
            runProgress = 0;
            // Flipping runDirection makes the next run start from the other columns. runState and
            // runProgress are cleared so the next run counts from zero.
            runDirection = -runDirection;
            running = false;
        }
    }

    public void bottomImage(Graphics graphics) {
        ballDelivered = false;
        // update() runs before anything is painted, so the frame shows the state it leaves.
        update();
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        // 0x10 | 4 is TOP | LEFT, so every image is anchored at its top-left corner.
        graphics.drawImage(backgroundImage, 0, 68, 0x10 | 4);
        // When paused, the pitch, side, bottom strip and ball/HUD are skipped and endScreen is set
        // instead.
        if (!gamePause) {
            graphics.setClip(screenWidth / 2 - pitchImage.getWidth() / 8, -2, 50, 55);
            // Sprite strips are drawn through a clip window one frame wide, with the image shifted
            // left by frame index times frame width. Here frames are 50 px, so numSides 4 shows
            // frame index 4.
            graphics.drawImage(pitchImage, screenWidth / 2 - pitchImage.getWidth() / 8 - 50 * numSides, -2, 0x10 | 4);
            // Each clip is reset to the full screen straight after its draw, so later images are
            // not cut to the previous frame window.
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } else {
            endScreen = true;
        }
        graphics.setClip(80, 41, 13, 33);
        // The clip starts 13 px right of the image, so the second 13 px frame of playerImage
        // shows.
        graphics.drawImage(playerImage, 67, 41, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        if (!gamePause) {
            graphics.setClip(131, screenHeight - sideImage.getHeight() - 15, 30, 71);
            // The clip starts 30 px right of the image, so the second 30 px frame of sideImage
            // shows.
            graphics.drawImage(sideImage, 101, screenHeight - sideImage.getHeight() - 15, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        graphics.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batterOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
        // batterImage frames are 77 px wide, and 385 = 5 * 77 selects frame index 5. batterOffset
        // moves clip and image together, so the same frame shifts 15 px right.
        graphics.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 - 385 + batterOffset, screenHeight - batterImage.getHeight() - 10, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.setClip(80, screenHeight - 43, 13, 33);
        graphics.drawImage(playerImage, 67, screenHeight - 43, 0x10 | 4);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        if (!gamePause) {
            graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
            graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        if (!gamePause) {
            drawBallAndHud(graphics);
        }
        // Frame 0 of sponsorImage is drawn except at frameTimer 1 to 4. For those frames only the
        // direction 5 and 6 branches draw it, so with any other direction it is absent.
        if (frameTimer != 1 && frameTimer != 2 && frameTimer != 3 && frameTimer != 4) {
            graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
            graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        if (direction == 5) {
            if (frameTimer == 1) {
                // The image moves 600 px, frame 6 of the 100 px sponsor strip, while the window
                // starts 2 px further left. Frames 2 to 4 below use frames 7 and 8 with the window
                // moved 3 and 4 px.
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 2, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 600, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(ballX, ballY + 5, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if (frameTimer == 2) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 3, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 700, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(ballX - 3, ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX - 3, ballY - 23, 4, 4, 0, 360);
            } else if (frameTimer == 3) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 800, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(87, 47, 4, 4, 0, 360);
            } else if (frameTimer == 4) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 800, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(87, 37, 4, 4, 0, 360);
            } else if (frameTimer > 14 && frameTimer < 25) {
                graphics.setColor(0, 164, 53);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.setColor(214, 225, 213);
                // Three arcs one pixel apart make a three-pixel line, and each shotCount raises it
                // 7 px.
                graphics.drawArc(-20, 150 - shotCount * 7, 200, 40, 0, -180);
                graphics.drawArc(-20, 151 - shotCount * 7, 200, 40, 0, -180);
                graphics.drawArc(-20, 152 - shotCount * 7, 200, 40, 0, -180);
                graphics.setColor(141, 97, 3);
                // The red dot is drawn (24 - frameTimer) * 12 px above the brown one, so the two
                // meet at frame 24. At frameTimer 15, x is 90 - 22 = 68 with y 17 and -92. At 24,
                // x is 54 with y 242 and 241.
                graphics.fillArc(90 - (frameTimer + frameTimer / 2), 57 + 25 * frameTimer + 1 - 416, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(90 - (frameTimer + frameTimer / 2), 57 + 25 * frameTimer - (24 - frameTimer) * 12 - 416, 4, 4, 0, 360);
            } else if (frameTimer >= 25 && !gamePause) {
                // From frame 25 the whole scene is repainted, so the bottom strip frame picked
                // below replaces the fixed one drawn at the top of the method.
                graphics.setColor(0, 183, 60);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.drawImage(backgroundImage, 0, 68, 0x10 | 4);
                graphics.setClip(screenWidth / 2 - pitchImage.getWidth() / 8, -2, 50, 55);
                graphics.drawImage(pitchImage, screenWidth / 2 - pitchImage.getWidth() / 8 - 50 * numSides, -2, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, 41, 13, 33);
                graphics.drawImage(playerImage, 67, 41, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(131, screenHeight - sideImage.getHeight() - 15, 30, 71);
                graphics.drawImage(sideImage, 101, screenHeight - sideImage.getHeight() - 15, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batterOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
                graphics.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 - 385 + batterOffset, screenHeight - batterImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, screenHeight - 43, 13, 33);
                graphics.drawImage(playerImage, 67, screenHeight - 43, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                // The bottom strip frame follows frameTimer. Offset 300 (frame 5) is used at 26,
                // 27, 41 and 42, offset 120 (frame 2) from 28 to 39, and offset 240 (frame 4)
                // otherwise.
                if (frameTimer != 26 && frameTimer != 27 && frameTimer != 41 && frameTimer != 42) {
                    if (frameTimer > 27 && frameTimer < 40) {
                        graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                        graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 120, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    } else {
                        graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                        graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                    graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 300, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
                drawBallAndHud(graphics);
                if (frameTimer != 1 && frameTimer != 2 && frameTimer != 3 && frameTimer != 4) {
                    graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                    graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        } else if (direction == 6) {
            if (frameTimer == 1) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 400, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                // Frame 1 sets ballY outright. Frames 2 to 4 then move ballY relative to its
                // current value (-5, -7, +10), so their positions depend on frame 1 having been
                // drawn first and on how many times each frame value is drawn.
                ballY = startY - (stepOffset + frameTimer + 1) * stepY - (2 * (stepOffset + frameTimer) - 12) + 3;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX, ballY + 21, 4, 4, 0, 360);
            } else if (frameTimer == 2) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 400, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = startX + (stepOffset + frameTimer - 1) * stepX;
                ballY -= 5;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 14, ballY - 40, 4, 4, 0, 360);
            } else if (frameTimer == 3) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 500, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = startX + (stepOffset + frameTimer - 1) * stepX;
                ballY -= 7;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 46, ballY - 48, 4, 4, 0, 360);
            } else if (frameTimer == 4) {
                graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 500, 0, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                ballX = startX + (stepOffset + frameTimer - 1) * stepX;
                ballY += 10;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(ballX + 68, ballY - 56, 4, 4, 0, 360);
            } else if (frameTimer > 14 && frameTimer < 25) {
                graphics.setColor(0, 164, 53);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.setColor(214, 225, 213);
                graphics.drawArc(-184 - shotCount * 7, -50, 350, 280, 100, -200);
                graphics.drawArc(-185 - shotCount * 7, -50, 350, 280, 100, -200);
                graphics.drawArc(-186 - shotCount * 7, -50, 350, 280, 100, -200);
                graphics.setColor(141, 97, 3);
                // The dots advance 17 px per frame, from x 17 at frameTimer 15 to 170 at 24. The
                // red dot's lift of (24 - frameTimer) * 8 falls from 72 px to 0 at frame 24.
                graphics.fillArc(17 * (frameTimer - 14), 72, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(17 * (frameTimer - 14), 72 - (24 - frameTimer) * 8, 4, 4, 0, 360);
            } else if (frameTimer >= 25 && !gamePause) {
                graphics.setColor(0, 183, 60);
                graphics.fillRect(0, 0, screenWidth, screenHeight);
                graphics.drawImage(backgroundImage, 0, 68, 0x10 | 4);
                graphics.setClip(screenWidth / 2 - pitchImage.getWidth() / 8, -2, 50, 55);
                graphics.drawImage(pitchImage, screenWidth / 2 - pitchImage.getWidth() / 8 - 50 * numSides, -2, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, 41, 13, 33);
                graphics.drawImage(playerImage, 67, 41, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(131, screenHeight - sideImage.getHeight() - 15, 30, 71);
                graphics.drawImage(sideImage, 101, screenHeight - sideImage.getHeight() - 15, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(screenWidth / 2 - batterImage.getWidth() / 9 + batterOffset, screenHeight - batterImage.getHeight() - 10, 77, 90);
                graphics.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 - 385 + batterOffset, screenHeight - batterImage.getHeight() - 10, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                graphics.setClip(80, screenHeight - 43, 13, 33);
                graphics.drawImage(playerImage, 67, screenHeight - 43, 0x10 | 4);
                graphics.setClip(0, 0, screenWidth, screenHeight);
                if (frameTimer != 26 && frameTimer != 27 && frameTimer != 41 && frameTimer != 42) {
                    if (frameTimer > 27 && frameTimer < 40) {
                        graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                        graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 120, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    } else {
                        graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                        graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                        graphics.setClip(0, 0, screenWidth, screenHeight);
                    }
                } else {
                    graphics.setClip(screenWidth / 2 - bottomImage.getWidth() / 12 + 7, screenHeight - bottomImage.getHeight(), 60, 42);
                    graphics.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 300, screenHeight - bottomImage.getHeight(), 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
                drawBallAndHud(graphics);
                if (frameTimer != 1 && frameTimer != 2 && frameTimer != 3 && frameTimer != 4) {
                    graphics.setClip(screenWidth / 2 - sponsorImage.getWidth() / 30 + 26, 0, 100, 90);
                    graphics.drawImage(sponsorImage, screenWidth / 2 - sponsorImage.getWidth() / 30 + 26 - 0, 0, 0x10 | 4);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        }
        // ball flying over the horizon
        if (shotFrame > 3 && shotFrame < 35) {
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, screenWidth, screenHeight);
            graphics.setColor(197, 197, 255);
            graphics.fillRect(0, 0, screenWidth, flightOffset);
            // Horizon and ground tiles slide left by flightOffset / 2 and down by flightOffset.
            // With flightOffset 40 they shift 20 px left and 40 px down, and the ball sits at x
            // 40, 4 px below a third of the screen height.
            graphics.drawImage(horizonImage, 0 - flightOffset / 2, flightOffset, 0x10 | 4);
            // Three tiles side by side keep the ground covered as the row slides left.
            graphics.drawImage(groundTileImage, 0 - flightOffset / 2, horizonImage.getHeight() + flightOffset, 0x10 | 4);
            graphics.drawImage(groundTileImage, groundTileImage.getWidth() - flightOffset / 2, horizonImage.getHeight() + flightOffset, 0x10 | 4);
            graphics.drawImage(groundTileImage, groundTileImage.getWidth() + groundTileImage.getWidth() - flightOffset / 2, horizonImage.getHeight() + flightOffset, 0x10 | 4);
            graphics.setClip(0, 0, screenWidth, screenHeight);
            graphics.setColor(155, 0, 0);
            if (shotFrame < 35) {
                graphics.fillArc(flightOffset, screenHeight / 3 + flightOffset / 10, 4, 4, 0, 360);
            }
        }
        // The shot sound is tied to frameTimer 22, inside the 15 to 24 field view.
        if (cricket.screen.soundEnabled && frameTimer == 22) {
            cricket.screen.sound.playShot();
        }
        // frameTimer holds still while shotFrame is 13 to 33, inside the flight view, so the
        // direction animation resumes at the frame where it paused.
        if (shotFrame < 13 || shotFrame > 33) {
            frameTimer++;
        }
        // The label is drawn last so nothing covers it, and replayLabelShown records that it
        // appeared.
        if (!replaying && replayAvailable && !gamePause) {
            cricket.screen.drawText("Replay", 5, 5, graphics);
            replayLabelShown = true;
        }
    }
}
