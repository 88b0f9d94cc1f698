import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One drawScene call draws one step of the batting view. Most images are strips of equal-width
 * cells. A clip one cell wide is set, the strip is drawn shifted left by the cell index times the
 * cell width, and the clip is reset to the full screen before the next image.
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
    public static Image batsmanImage;
    public static Image ballImage2;
    public static Image boundaryImage;
    public int ballX;
    public int ballY;
    public boolean ballVisible;
    public boolean ballDelivered2;
    public static Image altUmpireImage;
    public State batsman1;
    public static boolean replayEnabled;
    public boolean ballInFlight;
    public boolean replayShown;
    public int animFrame3 = 1;
    public int dy;
    public boolean paused = false;
    public int shotType2 = 0;
    public int wicketsLeft = 7;
    public int frame = 0;
    public byte spacing = 4;
    public int awayBatsmanIndex = 0;
    public int initialShotType;
    public int pitchStartX = 72;
    public int pitchStartY = 190;
    public int stepX;
    public int ballIndex;
    public static boolean finished;
    public int cloudOffset;
    public int umpireSignal;

    // Sky band height grows and then shrinks again as the animation frame advances.
    public void updateSkyHeight() {
        // Each value covers two frames: 40 at 4–5, then +10 every two frames up to 150, then 158,
        // 164, 168 and a peak of 170 at 34–35, mirrored down to 30 at 66–67. Outside 4..67,
        // cloudOffset keeps its last value, starting from 0.
        if (this.animFrame3 > 3 && this.animFrame3 <= 5) {
            this.cloudOffset = 40;
        } else if (this.animFrame3 > 5 && this.animFrame3 <= 7) {
            this.cloudOffset = 50;
        } else if (this.animFrame3 > 7 && this.animFrame3 <= 9) {
            this.cloudOffset = 60;
        } else if (this.animFrame3 > 9 && this.animFrame3 <= 11) {
            this.cloudOffset = 70;
        } else if (this.animFrame3 > 11 && this.animFrame3 <= 13) {
            this.cloudOffset = 80;
        } else if (this.animFrame3 > 13 && this.animFrame3 <= 15) {
            this.cloudOffset = 90;
        } else if (this.animFrame3 > 15 && this.animFrame3 <= 17) {
            this.cloudOffset = 100;
        } else if (this.animFrame3 > 17 && this.animFrame3 <= 19) {
            this.cloudOffset = 110;
        } else if (this.animFrame3 > 19 && this.animFrame3 <= 21) {
            this.cloudOffset = 120;
        } else if (this.animFrame3 > 21 && this.animFrame3 <= 23) {
            this.cloudOffset = 130;
        } else if (this.animFrame3 > 23 && this.animFrame3 <= 25) {
            this.cloudOffset = 140;
        } else if (this.animFrame3 > 25 && this.animFrame3 <= 27) {
            this.cloudOffset = 150;
        } else if (this.animFrame3 > 27 && this.animFrame3 <= 29) {
            this.cloudOffset = 158;
        } else if (this.animFrame3 > 29 && this.animFrame3 <= 31) {
            this.cloudOffset = 164;
        } else if (this.animFrame3 > 31 && this.animFrame3 <= 33) {
            this.cloudOffset = 168;
        } else if (this.animFrame3 > 33 && this.animFrame3 <= 35) {
            this.cloudOffset = 170;
        } else if (this.animFrame3 > 35 && this.animFrame3 <= 37) {
            this.cloudOffset = 168;
        } else if (this.animFrame3 > 37 && this.animFrame3 <= 39) {
            this.cloudOffset = 164;
        } else if (this.animFrame3 > 39 && this.animFrame3 <= 41) {
            this.cloudOffset = 158;
        } else if (this.animFrame3 > 41 && this.animFrame3 <= 43) {
            this.cloudOffset = 150;
        } else if (this.animFrame3 > 43 && this.animFrame3 <= 45) {
            this.cloudOffset = 140;
        } else if (this.animFrame3 > 45 && this.animFrame3 <= 47) {
            this.cloudOffset = 130;
        } else if (this.animFrame3 > 47 && this.animFrame3 <= 49) {
            this.cloudOffset = 120;
        } else if (this.animFrame3 > 49 && this.animFrame3 <= 51) {
            this.cloudOffset = 110;
        } else if (this.animFrame3 > 51 && this.animFrame3 <= 53) {
            this.cloudOffset = 100;
        } else if (this.animFrame3 > 53 && this.animFrame3 <= 55) {
            this.cloudOffset = 90;
        } else if (this.animFrame3 > 55 && this.animFrame3 <= 57) {
            this.cloudOffset = 80;
        } else if (this.animFrame3 > 57 && this.animFrame3 <= 59) {
            this.cloudOffset = 70;
        } else if (this.animFrame3 > 59 && this.animFrame3 <= 61) {
            this.cloudOffset = 60;
        } else if (this.animFrame3 > 61 && this.animFrame3 <= 63) {
            this.cloudOffset = 50;
        } else if (this.animFrame3 > 63 && this.animFrame3 <= 65) {
            this.cloudOffset = 40;
        } else if (this.animFrame3 > 65 && this.animFrame3 <= 67) {
            this.cloudOffset = 30;
        }
    }
    public void drawScene(Graphics graphics) {
        // With no wickets left, the shot type is reset to initialShotType on every call,
        // overriding any change made between calls.
        if (this.wicketsLeft == 0) {
            this.shotType2 = this.initialShotType;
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
            graphics.setClip(this.screenWidth / 2 - BattingScreen.crowdImage.getWidth() / 8, -2, 50, 55);
            graphics.drawImage(BattingScreen.crowdImage, this.screenWidth / 2 - BattingScreen.crowdImage.getWidth() / 8 - 50 * this.spacing, -2, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        } else {
            // While paused, the crowd, bowler, bottom strip, overlay and Replay label are skipped,
            // and the static finished flag is set on every call.
            BattingScreen.finished = true;
        }
        // The clip starts 13 px right of where the image is drawn, so only columns 13 to 25 of
        // stumpImage appear. The bottom stumps use the same slice.
        graphics.setClip(80, 41, 13, 33);
        graphics.drawImage(BattingScreen.stumpImage, 67, 41, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        if (!this.paused) {
            // The 30-px window starts 30 px right of the image, showing the second 30-px cell of
            // bowlerImage3.
            graphics.setClip(131, this.screenHeight - BattingScreen.bowlerImage3.getHeight() - 15, 30, 71);
            graphics.drawImage(BattingScreen.bowlerImage3, 101, this.screenHeight - BattingScreen.bowlerImage3.getHeight() - 15, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        // 385 = 5 * 77, so the 77x90 window shows the sixth cell of batterImage. batOffset moves
        // the clip and the image together, shifting the batter without changing the cell.
        graphics.setClip(this.screenWidth / 2 - BattingScreen.batterImage.getWidth() / 9 + this.batOffset, this.screenHeight - BattingScreen.batterImage.getHeight() - 10, 77, 90);
        graphics.drawImage(BattingScreen.batterImage, this.screenWidth / 2 - BattingScreen.batterImage.getWidth() / 9 - 385 + this.batOffset, this.screenHeight - BattingScreen.batterImage.getHeight() - 10, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        graphics.setClip(80, this.screenHeight - 43, 13, 33);
        graphics.drawImage(BattingScreen.stumpImage, 67, this.screenHeight - 43, 16 | 4);
        graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        if (!this.paused) {
            // 240 = 4 * 60, which selects the fifth 60-px cell of bottomImage.
            graphics.setClip(this.screenWidth / 2 - BattingScreen.bottomImage.getWidth() / 12 + 7, this.screenHeight - BattingScreen.bottomImage.getHeight(), 60, 42);
            graphics.drawImage(BattingScreen.bottomImage, this.screenWidth / 2 - BattingScreen.bottomImage.getWidth() / 12 + 7 - 240, this.screenHeight - BattingScreen.bottomImage.getHeight(), 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        if (!this.paused) {
            this.drawOverlay(graphics);
        }
        // In frames 1 to 4 the scoreboard cell comes from the shot branches below. Other frames
        // show the first 100-px cell. For a shot type with no branch, such as 2, nothing is drawn
        // in this window during frames 1 to 4.
        if (this.frame != 1 && this.frame != 2 && this.frame != 3 && this.frame != 4) {
            graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
            graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 0, 0, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
        }
        // Each shot type picks scoreboard cells by frame: shot 1 uses 900 then 1000 px, shot 3
        // uses 1100 then 1200, shot 4 uses 1300 then 1400, shot 6 uses 400 then 500, switching
        // after frame 2. Shot 5 steps 600, 700, 800.
        if (this.shotType2 == 1) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 900, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 5, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 900, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 23, this.ballY + 17, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 23, this.ballY + 17 - 10, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1000, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 80, 3);
                graphics.fillArc(this.ballX - 45, this.ballY + 43, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 45, this.ballY - 15, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1000, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 64, this.ballY + 57, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 64, this.ballY - 20, 4, 4, 0, 360);
            }
        } else if (this.shotType2 == 3) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1100, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY + 8, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1100, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 19, this.ballY + 22, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 19, this.ballY - 5, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1200, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 39, this.ballY + 43, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 39, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1200, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX + 61, this.ballY + 64, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 61, this.ballY - 15, 4, 4, 0, 360);
            }
        } else if (this.shotType2 == 4) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1300, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // With n = ballIndex + frame, take stepX 5, dy 6, ballIndex 2, frame 1: n = 3,
                // ballX = 72 + 15 = 87, ballY = 190 - 18 - (6 - 12) + 3 = 181. The (2n - 12) term
                // pushes the ball down while n < 6 and lifts it after.
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.dy - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1300, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.dy - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 22, this.ballY - 16 + 15, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 22, this.ballY - 20, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame) * this.stepX;
                this.ballY = this.pitchStartY - (this.ballIndex + this.frame) * this.dy - (2 * (this.ballIndex + this.frame) - 12) + 3;
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX - 44, this.ballY + 35, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX - 44, this.ballY - 26, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 1400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // Frame 4 of this shot draws at fixed screen points and does not recompute ballX
                // and ballY, so they keep their frame 3 values.
                graphics.setColor(141, 97, 3);
                graphics.fillArc(6, 79, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(6, 28, 4, 4, 0, 360);
            }
        } else if (this.shotType2 == 5) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 2, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 600, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // Shot 5 uses ballX and ballY as they stand and never recomputes them. In frames 3
                // and 4 only the red dot is drawn, 32 and then 42 px above ballY.
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY + 5, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 3, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 700, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(141, 97, 3);
                graphics.fillArc(this.ballX, this.ballY, 4, 4, 0, 360);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 22, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 800, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 32, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 4, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 800, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 42, 4, 4, 0, 360);
            }
        } else if (this.shotType2 == 6) {
            if (this.frame == 1) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // This shot moves ballY inside the draw call by 10, 8, 7 and 5 px, 30 in all over
                // four frames. Every drawScene call is therefore one animation step, and an extra
                // repaint moves the ball further.
                this.ballY -= 10;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX, this.ballY - 10, 4, 4, 0, 360);
            } else if (this.frame == 2) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 400, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                // From frame 2, ballX uses ballIndex + frame - 1, one step behind the shot 4
                // formula.
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 8;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(this.ballX + 14, this.ballY - 20, 4, 4, 0, 360);
            } else if (this.frame == 3) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 500, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 7;
                graphics.setColor(155, 0, 0);
                // From here the red dot uses a fixed y (32 here, the point 158,24 in frame 4),
                // while ballX and ballY still change.
                graphics.fillArc(this.ballX + 46, 32, 4, 4, 0, 360);
            } else if (this.frame == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
                graphics.drawImage(BattingScreen.scoreboardImage, this.screenWidth / 2 - BattingScreen.scoreboardImage.getWidth() / 30 + 26 - 500, 0, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                this.ballX = this.pitchStartX + (this.ballIndex + this.frame - 1) * this.stepX;
                this.ballY -= 5;
                graphics.setColor(155, 0, 0);
                graphics.fillArc(158, 24, 4, 4, 0, 360);
            }
        }
        // Once animFrame3 passes 3, the whole screen is refilled green, covering everything drawn
        // above, including the shot dots. The sky band is cloudOffset tall, and the batsman and
        // the three ballImage2 tiles are pushed down by cloudOffset and left by half of it.
        if (this.animFrame3 > 3) {
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(197, 197, 255);
            graphics.fillRect(0, 0, this.screenWidth, this.cloudOffset);
            graphics.drawImage(BattingScreen.batsmanImage, 0 - this.cloudOffset / 2, this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.ballImage2, 0 - this.cloudOffset / 2, BattingScreen.batsmanImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.ballImage2, BattingScreen.ballImage2.getWidth() - this.cloudOffset / 2, BattingScreen.batsmanImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.drawImage(BattingScreen.ballImage2, BattingScreen.ballImage2.getWidth() + BattingScreen.ballImage2.getWidth() - this.cloudOffset / 2, BattingScreen.batsmanImage.getHeight() + this.cloudOffset, 16 | 4);
            graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
            if (this.shotType2 == 3 || this.shotType2 == 6 || this.shotType2 == 5) {
                graphics.setColor(155, 0, 0);
                // The dot switches side at 35 because cloudOffset peaks at 170 in (33,35] and
                // falls after. x = cloudOffset / 2 grows before the switch and x = screenWidth -
                // cloudOffset / 2 grows after it, so the dot keeps moving right. At animFrame3 34:
                // x = 85, y = screenHeight / 3 - 18.
                if (this.animFrame3 < 35) {
                    graphics.fillArc(this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                } else {
                    graphics.fillArc(this.screenWidth - this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                }
            } else {
                // Shots other than 3, 5 and 6 mirror the branch above: the dot starts near the
                // right edge and keeps moving left across the switch at 35.
                graphics.setColor(155, 0, 0);
                if (this.animFrame3 < 35) {
                    graphics.fillArc(this.screenWidth - this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                } else {
                    graphics.fillArc(this.cloudOffset / 2, this.screenHeight / 3 - this.cloudOffset / 9, 4, 4, 0, 360);
                }
            }
        }
        // From animFrame3 50 a third layer covers the screen: black, with a green band from y 30
        // to screenHeight - 30 and a 40x65 umpire window. Nothing in this method changes
        // animFrame3, so these stages follow only if it is advanced elsewhere.
        if (this.animFrame3 >= 50) {
            // umpireSignal is set only on exact matches of 50, 55 and 58. If animFrame3 steps over
            // one of them, the previous signal value stays.
            if (this.animFrame3 == 50) {
                // Forcing frame to 15 starts the dot (25 - 15) = 10 steps from its end point: 30
                // px sideways and 80 px up. Each later call moves it 3 px sideways and 8 px down
                // until frame reaches 25. While animFrame3 stays at 50, this reset repeats on
                // every call.
                this.frame = 15;
                this.umpireSignal = 0;
            } else if (this.animFrame3 == 55) {
                this.umpireSignal = 1;
            } else if (this.animFrame3 == 58) {
                this.umpireSignal = 2;
            }
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
            graphics.drawImage(BattingScreen.batsmanImage, 0, 30, 16 | 4);
            graphics.drawImage(BattingScreen.ballImage2, 0, BattingScreen.batsmanImage.getHeight() + 30, 16 | 4);
            graphics.drawImage(BattingScreen.ballImage2, BattingScreen.ballImage2.getWidth(), BattingScreen.batsmanImage.getHeight() + 30, 16 | 4);
            if (this.shotType2 == 1 || this.shotType2 == 4) {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.boundaryImage.getWidth() / 6, BattingScreen.batsmanImage.getHeight() + 30 + 10, 40, 65);
                // For shots 1 and 4 the cells run backwards: signal 0 shows the cell at 80 px and
                // signal 2 the cell at 0. The other shots use boundaryImage with cells in forward
                // order.
                graphics.drawImage(BattingScreen.altUmpireImage, this.screenWidth / 2 - BattingScreen.altUmpireImage.getWidth() / 6 - 40 * (2 - this.umpireSignal), BattingScreen.batsmanImage.getHeight() + 30 + 10, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                if (this.umpireSignal != 2) {
                    graphics.setColor(155, 0, 0);
                    graphics.fillArc(this.screenWidth / 2 + BattingScreen.boundaryImage.getWidth() / 6 - 14 + (25 - this.frame) * 3, BattingScreen.batsmanImage.getHeight() + 30 + 10 + 14 - (25 - this.frame) * 8, 4, 4, 0, 360);
                } else if (this.cricket.screen.advanceEnabled) {
                    this.cricket.screen.controller.advance();
                }
            } else {
                graphics.setClip(this.screenWidth / 2 - BattingScreen.boundaryImage.getWidth() / 6, BattingScreen.batsmanImage.getHeight() + 30 + 10, 40, 65);
                graphics.drawImage(BattingScreen.boundaryImage, this.screenWidth / 2 - BattingScreen.boundaryImage.getWidth() / 6 - 40 * this.umpireSignal, BattingScreen.batsmanImage.getHeight() + 30 + 10, 16 | 4);
                graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
                if (this.umpireSignal != 2) {
                    graphics.setColor(155, 0, 0);
                    graphics.fillArc(this.screenWidth / 2 - BattingScreen.boundaryImage.getWidth() / 6 + 14 - (25 - this.frame) * 3, BattingScreen.batsmanImage.getHeight() + 30 + 10 + 14 - (25 - this.frame) * 8, 4, 4, 0, 360);
                } else if (this.cricket.screen.advanceEnabled) {
                    this.cricket.screen.controller.advance();
                }
            }
        }
        // frame advances on every call, so it counts draw calls. The shot branches match only
        // while it is 1 to 4.
        ++this.frame;
        // replayShown is set here and never cleared in this class.
        if (!this.ballInFlight && BattingScreen.replayEnabled && !this.paused) {
            this.replayShown = true;
            this.cricket.screen.drawLabel("Replay", 5, 5, graphics);
        }
    }

}
