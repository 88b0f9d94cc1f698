import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {

	public Cricket display;
	public byte off = 15;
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
	public static Image fielderImage;
	public static Image batsmanImage;
	public static Image ballImage2;
	public static Image scoreImage;
	public static Image ballImage;
	public static Image batsmanSprite;
	public static Image ballShadowImage;
	public int ballX;
	public int ballY;
	public boolean inningsClosed;
	public boolean ballDelivered2;
	public boolean replayFinished;
	public boolean walkFlag;
	public boolean flagJ;
	public static Image batImage;
	public static Image bufferImage;
	public BatsmanStats batsman1;
	public BatsmanStats batsman2;
	public Counters ball;
	public static boolean playReplay;
	public boolean ballInFlight;
	public boolean replayShown;
	public byte ballIndex2;
	public int delayOffset;
	public int lineLength = 0;
	public int ballCount2 = 0;
	public int maxDelay = 500;
	public int markerY = 76;
	public int currentFrame = 0;
	public int animFrame3 = 1;
	public int markerX = 60;
	public int dy;
	public int charWidth = 0;
	public boolean counting = false;
	public boolean paused = false;
	public boolean ballDelivered = false;
	public int ballCount = 0;
	public int expectedShot = 0;
	public boolean ballOver = false;
	public boolean isSwapped = false;
	public int ballEndTick = 0;
	public int ballsLeft2 = 18;
	public int wicketsLeft = 7;
	public int frame = 0;
	public int boundaries = 0;
	public byte spacing = 4;
	public int[] slot2 = new int[11];
	public int phase = 1;
	public int ballsBowled = 0;
	public int homeBatsmanIndex = 0;
	public int awayBatsmanIndex = 0;
	public boolean batterOut = false;
	public boolean bowlerRunning = false;
	public boolean ballBounced = false;
	public boolean clearFlag = false;
	public int pitchStartX = 72;
	public int pitchStartY = 190;
	public int bowlerIndex2 = 0;
	public String[] bowlerNames = new String[5];
	public String[] batsmanNames = new String[11];
	public int animTicks;
	public int walkOffset;
	public boolean replayQueued = false;
	public byte machineReady = 1;
	public int slot;
	public boolean ballWorth;
	public int stepX;
	public int flightSteps;
	public int ballTargetX;
	public int ballTargetY;
	public boolean flagE;
	public int phase2;
	public int fielderAnimStep;
	public static boolean finished;
	public int evenOdd;
	public int chase;

	public void drawEndOfOver(Graphics graphics) {
		if (this.ballWorth) {

			this.updateGameState();

			graphics.setColor(0, 183, 60);
			// Drawn only when ballWorth is set. The background is filled before the sprites
			// because every sprite below is clipped to one frame.
			graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
			graphics.drawImage(groundImage, 0, 68, 16 | 4);

			if (!this.paused) {
				// The clip shows one 50-pixel frame of the crowd strip, and 50*spacing shifts the
				// strip to pick that frame.
				graphics.setClip(this.screenWidth / 2 - crowdImage.getWidth() / 8, -2, 50, 55);
				graphics.drawImage(crowdImage, this.screenWidth / 2 - crowdImage.getWidth() / 8 - 50 * this.spacing, -2, 16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			}

			// A 13-pixel window starting at column 13 of the stump strip.
			graphics.setClip(80, 41, 13, 33);
			graphics.drawImage(stumpImage, 67, 41, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				graphics.setClip(131, this.screenHeight - bowlerImage3.getHeight() - 15, 30, 71);
				graphics.drawImage(bowlerImage3, 131, this.screenHeight - bowlerImage3.getHeight() - 15,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			}

			graphics.setClip(this.screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26, 0, 100, 90);
			graphics.drawImage(scoreboardImage, this.screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 - 0, 0, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				this.drawScoreboardPanel(graphics);
			}

			graphics.setClip(80, this.screenHeight - 43, 13, 33);
			graphics.drawImage(stumpImage, 67, this.screenHeight - 43, 16 | 4);
			graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

			if (!this.paused) {
				graphics.setClip(this.screenWidth / 2 - bottomImage.getWidth() / 12 + 7, this.screenHeight - bottomImage.getHeight(), 60, 42);
				graphics.drawImage(bottomImage, this.screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 240, this.screenHeight - bottomImage.getHeight(),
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
			this.display.screen.drawText("End of Over", this.screenWidth / 2 - "End of Over".length() * this.display.screen.charWidth / 2, this.screenHeight / 2 - 43,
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
			this.display.screen.drawText("New Bowler: " + bowlerNames[this.slot],
					this.screenWidth / 2 - ("New Bowler: " + bowlerNames[this.slot]).length() * this.display.screen.charWidth / 2, boxY + 10, graphics);

			// Hint bar for the scoreboard key
			if (this.display.screen.twoPlayer) {
				// Draw the rectangle (filled with black)
				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, this.screenHeight - 15, this.screenWidth, 15);

				// Draw the text
				this.display.screen.drawText("   to show scoreBoard", this.screenWidth / 2 - "  # to show scoreBoard".length() * this.display.screen.charWidth / 2,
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
			this.ballDelivered2 = true;
		}

		this.computeShotZone();

		this.currentFrame = 0;
		this.ballDelivered = false;
		this.boundaries = 0;
		graphics.setColor(155, 0, 0);
		// A ball is counted once, on tick 1, and only while machineReady is 1.
		if (this.ballEndTick == 1 && this.machineReady == 1) {
			if (this.walkFlag == true)
				System.out.println("WalkFlag Set False ");
			this.walkFlag = false;

			this.flagJ = false;
			this.ballCount++;
			this.ballsBowled++;
			this.ball.count++;

			// Only the striker, chosen by isSwapped, gets the faced-ball count.
			if (!this.isSwapped)
				this.batsman1.flagC++;
			else
				this.batsman2.flagC++;
		}

		// The ball is drawn up to tick 14, and up to tick 19 when the marker is right of 92.
		if (this.ballEndTick < 15 || (this.markerX > 92 && this.ballEndTick < 20)) {
			if (!this.ballOver || this.paused) {

				// Only the k equal to ballEndTick % 15 matches, so one position is drawn per call.
				// Ticks 15 to 19 restart k at 0 to 4.
				for (int k = 0; k < 16; k++) {
					if (this.ballEndTick % 15 == k) {

						// Flight length shrinks as the marker moves down: markerY 76 gives 6 +
						// 27/4 = 12 steps, markerY 103 gives 6. It is a divisor below, so markerY
						// must stay under 127 to keep it positive.
						this.flightSteps = 6 + (103 - this.markerY) / 4;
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
						this.dy = (this.pitchStartY - this.markerY) / this.flightSteps;
						this.ballTargetX = this.pitchStartX + this.flightSteps * this.stepX;

						// Truncation can leave the landing point off the marker. If it misses by
						// more than half the step count, stepX grows by one unit in its own
						// direction, or toward the marker when it is zero.
						if (Math.abs(this.markerX - this.ballTargetX) > this.flightSteps / 2) {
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

						this.ballTargetX = this.pitchStartX + this.flightSteps * this.stepX;
						// 75/f*f + 75%f always equals 75, so the bracket is 0 and this is
						// pitchStartY - flightSteps*dy. With the example above that is 190 - 12*9
						// = 82.
						this.ballTargetY = this.pitchStartY - (75 - (75 / this.flightSteps * this.flightSteps + 75 % this.flightSteps)) - this.flightSteps * this.dy;
						this.boundaries = k;
						graphics.setColor(141, 97, 3);
						if (this.flightSteps >= this.ballEndTick) {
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
							// Height above the shadow starts at 75 and drops by 75/flightSteps per
							// step. With 12 steps it is 75 - 6*12 = 3 at landing.
							this.ballY = this.pitchStartY - (75 - 75 / this.flightSteps * k) - k * this.dy;
							graphics.setColor(141, 97, 3);
							graphics.fillArc(this.ballX, this.pitchStartY - k * this.dy, 4, 4, 0, 360);
							graphics.setColor(155, 0, 0);
							graphics.fillArc(this.ballX, this.pitchStartY - (75 - 75 / this.flightSteps * k) - k * this.dy, 4, 4, 0, 360);
						} else {
							this.ballDelivered2 = false;
							if (this.markerX < 82) {
								if (this.flightSteps > 9)
									this.spacing = 3;
								else
									this.spacing = 5;
							} else {
								if (this.flightSteps > 9)
									this.spacing = 3;
								else
									this.spacing = 5;
							}

							if ((this.ballEndTick <= 10 || this.markerX <= 80 || this.markerX >= 85) && !this.batterOut) {
								if ((this.paused && !finished) || !this.paused) {
									this.ballX = this.pitchStartX + k * this.stepX;
									this.ballY = this.pitchStartY - k * this.dy - (2 * k - 12) + 3;
									if (this.ballEndTick < 12) {
										graphics.setColor(141, 97, 3);
										graphics.fillArc(this.ballX, this.pitchStartY - k * this.dy + 2 * k - 12, 4, 4, 0, 360);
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
				graphics.setClip(this.screenWidth / 2 - batterImage.getWidth() / 9 + this.off, this.screenHeight - batterImage.getHeight() - 10, 77, 90);
				graphics.drawImage(batterImage, this.screenWidth / 2 - batterImage.getWidth() / 9 - 231 + this.off, this.screenHeight - batterImage.getHeight() - 10,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			} else if (this.ballEndTick > 2 && this.ballEndTick <= 4) {
				graphics.setClip(this.screenWidth / 2 - batterImage.getWidth() / 9 + this.off, this.screenHeight - batterImage.getHeight() - 10, 77, 90);
				graphics.drawImage(batterImage, this.screenWidth / 2 - batterImage.getWidth() / 9 - 308 + this.off, this.screenHeight - batterImage.getHeight() - 10,
						16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
			} else {
				if (this.batterOut) {
					graphics.setClip(this.screenWidth / 2 - batterImage.getWidth() / 9 + this.off, this.screenHeight - batterImage.getHeight() - 10, 77, 90);
					graphics.drawImage(batterImage, this.screenWidth / 2 - batterImage.getWidth() / 9 - 693 + this.off,
							this.screenHeight - batterImage.getHeight() - 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				} else {
					graphics.setClip(this.screenWidth / 2 - batterImage.getWidth() / 9 + this.off, this.screenHeight - batterImage.getHeight() - 10, 77, 90);
					graphics.drawImage(batterImage, this.screenWidth / 2 - batterImage.getWidth() / 9 - 385 + this.off, this.screenHeight - batterImage.getHeight() - 10,
							16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				}
			}

		}

		if (this.counting) {
			this.checkHitZones(graphics, this.boundaries);
		}

		// expectedShot 2 is the wicket zone. At tick 11 ballInFlight toggles: the first pass
		// queues a replay, and the replay pass clears it and draws the batsman animation.
		if (this.expectedShot == 2 && !this.ballOver && this.ballEndTick + 4 == 15) {
			if (this.display.screen.soundOn)
				this.display.screen.soundManager.playOpenSound();

			if (playReplay && !this.paused) {

				if (this.ballInFlight) {
					this.ballInFlight = false;
					this.replayShown = false;
					drawBatsmanAnimation(graphics);
					((Canvas) (this.display.screen)).repaint();
					((Canvas) (this.display.screen)).serviceRepaints();
				} else {
					this.ballInFlight = true;
					this.replayQueued = true;
				}

				if (this.ballInFlight) {
					this.bowlerRunning = true;
				} else {
					this.bowlerRunning = false;
				}
			}
			this.batterOut = true;
		}

		// The wicket is applied at tick 14. The outgoing indexes are saved before flagB is
		// overwritten, because drawOut uses them to store the score in slot2.
		if (this.expectedShot == 2 && !this.ballOver && this.ballEndTick + 1 == 15 && this.machineReady == 1) {

			GameScreen.state = 521;

			this.homeBatsmanIndex = this.batsman1.flagB;
			this.awayBatsmanIndex = this.batsman2.flagB;
			this.wicketsLeft--;
			this.ball.third++;

			if (this.display.screen.twoPlayer) {
				this.paintBatsmenScores();
				this.paintBowlerScores();
			}

			// wicketsLeft - 1 is the index of the incoming batsman. The same index is used into
			// batsmanNames in drawOut.
			if (this.wicketsLeft > 0) {
				if (!this.isSwapped)
					this.batsman1.flagB = this.wicketsLeft - 1;
				else
					this.batsman2.flagB = this.wicketsLeft - 1;
			}

			this.animFrame3 = 0;
		}

		if (this.ballEndTick + 0 >= 15) {

			// On the first pass of a replayed ball, every tick and phase counter is reset so the
			// delivery plays again from tick 0.
			if (this.ballInFlight == true && playReplay && !this.paused) {
				this.ballOver = false;
				this.batterOut = false;
				this.frame = 0;
				this.phase = 1;
				this.ballEndTick = 0;
				this.animFrame3 = 0;
				this.chase = 0;
				this.evenOdd = 0;
				this.animTicks = 0;

			}
			if (this.ballInFlight == false)
				this.drawBatsmanAnimation(graphics);

		}

	}

	public void drawBatsmanBack(Graphics graphics) {
		System.out.println("Batsman Back " + this.animFrame3);
		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
		graphics.setColor(0, 183, 60);
		graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);

		graphics.drawImage(batsmanImage, 0, 30, 16 | 4);
		graphics.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, 16 | 4);
		graphics.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, 16 | 4);

		// DRAW BATSMAN

		if (this.animFrame3 == 1) {
			this.phase2 = 0;
			this.walkOffset = 0;
		}
		// The walk advances on even frames only. walkOffset grows 0, 27, 11, 34, which is 72
		// pixels per four-frame cycle.
		if (this.animFrame3 % 2 == 0) {
			if (this.phase2 == 0) {
				this.phase2 = 1;
				this.walkOffset += 0;
			} else if (this.phase2 == 1) {
				this.phase2 = 2;
				this.walkOffset += 27;
			} else if (this.phase2 == 2) {
				this.phase2 = 3;
				this.walkOffset += 11;
			} else if (this.phase2 == 3) {
				this.phase2 = 0;
				this.walkOffset += 34;
			}
		}
		graphics.setClip(10 + this.walkOffset, batsmanImage.getHeight() + 30 + 10, 54, 70);
		// Sprite frames are 54 pixels wide, and phase2 + 4 selects frames 4 to 7 of the strip.
		graphics.drawImage(batsmanSprite, 10 + this.walkOffset - (this.phase2 + 4) * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
		graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

		graphics.setClip(30 + this.walkOffset, batsmanImage.getHeight() + 30 + 10, 54, 70);
		graphics.drawImage(batsmanSprite, 30 + this.walkOffset - (this.phase2 + 4) * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
		graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
		// END DRAWING

		if (this.wicketsLeft <= 0) {
			this.display.screen.drawText("All Out", this.screenWidth / 2 - "All Out".length() * this.display.screen.charWidth / 2, this.screenHeight - 19, graphics);
		} else {
			this.display.screen.drawText("Overs Up", this.screenWidth / 2 - "Overs Up".length() * this.display.screen.charWidth / 2, this.screenHeight - 19, graphics);
		}
	}

	public void drawOut(Graphics graphics) {

		// Keeps the tick at 15 for as long as the out screen is shown.
		this.ballEndTick = 15;

		if (!this.ballInFlight)
			this.delayOffset = 15;

		this.batterOut = false;

		if (!this.paused) {
			if (this.animFrame3 < 20) {

				if (this.wicketsLeft > 0) {
					if (!this.isSwapped) {
						this.ballIndex2 = (byte) this.homeBatsmanIndex;
						// Stores the dismissed batsman's flagA at their saved index. flagE is set
						// when it is 0, and only then is the running fielder drawn.
						this.slot2[this.homeBatsmanIndex] = this.batsman1.flagA;
						if (this.batsman1.flagA == 0) {
							this.flagE = true;
						} else {
							this.flagE = false;
						}
					} else {
						this.ballIndex2 = (byte) this.awayBatsmanIndex;
						this.slot2[this.awayBatsmanIndex] = this.batsman2.flagA;
						if (this.batsman2.flagA == 0) {
							this.flagE = true;
						} else {
							this.flagE = false;
						}
					}
				} else {
					if (!this.isSwapped) {
						this.ballIndex2 = (byte) this.homeBatsmanIndex;
						this.slot2[this.homeBatsmanIndex] = this.batsman1.flagA;
						if (this.batsman1.flagA == 0) {
							this.flagE = true;
						} else {
							this.flagE = false;
						}
					} else {
						this.ballIndex2 = (byte) this.awayBatsmanIndex;
						this.slot2[this.awayBatsmanIndex] = this.batsman2.flagA;
						if (this.batsman2.flagA == 0) {
							this.flagE = true;
						} else {
							this.flagE = false;
						}
					}
				}

				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
				graphics.setColor(0, 183, 60);
				graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
				this.display.screen.drawText("OUT!", this.screenWidth / 2 - "OUT!".length() * this.display.screen.charWidth / 2, 5, graphics);
				graphics.drawImage(batsmanImage, 0, 30, 16 | 4);
				graphics.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, 16 | 4);
				graphics.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, 16 | 4);

				// DRAW BATSMAN *
				if (this.animFrame3 == 1) {
					this.phase2 = 4;
					this.fielderAnimStep = 0;
					this.walkOffset = 0;
				}
				// Same walk cycle as drawBatsmanBack, but phase2 4 to 7 is used directly as the
				// frame index.
				if (this.animFrame3 % 2 == 0) {
					if (this.phase2 == 4) {
						this.phase2 = 5;
						this.walkOffset += 0;
					} else if (this.phase2 == 5) {
						this.phase2 = 6;
						this.walkOffset += 27;
					} else if (this.phase2 == 6) {
						this.phase2 = 7;
						this.walkOffset += 11;
					} else if (this.phase2 == 7) {
						this.phase2 = 4;
						this.walkOffset += 34;
					}
				}
				graphics.setClip(10 + this.walkOffset, batsmanImage.getHeight() + 30 + 10, 54, 70);
				graphics.drawImage(batsmanSprite, 10 + this.walkOffset - this.phase2 * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
				graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

				// RUNNING FIELDER
				if (this.flagE) {
					if (this.animFrame3 % 2 == 0) {
						if (this.fielderAnimStep == 0) {
							this.fielderAnimStep = 1;

						} else if (this.fielderAnimStep == 1) {
							this.fielderAnimStep = 2;

						} else if (this.fielderAnimStep == 2) {
							this.fielderAnimStep = 3;

						} else if (this.fielderAnimStep == 3) {
							this.fielderAnimStep = 0;

						}
					}
					// The fielder moves 2 pixels per animation frame on top of the batsman's walk,
					// using 66-pixel frames of ballShadowImage.
					graphics.setClip(10 + this.walkOffset + this.animFrame3 * 2, this.screenHeight - 60, 66, 30);
					graphics.drawImage(ballShadowImage, 10 + this.walkOffset - this.fielderAnimStep * 66 + this.animFrame3 * 2, this.screenHeight - 60, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
				}

				this.drawScores(graphics);
			}

			else if (this.animFrame3 >= 20) {

				if (this.wicketsLeft > 0) {

					if (!this.isSwapped) {
						// From frame 20 on, the striker's stats are cleared for the incoming
						// batsman, but only while wickets remain.
						this.batsman1.flagA = 0;
						this.batsman1.primary = 0;
						this.batsman1.secondary = 0;
						this.batsman1.tertiary = 0;
						this.batsman1.flagC = 0;
					} else {
						this.batsman2.flagA = 0;
						this.batsman2.primary = 0;
						this.batsman2.secondary = 0;
						this.batsman2.tertiary = 0;
						this.batsman2.flagC = 0;

					}
				}

				graphics.setColor(0, 0, 0);
				graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
				graphics.setColor(0, 183, 60);
				graphics.fillRect(0, 30, this.screenWidth, this.screenHeight - 60);
				graphics.drawImage(batsmanImage, 0, 30, 16 | 4);
				graphics.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, 16 | 4);
				graphics.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, 16 | 4);

				// DRAW BATSMAN *
				if (this.animFrame3 == 20) {
					this.walkOffset = 0;
					this.phase2 = 0;
				}
				// The incoming batsman walks in from the right using frames 0 to 3, gaining 28 + 9
				// + 24 + 16 = 77 pixels per cycle.
				if (this.animFrame3 % 2 == 0) {
					if (this.phase2 == 0) {
						this.phase2 = 1;
						this.walkOffset += 28;
					} else if (this.phase2 == 1) {
						this.phase2 = 2;
						this.walkOffset += 9;
					} else if (this.phase2 == 2) {
						this.phase2 = 3;
						this.walkOffset += 24;
					} else if (this.phase2 == 3) {
						this.phase2 = 0;
						this.walkOffset += 16;
					}
				}

				// No new batsman is shown when the wicket fell on the last ball, that is when
				// ballCount reaches ballsLeft2 (18 by default).
				if (this.wicketsLeft > 0 && this.ballsLeft2 != this.ballCount) {
					graphics.setClip(this.screenWidth - 20 - this.walkOffset, batsmanImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, this.screenWidth - 20 - this.walkOffset - this.phase2 * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
					this.display.screen.drawText("New Batsman", this.screenWidth / 2 - "New Batsman".length() * this.display.screen.charWidth / 2, 5, graphics);
					this.display.screen.drawText(this.batsmanNames[this.wicketsLeft - 1],
							this.screenWidth / 2 - this.batsmanNames[this.wicketsLeft - 1].length() * this.display.screen.charWidth / 2, this.screenHeight - 19, graphics);
				} else {

					this.walkFlag = true;
					// DRAW BATSMAN 1
					if (this.animFrame3 % 2 == 0) {
						if (this.phase2 == 4) {
							this.phase2 = 1;
							this.walkOffset += 0;
						} else if (this.phase2 == 5) {
							this.phase2 = 2;
							this.walkOffset += 27;
						} else if (this.phase2 == 6) {
							this.phase2 = 3;
							this.walkOffset += 11;
						} else if (this.phase2 == 7) {
							this.phase2 = 0;
							this.walkOffset += 34;
						}
					}
					graphics.setClip(10 + this.walkOffset - 20, batsmanImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, -10 + this.walkOffset - (this.phase2 + 4) * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);

					// DRAW BATSMAN 2

					graphics.setClip(10 + this.walkOffset, batsmanImage.getHeight() + 30 + 10, 54, 70);
					graphics.drawImage(batsmanSprite, 10 + this.walkOffset - (this.phase2 + 4) * 54, batsmanImage.getHeight() + 30 + 10, 16 | 4);
					graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
					// END DRAWING
					if (this.wicketsLeft <= 0) {
						this.display.screen.drawText("All Out", this.screenWidth / 2 - "All Out".length() * this.display.screen.charWidth / 2, this.screenHeight - 19, graphics);
					} else {
						this.display.screen.drawText("Overs Up", this.screenWidth / 2 - "Overs Up".length() * this.display.screen.charWidth / 2, this.screenHeight - 19,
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
			this.display.screen.drawText("OUT!", this.screenWidth / 2 - "Out!".length() * this.display.screen.charWidth / 2, this.screenHeight / 2 - 5, graphics);
		}

		if (this.wicketsLeft <= 0) {
			// After an all out, frame 30 decides what comes next. In two-player mode, with the
			// innings still open and no replay pending, the state becomes 36 or 37 depending on
			// walkFlag. Otherwise updateGameState runs.
			if (this.animFrame3 == 30) {

				System.out.println("============= Replay 6 " + this.ballInFlight + " walkFlag " + this.walkFlag);
				if (this.display.screen.twoPlayer && !this.inningsClosed && (!this.ballInFlight || !playReplay)) {
					// END INNING 1

					if (!this.walkFlag)
						GameScreen.state = 37;
					else
						GameScreen.state = 36;

					this.animFrame3 = 0;
					System.out.println("Inning first End 6 Re " + this.ballInFlight + "  rs " + playReplay);

				} else
					this.updateGameState();

			}
		}

		// Frame 39 ends a replay that set bowlerRunning.
		if (this.animFrame3 == 39) {
			if (this.bowlerRunning) {
				this.clearFlag = true;
				this.replayFinished = true;
			}
		}

	}

	public void computeShotZone() {
		int i1 = this.markerX;
		int k1 = this.markerY;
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

}
