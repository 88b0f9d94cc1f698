import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {

  public Cricket cricket;
  public int screenWidth;
  public int screenHeight;
  public Random random;
  /**
   * The images are static, so every BattingScreen instance shares them. They must be loaded before
   * any draw method runs.
   */
  public static Image groundImage;
  public static Image scoreboardImage;
  public static Image stumpImage;
  public static Image ballImage2;
  public static Image batImage;
  public static Image ballImage;
  public static Image pavilionImage;
  public static Image backgroundImage;
  public static Image bailImage;
  public static Image ballShadowImage;
  public boolean autoEnd;
  public boolean ballResolved;
  public boolean walkFlag;
  public static Image menuImage;
  public Batsman batsman1;
  public Batsman batsman2;
  public OverStats ball;
  public static boolean replayEnabled;
  public boolean ballInFlight;
  public int inningsFlag = 1;
  public int phase = 0;
  public boolean paused = false;
  public boolean ballDelivered = false;
  public int ballCount = 0;
  public boolean needsRedraw = false;
  public boolean isSwapped = false;
  public int runs = 0;
  /**
   * Defaults are 18 balls, a target of 13 and 7 wickets. updateGameState compares runs against
   * target - 1 rather than target.
   */
  public int ballsLeft2 = 18;
  public int target = 13;
  public int wicketsLeft = 7;
  public int frameNumber = 0;
  /**
   * This holds one slot per flagB value, 0..10.
   */
  public int[] ballCodes = new int[11];
  public int ballsInOver = 0;
  public int extraCount = 0;
  public boolean clearFlag = false;
  public int inningsCount = 0;
  public int batsmanIndex = 0;
  public int bowlerIndex2 = 0;
  public String[] teamNames = new String[8];
  public int ballType;
  public boolean bonusPending;
  public boolean ballSaved;

  // Each of the following draws one frame of a scoreboard strip and advances frameNumber.
  public void drawSlideAnimation(Graphics g) {
    if (frameNumber == 0) {
      // The window's left edge is screenWidth / 2 - imageWidth / 30 + 26. For example, a width of
      // 176 and an image 1500 wide give 88 - 50 + 26 = 64. The image is drawn at that x minus the
      // cell offset.
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      // The clip is restored to the full screen so that later drawing is not cut to the 100x90
      // window.
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cell offsets for this strip are 1300, 1300, 1400, 1400. Each cell is therefore held
      // for two frames.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    }
  }

  public void drawHitAnimation(Graphics g) {
    if (frameNumber == 0) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 200, 200, 300, 300. Frame 0 always shows cell 0 in every animation.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      // The counter is raised before drawing here. That makes no difference, because the drawing
      // does not read frameNumber.
      frameNumber++;
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 300, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    }
  }

  public void drawCatchAnimation(Graphics g) {
    if (frameNumber == 0) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 600, 700, 800, 800.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 600, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 700, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 800, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 800, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    }
  }

  public void drawRunOutAnimation(Graphics g) {
    if (frameNumber == 0) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 1100, 1100, 1200, 1200.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1100, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1100, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1200, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    }
  }

  public void drawStumpedAnimation(Graphics g) {
    if (frameNumber == 0) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 900, 900, 1000, 1000.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 900, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 900, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1000, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 1000, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    }
  }

  public void drawLbwAnimation(Graphics g) {
    if (frameNumber == 0) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 1) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      // The cells used are 400, 400, 500, 500.
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 2) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 400, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 3) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 500, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
    } else if (frameNumber == 4) {
      g.setClip((screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26, 0, 100, 90);
      g.drawImage(scoreboardImage, (screenWidth / 2) - (scoreboardImage.getWidth() / 30) + 26 - 500, 0, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, screenWidth, screenHeight);
      frameNumber++;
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
          // With ballsLeft2 at 18, this fires once ballCount reaches 18 (three overs of 6). Runs
          // are compared with target - 1, so with target 13, 12 runs gives 53 (rankingStats column
          // 2 for both sides), fewer gives 52 and more gives 51.
          if (ballCount > ballsLeft2 - 1) {
            if (runs < target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              System.out.println("Lose 1");

              cricket.screen.screen = 52;
              cricket.screen.rankingStats[batsmanIndex][1] = cricket.screen.rankingStats[batsmanIndex][1] + 1;
              cricket.screen.rankingStats[bowlerIndex2][0] = cricket.screen.rankingStats[bowlerIndex2][0] + 1;
              // ballCodes is indexed by each batsman's flagB and stores that batsman's flagA, so
              // flagB must stay within 0..10 for the 11-slot array.
              ballCodes[batsman2.flagB] = batsman2.flagA;
              ballCodes[batsman1.flagB] = batsman1.flagA;
              ballResolved = true;
            }
            else if (runs > target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = 51;
              cricket.screen.rankingStats[batsmanIndex][0] = cricket.screen.rankingStats[batsmanIndex][0] + 1;
              cricket.screen.rankingStats[bowlerIndex2][1] = cricket.screen.rankingStats[bowlerIndex2][1] + 1;

              ballCodes[batsman2.flagB] = batsman2.flagA;
              ballCodes[batsman1.flagB] = batsman1.flagA;
              ballResolved = true;
            }
            else if (runs == target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = 53;
              cricket.screen.rankingStats[batsmanIndex][2] = cricket.screen.rankingStats[batsmanIndex][2] + 1;
              cricket.screen.rankingStats[bowlerIndex2][2] = cricket.screen.rankingStats[bowlerIndex2][2] + 1;

              ballCodes[batsman2.flagB] = batsman2.flagA;
              ballCodes[batsman1.flagB] = batsman1.flagA;
              ballResolved = true;

            }
          }
          if (runs >= target) {
            if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
            cricket.screen.screen = 51;
            cricket.screen.rankingStats[batsmanIndex][0] = cricket.screen.rankingStats[batsmanIndex][0] + 1;
            cricket.screen.rankingStats[bowlerIndex2][1] = cricket.screen.rankingStats[bowlerIndex2][1] + 1;

            ballCodes[batsman2.flagB] = batsman2.flagA;
            ballCodes[batsman1.flagB] = batsman1.flagA;
            ballResolved = true;
          } else if ((ballCount % 6) != 0 && cricket.screen.twoPlayer) {
            if (cricket.screen.screen != 51
                    && cricket.screen.screen != 52
                    && cricket.screen.screen != 53
                    && cricket.screen.screen != 2) {
              cricket.screen.screen = 5571;
            }

          }

          // Running out of wickets only settles the match when runs are below or equal to target -
          // 1. Only one batsman's entry is written, chosen by isSwapped.
          if (wicketsLeft <= 0) {
            if (runs < target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = 52;
              cricket.screen.rankingStats[batsmanIndex][1] = cricket.screen.rankingStats[batsmanIndex][1] + 1;
              cricket.screen.rankingStats[bowlerIndex2][0] = cricket.screen.rankingStats[bowlerIndex2][0] + 1;

              ballResolved = true;
              if (!isSwapped) {
                ballCodes[batsman2.flagB] = batsman2.flagA;
              } else {
                ballCodes[batsman1.flagB] = batsman1.flagA;
              }

            } else if (runs == target - 1) {
              if(cricket.screen.soundOn)cricket.screen.soundManager.playBgMusicAlt();
              cricket.screen.screen = 53;
              cricket.screen.rankingStats[batsmanIndex][2] = cricket.screen.rankingStats[batsmanIndex][2] + 1;
              cricket.screen.rankingStats[bowlerIndex2][2] = cricket.screen.rankingStats[bowlerIndex2][2] + 1;

              ballResolved = true;
              if (!isSwapped) {
                ballCodes[batsman2.flagB] = batsman2.flagA;
              } else {
                ballCodes[batsman1.flagB] = batsman1.flagA;
              }
            }

          }
        } else {

          // Outside autoEnd, both batsmen's entries are rewritten on every unpaused call, not only
          // when the innings ends.
          ballCodes[batsman2.flagB] = batsman2.flagA;
          ballCodes[batsman1.flagB] = batsman1.flagA;
          if (ballCount > ballsLeft2 - 1) {
            System.out.println("============= Replay 5 " + ballInFlight + " walkFlag " + walkFlag);

            if (cricket.screen.twoPlayer) {
              if (!autoEnd) {
                // The innings closes only when no ball is in flight or replays are off, so a
                // running replay finishes first. walkFlag picks screen 36 over 37, and inningsFlag
                // drops to 0.
                if (!ballInFlight
                        || !replayEnabled) {

                  if (!walkFlag) {
                    cricket.screen.screen = 37;
                  } else {
                    cricket.screen.screen = 36;
                  }
                  inningsFlag = 0;

                  System.out.println("Inning first End 5 Re " + ballInFlight + "  rs " + replayEnabled);
                }
              }
            }
          }

          if (wicketsLeft <= 0) {
            System.out.println("============= Replay 4 " + ballInFlight + " walkFlag " + walkFlag);

            if (cricket.screen.twoPlayer) {
              if (!autoEnd) {
                if (!ballInFlight || !replayEnabled) {

                  if (!walkFlag) {
                    cricket.screen.screen = 37;
                  } else {
                    cricket.screen.screen = 36;
                  }
                  inningsFlag = 0;
                  System.out.println("Inning first End 4 Re " + ballInFlight + "  rs " + replayEnabled);

                }
              }
            }
          }

        }

      }

      // This runs in the same call that set ballResolved, so bowler and batsman stats are saved
      // exactly once for the match. It also runs while paused.
      if (cricket.screen.twoPlayer) {
        if (cricket.screen.screen == 51
                || cricket.screen.screen == 52
                || cricket.screen.screen == 53) {
          System.out.println("Game Over ");

          // the match ended on the last ball of an over that has not been saved yet
          if ((ballCount % 6) == 0 && ballCount != 0 && !ballSaved) {
            ballsInOver = 0;
            ballDelivered = true;
            ballSaved = true;
            ball.count = 0;

            if (cricket.screen.twoPlayer) {
              paintBowlerScores();
            }

            inningsCount++;
            ball.total++;
            ball.count = 0;
            // The first closed over only sets bonusPending. Each later one adds 1 to ball.first.
            if (bonusPending) {
              ball.first += 1;
            }
            bonusPending = true;
            System.out.println("Saving 4 " + ballInFlight + " BO " + clearFlag);
            cricket.screen.saveBowlerStats(ballType);
            paintBowlerScores();
          } else {
            cricket.screen.saveBowlerStats(ballType);
            paintBowlerScores();
            paintBatsmenScores();
            System.out.println("Game End Over " + ball.total + " balls " + ball.count + " singles ");
            System.out.println("Batsman1 " + batsman1.flagB + " run " + batsman1.flagA);
            System.out.println("Batsman2 " + batsman2.flagB + " run " + batsman2.flagA);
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

    // The 13x33 clip at x 80, with the image placed at x 67, shows columns 13..25 of stumpImage.
    // That is one cell of the stump strip.
    dbg.setClip(80, 13, 13, 33);
    dbg.drawImage(stumpImage, 67, 13, Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    // The bottom stumps sit 71 pixels above the screen bottom. A height of 208 puts them at y 137.
    dbg.setClip(80, ((screenHeight - 48) - 23), 13, 33);
    dbg.drawImage(stumpImage, 67, ((screenHeight - 48) - 23), Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setColor(0, 0, 0);

    dbg.fillRect(30, 62, 117, 34);
    dbg.drawRect(28, 60, 120, 37);

    // Text is centred as screenWidth / 2 - length * charWidth / 2. For example, "by 7 wickets." is
    // 13 characters; at a charWidth of 6 and a width of 176 it starts at 88 - 39 = 49.
    cricket.screen.drawText(teamNames[batsmanIndex] + " wins", (screenWidth / 2) - ((teamNames[batsmanIndex] + " wins").length() * cricket.screen.charWidth) / 2, 70, dbg);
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
   * Draws the result box for screen 53. It names both the batting side (batsmanIndex) and the
   * bowling side (bowlerIndex2).
   */
  public void drawTieScreen(Graphics dbg) {
    clearFlag = false;
    dbg.setColor(0, 183, 60);
    dbg.fillRect(0, 0, screenWidth, screenHeight);

    dbg.drawImage(groundImage, 0, 40, Graphics.TOP | Graphics.LEFT);

    dbg.setClip(80, 13, 13, 33);
    dbg.drawImage(stumpImage, 67, 13, Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setClip(80, ((screenHeight - 48) - 23), 13, 33);
    dbg.drawImage(stumpImage, 67, ((screenHeight - 48) - 23), Graphics.TOP | Graphics.LEFT);
    dbg.setClip(0, 0, screenWidth, screenHeight);

    dbg.setColor(0, 0, 0);
    dbg.fillRect(30, 62, 117, 34);
    dbg.drawRect(28, 60, 120, 37);

    // The three lines sit 10 pixels apart, at y 68, 78 and 88, to fit inside the 34-pixel box that
    // starts at y 62.
    cricket.screen.drawText("It's a TIE", (screenWidth / 2) - ("It's a TIE".length() * cricket.screen.charWidth) / 2, 68, dbg);
    cricket.screen.drawText("between", (screenWidth / 2) - (("between".length()) * cricket.screen.charWidth) / 2, 78, dbg);
    cricket.screen.drawText(teamNames[batsmanIndex] + " and " + teamNames[bowlerIndex2] + ".", (screenWidth / 2) - (((teamNames[batsmanIndex] + " and " + teamNames[bowlerIndex2] + ".").length()) * cricket.screen.charWidth) / 2, 88, dbg);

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
}
