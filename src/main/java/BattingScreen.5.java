import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {
	public Cricket cricket;

	public byte batOffset = 15;

	public int screenHeight;
	public int screenWidth;
	public int ballsLeft = 2;
	public static Image batterImage;
	public static Image groundImage;
	public static Image scoreboardImage;
	public static Image stumpImage;
	public static Image bowlerImage2;
	public static Image ballImage;
	public static Image pavilionImage;
	public static Image backgroundImage;
	public static Image batsmanSprite;
	public static Image ballShadowImage;
	public static Image bailImage;
	public static Image boundaryImage;
	public int ballX;
	public int ballY;
	public boolean ballInFlight;
	public int ballTimer;

	public int ballDelay = 12;

	public boolean batsmanReady = false;

	public boolean needsRedraw = false;

	public boolean batterOut = false;

	public int bowlerIndex = 1;
	public int batsmanRunCount;

	public int markerY = 76;
	public int markerStepY = 1;
	public int markerX = 60;
	public int difficulty = 1;
	public int currentFrame = 0;
	public int batterIndex = 1;

	public Random random;

	public boolean counting = false;
	public boolean paused = false;
	public boolean ballDelivered = false;
	public int shotType2 = 0;

	public int animationStep = 4;

	public static Image scoreImage;

	public int animFrame3 = 1;

	public int markerOffsetX;
	public int directionY = 0;
	public int directionX = 0;
	public int shotType = 0;

	public int scoreOffset = 0;

	public int expectedShot = 0;

	public int ballSpin = 0;

	public boolean bowlingFlag = false;

	public int runs = 0;

	/**
	 * Runs needed to win; the losing margin is target - runs - 1.
	 */
	public int target = 13;

	public int aimSlot = 0;

	public int ballEndTick = 0;

	public boolean clearFlag = false;

	public int frame = 0;

	/**
	 * Marker phase: 1 moving vertically, 2 moving horizontally, 4 batsman swing,
	 * 3 shot outcome.
	 */
	public int phase = 1;

	public int batsmanIndex = 0;

	/**
	 * Team names, indexed by batsmanIndex.
	 */
	public String[] teamNames = new String[8];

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
		g.drawImage(stumpImage, 67, 13, 16 | 4);
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setClip(80, screenHeight - 71, 13, 33);
		g.drawImage(stumpImage, 67, screenHeight - 71, 16 | 4);
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(0, 0, 0);
		g.fillRect(30, 62, 117, 34);
		g.drawRect(28, 60, 120, 37);
		cricket.screen.drawText(teamNames[batsmanIndex] + " loses", screenWidth / 2
				- (teamNames[batsmanIndex] + " loses").length()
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

		if (cricket.screen.scoreBoardEnabled) {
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
			g.drawImage(stumpImage, 67, 41, 16 | 4);
			// The full-screen clip must be restored after each framed draw, or later drawing is
			// cut to the small window.
			g.setClip(0, 0, screenWidth, screenHeight);
		} else {
			g.setClip(80, 41, 13, 33);
			g.drawImage(stumpImage, 54, 41, 16 | 4);
			g.setClip(0, 0, screenWidth, screenHeight);
		}

		if (frame == 1 || frame == 2 || frame == 3 || frame == 4) {
		} else {
			g.setClip(-(-(-(-(screenWidth / 2
					- (scoreboardImage.getWidth() / 30) + 26)))), 0, 100, 90);
			g.drawImage(scoreboardImage, screenWidth / 2
					- (scoreboardImage.getWidth() / 30) + 26 - 0, 0, 16 | 4);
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
			animFrame3 = 0;
		}
		if (phase == 4) {
			animFrame3++;
			// The batter sheet holds 77-pixel frames. Each frame is shown for two ticks by
			// shifting the image 0, 77 or 154 pixels. On tick 7 the outcome phase starts.
			if (animFrame3 <= 2) {
				g.setClip(screenWidth / 2
						- (batterImage.getWidth() / 9) + batOffset,
						screenHeight - batterImage.getHeight() - 10, 77, 90);
				g.drawImage(batterImage, screenWidth / 2
						- (batterImage.getWidth() / 9) - 0 + batOffset,
						screenHeight - batterImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (animFrame3 > 2 && animFrame3 <= 4) {
				g.setClip(screenWidth / 2
						- (batterImage.getWidth() / 9) + batOffset,
						screenHeight - batterImage.getHeight() - 10, 77, 90);
				g.drawImage(batterImage, screenWidth / 2
						- (batterImage.getWidth() / 9) - 77 + batOffset,
						screenHeight - batterImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (animFrame3 > 4 && animFrame3 <= 6) {
				g.setClip(screenWidth / 2
						- (batterImage.getWidth() / 9) + batOffset,
						screenHeight - batterImage.getHeight() - 10, 77, 90);
				g.drawImage(batterImage, screenWidth / 2
						- (batterImage.getWidth() / 9) - 154 + batOffset,
						screenHeight - batterImage.getHeight() - 10, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			} else if (animFrame3 > 6) {
				animFrame3 = 0;
				phase = 3;
			}
		}
		g.setColor(165, 129, 17);
		// The marker is drawn again here so it stays on top of the batsman's swing.
		g.drawRoundRect(markerX, markerY, 6, 4, 5, 5);
		g.drawLine(markerX - 2, markerY + 2, markerX + 8, markerY + 2);
		g.drawLine(markerX + 3, markerY - 2, markerX + 3, markerY + 2);
		if (phase == 3) {

			computeShotZone();

			ballEndTick++;

			if (!ballInFlight) {
				ballTimer++;
			}

			if (frame == 1 || frame == 2 || frame == 3 || frame == 4) {
			} else {
				g.setClip(-(-(-(-(screenWidth / 2
						- (scoreboardImage.getWidth() / 30) + 26)))), 0, 100,
						90);
				g.drawImage(scoreboardImage, screenWidth / 2
						- (scoreboardImage.getWidth() / 30) + 26 - 0, 0, 16 | 4);
				g.setClip(0, 0, screenWidth, screenHeight);
			}
			if (!needsRedraw) {

				// A matching expectedShot records the tick in aimSlot. The paired values 1/4, 3/6
				// and 2/5 also set bowlingFlag. needsRedraw makes this run once per shot.
				if (shotType2 == 1) {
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

				} else if (shotType2 == 3) {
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

				} else if (shotType2 == 4) {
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

				} else if (shotType2 == 5) {
					if (expectedShot == 5)

					{
						if (batsmanReady)
							aimSlot = ballEndTick;

					}
					batsmanReady = false;
					needsRedraw = true;
				} else if (shotType2 == 6) {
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

				} else if (shotType2 == 2 && !batterOut) {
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

			if (shotType2 == 4) {
				// The first four frames of the outcome play the animation, then the scoreboard
				// takes its place.
				if (frame < 5) {
					drawSlideAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (shotType2 == 6) {
				if (frame < 5) {
					drawLbwAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (shotType2 == 1) {
				if (frame < 5) {
					drawStumpedAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (shotType2 == 3) {
				if (frame < 5) {
					drawRunOutAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (shotType2 == 2 && !batterOut) {
				if (frame < 5) {
					drawHitAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			} else if (shotType2 == 5) {
				if (frame < 5) {
					drawCatchAnimation(g);
				} else {
					g.setClip(-(-(-(-(screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26)))), 0,
							100, 90);
					g.drawImage(scoreboardImage, screenWidth / 2
							- (scoreboardImage.getWidth() / 30) + 26 - 0, 0,
							16 | 4);
					g.setClip(0, 0, screenWidth, screenHeight);
				}
			}
			drawDelivery(g);
		}

		// The near stumps are drawn last so they cover the batsman and ball.
		g.setClip(80, screenHeight - 43, 13, 33);
		g.drawImage(stumpImage, 67, screenHeight - 43, 16 | 4);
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
		if (!cricket.screen.scoreBoardEnabled && !ballInFlight) {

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
						markerOffsetX += draw + 1;
					} else if (currentFrame <= ballDelay + 5
							+ 3 * (ballDelay + 5) / 4
							&& currentFrame > ballDelay + 5 + (ballDelay + 5)
									/ 4) {
						markerOffsetX -= draw + 1;
					} else {
						markerOffsetX += draw + 1;
					}
				}
				markerX = ballX + markerOffsetX;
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
		// batsmanRunCount and markerOffsetX keep what that switch added.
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

}
