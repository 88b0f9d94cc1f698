/*
 * Drives every screen of a cricket game on a 96-by-65 full-screen canvas. A thread started by the
 * constructor calls repaint about every 60 ms. On each paint, a switch on the static page number
 * draws that screen and, on play pages, steps the ball, shot and fielders through the
 * CricketMatchThread instance and its static match state. keyPressed switches on the same number
 * to move cursors, change page and set up each delivery. Images are loaded on demand and dropped
 * by page, so menu art and match art are not held at once. Player lists come from '~'-separated
 * text resources, and the ranking table and sound flag are kept as text in record stores.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class MainCanvas extends FullCanvas implements Runnable {

	/* Games variables */
	public CricketMatchThread game;
	/**
	 * Shared generator. Callers take (nextInt() >>> 1) % n. The unsigned shift clears the sign
	 * bit, so the remainder falls in 0..n-1; for example, n 15 gives 0..14.
	 */
	public static Random random = new Random();
	/**
	 * Sprite sheets are held statically so CricketMatchThread and the draw helpers share them.
	 * Null means not loaded. paint, the key handlers and releaseImages create and drop them to
	 * keep menu art and match art apart, and each draw here checks for null before use.
	 */
	public static Image titleImage;
	public static Image fontImage;
	public static Image smallFontImage;
	/**
	 * Ball sprite sheet with three frames side by side. Draws clip to width / 3 and shift the
	 * sheet left by one frame width times frameCounter / 2.
	 */
	public static Image ballImage;
	public static Image arrowImage;
	/**
	 * Horizontal strip of team flags, 26 pixels each, in teamNames order. Team row c is shown by
	 * drawing the strip at x 34 - (c - 1) * 26 inside a 26-pixel clip.
	 */
	public static Image flagsImage;
	public static Image headTailImage;
	public static Cricket midlet;
	/**
	 * Screen id that both paint and keyPressed switch on. 0 is the intro and 4 loading. 5 to 10
	 * are the steps of a delivery, and 55, 56 and 601..607 are after-ball screens. 1000 and 1001
	 * are the in-game and main menus, 12xx is match setup, 1300..1800 are info and settings, 19xx
	 * are scorecards and 2101..2103 are results.
	 */
	public static int page = 0;
	/**
	 * One-based highlighted row of the menu on show. Each page reads it its own way: team index
	 * plus one on the team pages, overs / 5 on the overs page, and shot key minus 3 on the shot
	 * menu.
	 */
	public static byte cursor;
	/**
	 * Cycles 0..5 in paint. Ball sprites use frameCounter / 2 to pick one of their 3 frames, so each
	 * frame shows for two repaints.
	 */
	public static byte frameCounter = 1;
	private Thread loopThread;
	/**
	 * Entries filled by loadText, one per '~'-terminated run of bytes, with room for 43.
	 */
	public String[] textLines;
	/**
	 * Short team names, also used as the base names of the per-team "<name>.txt" resources that
	 * hold player names. Indexes line up with rankingStats and the flag strip.
	 */
	public static String teamNames[] = {"Aus", "Eng", "Ind", "NZ", "Pak", "RSA", "SL", "WI"};
	/**
	 * Per team, at the same index as teamNames: [0] wins, [1] losses, [2] ties. Loaded from and
	 * saved to the "ranking6" record store.
	 */
	public static byte[][] rankingStats = new byte[8][3];
	/**
	 * First visible row of the batting cards, kept in 1..8 by the up and down handlers. The cards
	 * have 11 rows and four visible, so 8 shows rows 7 to 10.
	 */
	public byte firstInningsScroll;
	public byte secondInningsScroll;
	/**
	 * When true, the '#' cycle has two cards and the cards print the live totals. When false, it
	 * has four cards, and the first-innings cards print the stored totals.
	 */
	public static boolean firstInnings;
	/**
	 * Set whenever play is hidden behind scorecards, the menu or a hidden canvas. reloadImages
	 * clears it. The idle check in paint tests it, so the automatic scorecard is not reopened over
	 * itself.
	 */
	public static boolean paused;
	/**
	 * Kept in the "sound" store. The key sounds in keyPressed play only while it is true.
	 */
	public static boolean soundOn;
	/**
	 * Set after a ranking reset, so leaving the ranking screen with the left soft key returns to
	 * settings instead of returnPage.
	 */
	public static boolean resetPending;
	/**
	 * 1 is net practice (started from the instructions page), 2 is one player and 3 is two player
	 * (rows 1 and 2 of the play-mode menu). Only mode 3 has the '#' scorecards, the idle scorecard
	 * and the extra ScoreBoard menu row.
	 */
	public static byte gameMode;

	/**
	 * The loading page stays until loadProgress equals loadMax. This class only resets it to 0.
	 */
	public static byte loadProgress = 0;
	public static byte loadMax = 4;
	public static SoundPlayer sound;
	/**
	 * Counts loop passes up to 37. The intro bar grows with it, and keys leave the intro only once
	 * it passes 33.
	 */
	public int introTimer = 0;
	/**
	 * Paints since the last key. Past 1000 in two-player play (roughly a minute at one paint per
	 * 60 ms pass), paint opens the first batting card by itself.
	 */
	public int idleTicks;
	/**
	 * Menu page, 1000 or 1001, that an info or settings screen returns to. The cursor is then put
	 * back on that screen's own row in that menu.
	 */
	public int returnPage;
	/**
	 * Play page restored when the menu or scorecards are left. Page 7 is saved as 8 everywhere, so
	 * resuming lands on the shot-key page.
	 */
	public int resumePage;
	/**
	 * Set by a handled press and cleared by keyReleased or keyRepeated. A held key therefore acts
	 * once until the platform reports a release or repeat.
	 */
	public byte keyLock = 0;
	public int reserved = 0;
	/**
	 * Position in the scorecard cycle that '#' steps through. The first innings runs 1–2 and the
	 * second innings runs 1–4. 0 means back to play.
	 */
	public byte scorecardStep;
	/**
	 * Page within the multi-page text screens: help 0..3, and controls, about, ranking and
	 * instructions 0..1. Advanced by the right soft key and reset to 0 on entry.
	 */
	public byte subMenuIndex = 0;
	/**
	 * Team indexes in ranking order. sortRanking resets it to 0..7 and then reorders it alongside
	 * rankScores.
	 */
	public static int[] rankOrder = {0, 1, 2, 3, 4, 5, 6, 7};
	/**
	 * Score per ranking slot, sorted in descending order together with rankOrder.
	 */
	public static int[] rankScores = new int[8];
	/**
	 * Reused by several pages. It holds the first team picked (its row), the coin result after a
	 * toss (1 head, 2 tail) and the innings picked on the scorecard menu (1 or 2).
	 */
	public byte teamChoice = 0;

	/**
	 * Reads the sound setting before the player is made and loads only the title and small font; a
	 * failed load leaves an image null, and the screens skip it. Then it puts the cursor on row 1
	 * and starts the loop thread, which drives paint through repaint.
	 */
	public MainCanvas(Cricket midlet) {
		MainCanvas.midlet = midlet;
		loadSoundSetting();
		sound = new SoundPlayer();
		try {
			titleImage = Image.createImage("/title_1.png");
			smallFontImage = Image.createImage("/smallfont.png");
		} catch (Exception ignored) {
		}
		cursor = 1;
		page = 0;
		loopThread = new Thread(this);
		loopThread.start();
	}

	/**
	 * Endless tick of about 60 ms. introTimer stops at 37 so it stays bounded, and System.gc each
	 * pass frees heap for the frequent image swaps.
	 */
	public final void run() {
		while (true) {
			if (introTimer < 37) {
				introTimer++;
			}
			repaint();
			System.gc();
			try {
				Thread.sleep(60);
			} catch (Exception exception) {
			}
		}
	}

	/**
	 * Each call advances frameCounter and the idle count and may switch to the idle scorecard. It
	 * then swaps image sets by page and draws the current page, stepping its state. Many cases
	 * change page themselves, so the next paint draws the new page.
	 */
	public void paint(Graphics g) {
		idleTicks++;
		frameCounter++;
		if (frameCounter == 6)
			frameCounter = 0;

		// Idle scorecard. It triggers after more than 1000 paints without a key, in two-player
		// mode, on a play or result page, and when not already paused. It jumps to the first
		// batting card, scrolled to the top, saving page 7 as 8 as keyPressed does.
		if ((idleTicks > 1000) && (gameMode == 3) && ((page < 1000) || ((page > 2100) && (page < 2104))) && (!paused)) {
			if (page == 7) {
				resumePage = 8;
			} else {
				resumePage = page;
			}
			page = 1912;
			firstInningsScroll = 1;
			paused = true;
		}
		try {
			// Menu pages (1000 and above) need the font and ball sprite. The bowler image is
			// dropped first so both sets are never held in memory together.
			if ((fontImage == null) && (page >= 1000)) {
				CricketMatchThread.bowlerImage = null;
				fontImage = Image.createImage("/font_w_8x6.png");
			}
			if ((ballImage == null) && (page >= 1000) && ((page < 1912) || (page > 1915))) {
				CricketMatchThread.bowlerImage = null;
				ballImage = Image.createImage("/ball.png");
			}
		} catch (Exception ignored) {
		}
		// Scorecard pages 1912..1915 drop the menu ball sprite. The load above is skipped for
		// them, so the ball sprite stays unloaded while the cards are shown.
		if ((page >= 1912) && (page <= 1915)) {
			ballImage = null;
		}
		try {
			// Play pages need the bowler sprite. Font and ball are dropped before it loads, the
			// reverse of the menu swap above, so the two sets are not held together.
			if ((CricketMatchThread.bowlerImage == null) && (page < 1000)) {
				fontImage = null;
				ballImage = null;
				CricketMatchThread.bowlerImage = Image.createImage("/bowler.png");
			}
		} catch (Exception ignored) {
		}
		switch (page) {
			case 0: //intro
				if (titleImage != null) {
					// Title centred on (48, 32), the middle of the 96-by-65 screen.
					g.drawImage(titleImage, 48 - (titleImage.getWidth() / 2), 32 - (titleImage.getHeight() / 2), Graphics.TOP | Graphics.LEFT);
				}
				// When the timer reaches 5, a sound is loaded from its encoded string and played
				// at full gain. Player errors are ignored so the intro still draws.
				if (introTimer == 5) {
					try {
						sound.loadSound("024a3a658dbdd5b9d191bdddb82002112ecb6a26849a41340001144d8934c00819341c4184000149a0e30c309b0e30020aa22849a4164000154458934c2c800819c41841340000ce30c309a000");
						sound.sound.setGain(255);
						sound.playSound(1);
					} catch (Exception e) {
					}

				}
				// The bar grows 3 pixels per tick; tick 20 gives 60 pixels. From tick 34 on, the
				// key prompt takes its place, matching the introTimer > 33 test in keyPressed.
				if (introTimer < 34) {
					g.setColor(255, 0, 0);
					g.fillRect(0, 59, 3 * introTimer, 3);
				} else {
					drawText("Press any Key to play", (48 - ("Press any Key to play".length() * 8 / 2)), 59, g, 1);

				}

				break;

			case 4: //load
				drawLoading(g);
				// Stays here until loadProgress reaches loadMax, then waits for the first ball
				// with the batter on frame 0. Net practice also resets the cursor and sets scrollY
				// to -2, the same view its bowl handler uses.
				if (loadProgress == loadMax) {
					page = 5;
					CricketMatchThread.battingFrame = 0;
					if (gameMode == 1) {
						cursor = 1;
						CricketMatchThread.scrollY = -2;
					}
				}
				break;

			case 6: //bowling
				// Delivery in flight. The dismissal is cleared, updateDelivery advances the ball,
				// and then the scene is drawn.
				CricketMatchThread.dismissalType = 0;
				game.updateDelivery();
				game.drawGameScene(g);
				break;

			case 5: //bowl wait
				// In matches, a finished over leads to the end-of-over page. Net practice has no
				// overs, so it keeps bowling.
				if (game.overEnded && gameMode != 1) {
					page = 10; //end of over
				}
				game.shotType = 0;
				game.drawGameScene(g);
				break;

			case 7:
				game.drawPassToBatsman(g);//pass ball to batsman
				break;

			case 8:
				// Page 8 plays the shot once a shot key has been pressed. Page 9 also checks for
				// bowled when no shot was played and moves fielders outside net practice.
				if (game.shotPlayed) {
					game.playShot();
				}
				game.drawGameScene(g);
				break;

			case 9:
				if (game.shotPlayed) {
					game.playShot();
				} else {
					game.checkBowled();
				}
				if (gameMode != 1) {
					game.moveFielders();
				}
				game.drawGameScene(g);
				break;

			case 10: //end of the over
				drawOverEnd(g);
				break;

			case 1200: //Game play mode
				drawPlayModeMenu(g);
				break;

			case 1210: //Game play mode
				drawTournamentMenu(g);
				break;

			case 1211: //difficulty
				drawDifficultyMenu(g);
				break;

			case 1212: //instructions
				drawInstructions(g);
				break;

			case 1213:  //team select 1
				drawTeamSelectOne(g);
				break;

			case 1214:  //team select 2
				drawTeamSelectTwo(g);
				break;

			case 1215:
				drawScoreboard(g);
				break;

			case 1216:
				drawShotMenu(g);
				break;

			case 1220:
				drawOversMenu(g);
				break;

			case 1221:
				drawCallMenu(g);
				break;

			case 1225: //inning over
				// Innings over. After an all-out, the innings summary shows for frames 0..30. At
				// frame 31 startSecondInnings runs, and the innings-end screen follows. Otherwise
				// the end screen shows at once. frame is not advanced here.
				if (CricketMatchThread.allOut) {
					if (CricketMatchThread.frame == 31) {
						CricketMatchThread.startSecondInnings();
					}
					if (CricketMatchThread.frame <= 30) {
						game.drawInningsSummary(g);
					} else {
						drawInningsEnd(g);
					}
				} else {
					drawInningsEnd(g);
				}
				break;

			case 1300: //help
				drawHelpScreen(g);
				break;

			case 1400: //controls
				drawControlsScreen(g);
				break;

			case 1500: //ranking
				drawRankingScreen(g);
				break;

			case 1600:
				drawSettingsScreen(g);
				break;

			case 1610:
				drawResetConfirm(g);
				break;

			case 1700: //about
				drawAboutScreen(g);
				break;

			case 1800: //quit
				drawQuitConfirm(g);
				break;

			case 1900:
				drawInningsMenu(g);
				break;

			case 1910:
				drawBattingBowlingMenu(g);
				break;

			case 1912:
				drawBattingFirstInnings(g);
				break;

			case 1913:
				drawBowlingFirstInnings(g);
				break;

			case 1914:
				drawBattingSecondInnings(g);
				break;

			case 1915:
				drawBowlingSecondInnings(g);
				break;

			case 601:
				game.drawNoRun(g);
				break;

			case 602:
				game.drawRunShot(g);
				break;

			case 604:
				game.drawFour(g);
				break;

			case 606:
				game.drawSix(g);
				break;

			case 607:
				game.drawCatch(g);
				break;

			case 1000: //indermediate options
				drawGameMenu(g);
				break;

			case 1001: //main menu
				drawMainMenu(g);
				break;

			case 1222: //toss animation
				drawTossAnimation(g);
				break;

			case 1223:
				drawTossResult(g);
				break;

			case 55: //innings summary
				game.drawInningsSummary(g);
				// After 30 summary frames the ball is resolved. Unless that moved to a result or
				// innings-end page, the strike changes at the end of an over, with batterIndex
				// flipping between batterOne and batterTwo. The next ball then waits on page 5
				// with the keeper back at x 60.
				if (CricketMatchThread.frame > 30) {
					game.resolveDelivery();
					if ((page != 2101) && (page != 2102) && (page != 2103) && (page != 1225)) {
						if (CricketMatchThread.overEnded) {
							CricketMatchThread.batterIndex = CricketMatchThread.batterIndex == CricketMatchThread.batterOne ? CricketMatchThread.batterTwo : CricketMatchThread.batterOne;
						}
						page = 5;
						CricketMatchThread.battingFrame = 0;
						CricketMatchThread.keeperPose = 1;
						CricketMatchThread.keeperX = 60;
					}
				}
				break;

			case 56: //out option
				game.drawOutScreen(g);
				// The out screen shows for frames 0..10, then the innings summary page follows.
				if (CricketMatchThread.frame > 10) {
					page = 55;
				}
				break;

			case 2101: //Win Option
				drawWinByWickets(g);
				break;

			case 2102: //Tie
				// Tie and loss first show the innings summary when the chase ended all out, then
				// the result. The '5' handlers on these pages wait for the same frame > 30.
				if (CricketMatchThread.allOut) {
					if (CricketMatchThread.frame <= 30) {
						game.drawInningsSummary(g);//innings summary
					} else {
						drawTieGame(g);
					}
				} else {
					drawTieGame(g);
				}
				break;

			case 2103: // loose
				if (CricketMatchThread.allOut) {
					if (CricketMatchThread.frame <= 30) {
						game.drawInningsSummary(g);//innings summary
					} else {
						drawWinByRuns(g);
					}
				} else {
					drawWinByRuns(g);
				}
				break;
		}
	}

	public void keyPressed(int keyCode) {
		// Console trace of page, key and the batter slots.
		System.out.println("Page : " + page + " Key Code " + keyCode + "  bat1 " + CricketMatchThread.batterOne + " bat2 " + CricketMatchThread.batterTwo +
				"  atCrease " + CricketMatchThread.batterIndex);
		// The loading page ignores all keys, including the sound, idle and lock handling below.
		if (page == 4) {
			return;
		}
		try {
			// Either soft key (-6 left, -7 right) stops a sound that may still be playing before
			// another is queued.
			if ((keyCode == -6) || (keyCode == -7)) {
				if ((soundOn) && (sound != null)) {
					sound.stop();
				}
			}
		} catch (Exception e) {
		}
		// Key sound for presses that change a menu screen. These are left soft on pages 1000..2000
		// except the batting cards 1912..1914, and right soft on settings and the 12xx setup
		// pages. Also '#' (35) on those batting cards in two-player mode, and '5' (53) on the
		// confirm-style pages.
		if ((((page >= 1000) && (page <= 2000)) && (((keyCode == -6) && ((page < 1912) || (page > 1914))) || (((keyCode == -7) && ((page == 1600) || ((page >= 1200) && (page < 1300)))) || ((keyCode == 35) && (gameMode == 3) && (page >= 1912) && (page <= 1914)))))
				|| ((keyCode == 53) && ((page == 10) || (page == 1212) || (page == 1215) || (page == 1225) || (page == 2101) || (page == 2102) || (page == 2103)))) {
			try {
				if ((soundOn) && (sound != null)) {
					sound.loadSound("024A3A400400111CCBEA25041989988000");
					sound.sound.setGain(255);
					sound.playSound(1);
				}
			} catch (Exception e) {
			}
		}
		// Every press, even one blocked by keyLock, resets the idle count that opens the automatic
		// scorecard.
		idleTicks = 0;
		if (keyLock != 0) {
			return;
		}
		keyLock = 1;
		// Net practice: left soft during play opens the shot menu with row 1 highlighted.
		if ((gameMode == 1) && (keyCode == -6) && (page < 1000)) {
			cursor = 1;
			page = 1216;
			return;
		}
		// Right soft during play, or on pages 1901..1998, opens the in-game menu and saves the
		// play page. The switch below then sees page 1000, whose branch ignores -7, so the press
		// has no further effect.
		if ((keyCode == -7) && (((page < 1000) && (page > 0)) || ((page > 1900) && (page < 1999)))) {
			if (page < 1000) {
				if (page == 7) {
					resumePage = 8;
				} else {
					resumePage = page;
				}
			}
			page = 1000;
		}
		// In two-player mode, '#' steps the scorecard cycle from play, innings end, a result page
		// or a scorecard. The out screen 56 and the 600s shot outcomes are excluded. Play sprites
		// are freed first, and the umpire sprites too when a dismissal is pending during play.
		if ((keyCode == 35) && (gameMode == 3) && (page != 56) && ((page <= 600) || (page >= 700)) && ((page < 1000) || (page == 1225) || (page > 2100) && (page < 2104) || (page > 1911) && (page < 1916))) {
			CricketMatchThread.battingImage = null;
			CricketMatchThread.ballImage = null;
			CricketMatchThread.runnersImage = null;
			if ((CricketMatchThread.dismissalType != 0) && (page < 1000)) {
				CricketMatchThread.umpireImage = null;
				CricketMatchThread.umpireLegImage = null;
			}
			paused = true;
			// Coming from play, innings end or a result saves the page and restarts the cycle at
			// 0, so the increment opens card 1. From a scorecard the step carries on: in the
			// second innings, step 4 becomes 5, wraps to 0 and play resumes.
			if ((page < 1000) || (page == 1225) || ((page > 2100) && (page < 2104))) {
				if (page == 7) {
					resumePage = 8;
				} else {
					resumePage = page;
				}
				scorecardStep = 0;
			}
			scorecardStep++;
			// The first innings shows 2 cards, the second innings 4. Going one step past the last
			// card returns to play.
			if ((firstInnings && (scorecardStep == 3)) || (scorecardStep == 5)) {
				scorecardStep = 0;
			}
			// Step 0 restores the play sprites through reloadImages, which also clears paused, and
			// returns to the saved page.
			if (scorecardStep == 0) {
				reloadImages();
				page = resumePage;
			} else if (firstInnings) {
				if (scorecardStep == 1) {
					page = 1912;
					firstInningsScroll = 1;
				} else {
					page = 1913;
				}
			} else if (scorecardStep == 1) {
				page = 1912;
				firstInningsScroll = 1;
			} else if (scorecardStep == 2) {
				page = 1913;
			} else if (scorecardStep == 3) {
				page = 1914;
				secondInningsScroll = 1;
			} else {
				page = 1915;
			}
			return;
		}
		// '1' (49) takes a run when the last shot allows runs, no run is under way, the pitch view
		// is hidden and fewer than 3 runs came off the ball, outside net practice. On the catch
		// page (607) only the first two runs may be started.
		if ((keyCode == 49) && (CricketMatchThread.shotRuns > 0) && (CricketMatchThread.runnerStep == 0) && (gameMode != 1) && (!CricketMatchThread.pitchVisible) && (CricketMatchThread.runsOnBall < 3)) {
			try {
				if ((soundOn) && (sound != null)) {
					sound.loadSound("024A3A400400111CCBEA25041989988000");
					sound.sound.setGain(255);
					sound.playSound(1);
				}
			} catch (Exception e) {
			}
			if ((page == 607) && (CricketMatchThread.runsOnBall < 2)) {
				CricketMatchThread.runnerStep = 1;
			} else if (page != 607) {
				CricketMatchThread.runnerStep = 1;
			}
		}
		switch (page) {
			case 0: //intro
				// Keys leave the intro only after its bar has finished. The title image is
				// released then, since only the intro draws it.
				if (introTimer > 33) {
					titleImage = null;
					page = 1001;
				}
				break;

			case 5: //bowl wait
				// '5' bowls in matches, and any key bowls in net practice. The bowler sprite is
				// reloaded if a menu dropped it.
				if ((keyCode == 53) || (gameMode == 1)) {
					try {
						if (CricketMatchThread.bowlerImage == null) {
							CricketMatchThread.bowlerImage = Image.createImage("/bowler.png");
						}
					} catch (Exception ignored) {
					}
					if (gameMode != 1) {
						// Random ball target: x in stumpsLeft + 1..15 and y in creaseTop + 1..10.
						// Each speed is 2..difficulty+1, so difficulty 3 gives 2, 3 or 4.
						// difficulty must be positive or the remainder throws.
						CricketMatchThread.ballX = ((CricketMatchThread.stumpsLeft + ((random.nextInt() >>> 1) % 15)) + 1);
						CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + ((random.nextInt() >>> 1) % 10)) + 1);
						CricketMatchThread.keeperPose = 1;
						CricketMatchThread.shotRuns = 0;
						CricketMatchThread.runnerStep = 0;
						CricketMatchThread.runsOnBall = 0;
						CricketMatchThread.overEnded = false;
						// Runs, bowler and batter at the start of the ball are kept for later
						// comparison. The end-of-over handler uses startRuns to pick which batter
						// is named next.
						CricketMatchThread.startRuns = CricketMatchThread.runs;
						CricketMatchThread.ballVelY = (byte) ((random.nextInt() >>> 1) % CricketMatchThread.difficulty + 2);
						CricketMatchThread.ballVelX = (byte) ((random.nextInt() >>> 1) % CricketMatchThread.difficulty + 2);
						// The speed pair 3, 3 is not used; its vertical speed becomes 5 instead.
						if ((CricketMatchThread.ballVelX == 3) && (CricketMatchThread.ballVelY == 3)) {
							CricketMatchThread.ballVelY = 5;
						}
						CricketMatchThread.scrollY = -12;
						CricketMatchThread.dismissalType = 0;
						CricketMatchThread.startBowler = CricketMatchThread.bowlerIndex;
						CricketMatchThread.startBatter = CricketMatchThread.batterIndex;
					} else {
						// Net practice: no sideways speed, and the crease top is fixed at 45. The
						// target band follows startKey, the shot menu row plus 3, so 4..9 as on
						// the shot keys. 4 and 7 use the low x band, 5 and 8 the middle and 6 and
						// 9 the high band. 4, 6 and 8 aim at larger y within the crease depth, and
						// 5, 7 and 9 at smaller y.
						CricketMatchThread.ballVelX = 0;
						CricketMatchThread.creaseTop = 45;
						CricketMatchThread.ballX = ((CricketMatchThread.stumpsLeft + ((random.nextInt() >>> 1) % 15)) + 1);
						CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + ((random.nextInt() >>> 1) % 10)) + 1);
						// Example with stumpsWidth 21: 4 and 7 give x offsets 1..8, since (21 - 5)
						// / 2 is 8. 5 and 8 give 10..13 (9 + 0..3 + 1), and 6 and 9 give 14..21
						// (13 + 0..7 + 1). stumpsWidth must exceed 5 and creaseDepth must be at
						// least 3, or a remainder by zero throws.
						if ((CricketMatchThread.startKey == 4) || (CricketMatchThread.startKey == 7)) {
							CricketMatchThread.ballX = ((CricketMatchThread.stumpsLeft + ((random.nextInt() >>> 1) % ((CricketMatchThread.stumpsWidth - 5) / 2))) + 1);
							if (CricketMatchThread.startKey == 4) {
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + (CricketMatchThread.creaseDepth / 2) + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth / 2))) + 1);
							} else {
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth / 2))) + 1);
							}
						} else if ((CricketMatchThread.startKey == 5) || (CricketMatchThread.startKey == 8)) {
							CricketMatchThread.ballX = (CricketMatchThread.stumpsLeft + ((CricketMatchThread.stumpsWidth - 2) / 2) + ((random.nextInt() >>> 1) % 4)) + 1;

							if (CricketMatchThread.startKey == 8) {
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + (CricketMatchThread.creaseDepth / 3) + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth - (CricketMatchThread.creaseDepth / 2)))) + 1);
							} else {
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth / 3))) + 1);
							}
						} else {
							CricketMatchThread.ballX = ((CricketMatchThread.stumpsLeft + (((CricketMatchThread.stumpsWidth + 5) / 2) + ((random.nextInt() >>> 1) % (CricketMatchThread.stumpsWidth - ((CricketMatchThread.stumpsWidth + 5) / 2)))) + 1));
							if (CricketMatchThread.startKey == 6) {
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + (CricketMatchThread.creaseDepth / 2) + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth / 2))) + 2);
							} else {
								// Key 9 shifts x right by 3 and pulls it back to 3 inside the
								// right edge when it passes. With width 21, offset 21 becomes 24,
								// which is past 21, so it ends at 18.
								CricketMatchThread.ballX += 3;
								if (CricketMatchThread.ballX > (CricketMatchThread.stumpsLeft + CricketMatchThread.stumpsWidth)) {
									CricketMatchThread.ballX = (CricketMatchThread.stumpsLeft + CricketMatchThread.stumpsWidth) - 3;
								}
								CricketMatchThread.ballY = ((CricketMatchThread.creaseTop + ((random.nextInt() >>> 1) % (CricketMatchThread.creaseDepth / 2))) + 1);
							}
						}
						// Keys 4, 8 and 6 also cap x at stumpsLeft + creaseDepth - 6 once it
						// passes creaseDepth - 4.
						if ((CricketMatchThread.startKey == 4 || CricketMatchThread.startKey == 8 || CricketMatchThread.startKey == 6) && CricketMatchThread.ballX > (CricketMatchThread.stumpsLeft + CricketMatchThread.creaseDepth - 4)) {
							CricketMatchThread.ballX = (CricketMatchThread.stumpsLeft + CricketMatchThread.creaseDepth - 6);
						}
						CricketMatchThread.scrollY = -2;
					}
					// Per-ball reset shared by both modes before the delivery page. The keeper
					// goes 12 pixels right of centre, shot and dismissal flags are cleared, and
					// frame restarts so timed screens count from this ball.
					CricketMatchThread.keeperX = ((game.screenWidth / 2) + 12);
					CricketMatchThread.battingFrame = 0;
					CricketMatchThread.shotPlayed = false;
					CricketMatchThread.frame = 0;
					CricketMatchThread.batHit = false;
					CricketMatchThread.shotType = 0;
					CricketMatchThread.dismissalType = 0;
					CricketMatchThread.matchEnded = false;
					CricketMatchThread.pitchVisible = false;
					CricketMatchThread.dismissalType = 0;
					page = 6;
				}
				break;

			case 6:
				// Two-player: '5' fixes the shot target at the ball's current spot, scrolls the
				// view and works out the field zone. The pass-to-batsman page then runs from frame
				// 0.
				if ((gameMode == 3) && (keyCode == 53)) {
					CricketMatchThread.shotX = CricketMatchThread.ballX;
					CricketMatchThread.shotY = CricketMatchThread.ballY;
					CricketMatchThread.scrollY = -55;
					CricketMatchThread.bowlerFrame = 0;
					game.computeFieldZone();
					if (gameMode == 3) {
						page = 7;
					} else {
						page = 8;
					}
					CricketMatchThread.frame = 0;
				}
				break;

			case 7:
				// The next '5' opens the shot-key page with the same scroll.
				if (keyCode == 53) {
					CricketMatchThread.scrollY = -55;
					page = 8;
				}
				break;

			case 8:  //shot keys
				// Keys '4'..'9' choose the shot once per ball; shotPlayed blocks later presses.
				// The batting frame is (shot - 4) * 2 + 1, so '7' gives shot 7 and frame 7, and
				// '4' gives frame 1.
				if (((keyCode >= '4') && (keyCode <= '9')) && (!CricketMatchThread.shotPlayed)) {
					CricketMatchThread.shotType = ((byte) (keyCode - 48));
					CricketMatchThread.battingFrame = ((byte) (((CricketMatchThread.shotType - 4) * 2) + 1));
					CricketMatchThread.shotTicks = 0;
					CricketMatchThread.shotPlayed = true;
				}
				break;

			case 9:  //shot keys
				if (((keyCode >= '4') && (keyCode <= '9')) && (!CricketMatchThread.shotPlayed)) {
					CricketMatchThread.shotType = ((byte) (keyCode - 48));
					CricketMatchThread.battingFrame = ((byte) (((CricketMatchThread.shotType - 4) * 2) + 1));
					CricketMatchThread.shotTicks = 0;
					CricketMatchThread.shotPlayed = true;
				}
				break;

			case 10: //end of the over
				// '5' leaves the over break with a "<bowler> To <batter>" banner. If the runs
				// since the ball started are within runsOnBall and runsOnBall equals lastBallRuns,
				// batterIndex is named; otherwise it is the other batter at the crease. An
				// out-of-range name lookup is caught and may leave the banner short.
				if (keyCode == 53) {
					CricketMatchThread.messageId = 1;
					CricketMatchThread.statusText.delete(0, CricketMatchThread.statusText.length());
					try {
						if (((CricketMatchThread.runs - CricketMatchThread.startRuns) <= CricketMatchThread.runsOnBall)
								&& (CricketMatchThread.runsOnBall == CricketMatchThread.lastBallRuns)) {
							CricketMatchThread.statusText.append(CricketMatchThread.bowlerNames[CricketMatchThread.bowlerIndex]).append(" To ").append(CricketMatchThread.batterNames[CricketMatchThread.batterIndex]);
						} else {
							CricketMatchThread.statusText.append(CricketMatchThread.bowlerNames[CricketMatchThread.bowlerIndex]).append(" To ").append(CricketMatchThread.batterNames[CricketMatchThread.batterIndex == CricketMatchThread.batterOne ? CricketMatchThread.batterTwo : CricketMatchThread.batterOne]);
						}
					} catch (Exception ignored) {
					}
					// The banner starts at x 96, the right edge of the screen, with its timer
					// reset.
					CricketMatchThread.messageX = 96;
					CricketMatchThread.messageTimer = 0;
					CricketMatchThread.overEnded = false;
					page = 5;
					CricketMatchThread.battingFrame = 0;
					CricketMatchThread.keeperPose = 1;
					CricketMatchThread.keeperX = 60;
				}
				break;

			case 1000: // intermediate options
				// The menu has 9 rows in two-player mode, with ScoreBoard, and 8 otherwise. Up
				// from row 1 wraps to the last row, and down from the last wraps to 1.
				if (keyCode == -1) {
					if (gameMode == 3) {
						if (cursor < 2) {
							cursor = 9;
						} else {
							cursor--;
						}
					} else {
						if (cursor < 2) {
							cursor = 8;
						} else {
							cursor--;
						}
					}
				} else if (keyCode == -2) {
					if (gameMode == 3) {
						if (cursor > 8) {
							cursor = 1;
						} else {
							cursor++;
						}
					} else {
						if (cursor > 7) {
							cursor = 1;
						} else {
							cursor++;
						}
					}
				} else if (keyCode == -6) {
					// Row 1 resumes play. In mode 3, row 2 opens the scorecards: the first innings goes
					// straight to batting/bowling, the second innings picks the innings first.
					if (cursor == 1) {
						// Resuming drops the menu sprites, and paint reloads the play images for
						// the saved page.
						page = resumePage;
						fontImage = null;
						ballImage = null;
					} else if ((cursor == 2) && (gameMode == 3)) {
						if ((gameMode == 3) && (firstInnings)) {
							page = 1910;
						} else {
							page = 1900;
						}
						cursor = 1;
					} else {
						// Other rows map to pages in steps of 100, with two-player rows one lower
						// because of ScoreBoard. Help is row 4 in two-player and row 3 otherwise,
						// both giving 1300; Exit is row 9 or 8, both giving 1800. Text screens
						// open on their first page, ranking is re-sorted from the store and
						// settings reload the sound flag.
						returnPage = page;
						if (gameMode == 3) {
							page = 1000 + ((cursor - 1) * 100);
						} else {
							page = 1000 + (cursor * 100);
						}
						cursor = 1;
						if (page == 1300) {
							subMenuIndex = 0;
						}
						if (page == 1500) {
							sortRanking();
						}
						if (page == 1600) {
							loadSoundSetting();
						}
						if ((page == 1300) || (page == 1400) || (page == 1500) || (page == 1700) || (page == 1212)) {
							subMenuIndex = 0;
						}
					}
				}
				break;

			case 1001: // main options
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 7;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 6) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					returnPage = page;
					// Rows map to 1000 + (row + 1) * 100: New game (row 1) gives 1200, Help (row
					// 2) gives 1300 and Exit (row 7) gives 1800. returnPage 1001 brings the info
					// screens back here.
					page = 1000 + ((cursor + 1) * 100);
					cursor = 1;
					if (page == 1300) {
						subMenuIndex = 0;
					}
					if (page == 1500) {
						sortRanking();
					}
					if (page == 1600) {
						loadSoundSetting();
					}
					if ((page == 1300) || (page == 1400) || (page == 1500) || (page == 1700) || (page == 1212)) {
						subMenuIndex = 0;
					}
				}
				break;

			case 1100: // About option exit
				// Any key returns to the saved menu page.
				page = returnPage;
				break;

			case 1200: // Game play mode
				// Back from setup goes to the main menu on row 1.
				returnPage = 1001;
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// Row 1, one player, sets mode 2 and opens the tournament or net-practice menu
					// at 1210. Row 2, two player, sets mode 3 and opens the overs menu at 1220.
					page = 1200 + (cursor * 10);
					if (cursor == 1) {
						gameMode = 2;
					} else {
						gameMode = 3;
					}
					cursor = 1;
				} else if (keyCode == -7) {
					page = returnPage;
					if (page == 1000) {
						cursor = 2;
					} else {
						cursor = 1;
					}
				}
				break;

			case 1210: // Tournament/NetPractice
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// Row 1 goes to the difficulty menu (1211) and row 2 to the net-practice
					// instructions (1212), opened on their first page.
					page = 1210 + cursor;
					if (page == 1212) {
						subMenuIndex = 0;
					}
					cursor = 1;
				} else if (keyCode == -7) {
					page = returnPage;
					if (page == 1000) {
						cursor = 2;
					} else {
						cursor = 1;
					}
				}
				break;

			case 1211:  //Game difficulty
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 3;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 2) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// Confirming the difficulty initialises the innings and goes on to pick the
					// first team.
					CricketMatchThread.initInnings();
					page = 1213;
					cursor = 1;
				} else if (keyCode == -7) {
					page = returnPage;
					if (page == 1000) {
						cursor = 2;
					} else {
						cursor = 1;
					}
				}
				break;

			case 1212: // instruction
				if (keyCode == -6) {
					// Left soft starts net practice in mode 1 at the shot menu. Right soft turns
					// to the second and last instruction page.
					gameMode = 1;
					page = 1216;
				} else if ((keyCode == -7) && (subMenuIndex < 1)) {
					subMenuIndex++;
				}
				break;

			case 1213: // first team select
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 8;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 7) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// The second picker starts one row past the first team so it does not open on
					// it. After team 8 this gives cursor 9, which drawTeamSelectTwo corrects.
					page = 1214;
					cursor++;
				} else if (keyCode == -7) {
					page = 1001;
					cursor = 1;
				}
				break;

			case 1214: // second team select
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 8;
					} else {
						cursor--;
					}
					// Landing on the first team's row steps once more in the same direction. With
					// first team 3, moving up from 4 lands on 2; with first team 1, moving up from
					// 2 wraps to 8.
					if (cursor == teamChoice) {
						if (teamChoice < 2) {
							cursor = 8;
						} else {
							cursor--;
						}
					}
				} else if (keyCode == -2) {
					if (cursor > 7) {
						cursor = 1;
					} else {
						cursor++;
					}
					if (cursor == teamChoice) {
						if (cursor > 7) {
							cursor = 1;
						} else {
							cursor++;
						}
					}
				} else if (keyCode == -6) {
					// Two-player matches go to the toss call. One player loads batter and bowler
					// names for the two teams and shows the pre-match scoreboard. The flag strip
					// is freed either way.
					cursor = 1;
					flagsImage = null;
					if (gameMode == 3) {
						page = 1221;
					} else {
						loadTeamNames();
						page = 1215;
					}
				} else if (keyCode == -7) {
					page = 1001;
					cursor = 1;
					flagsImage = null;
				}
				break;

			case 1215: //Load Match Screen
				// '5' starts the match. Every image is released before the match thread is built,
				// so loading runs with as much heap as this class can free.
				if (keyCode == 53) {
					arrowImage = null;
					fontImage = null;
					ballImage = null;
					cursor = 1;
					try {
						loadProgress = 0;
						releaseImages();
						game = new CricketMatchThread(this);
					} catch (Exception ignored) {
					}
					page = 4;
					CricketMatchThread.keeperPose = 1;
					CricketMatchThread.keeperX = 60;
				}
				break;

			case 1216:  // game start option
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 6;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 5) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// The first selection builds a match and loads it. Later ones keep the match,
					// drop menu and crowd sprites and reload only the batting and ball sprites
					// before waiting for the ball. Either way startKey is row + 3, so rows 1..6
					// match keys 4..9.
					if (game == null) {
						try {
							loadProgress = 0;
							releaseImages();
							game = new CricketMatchThread(this);
						} catch (Exception ignored) {
						}
						page = 4;
					} else {
						try {
							fontImage = null;
							ballImage = null;
							CricketMatchThread.crowdImage = null;
							CricketMatchThread.hoardingImage = null;
							CricketMatchThread.catchImage = null;
							if (CricketMatchThread.battingImage == null) {
								CricketMatchThread.battingImage = Image.createImage("/all_batting.png");
							}
							if (CricketMatchThread.ballImage == null) {
								CricketMatchThread.ballImage = Image.createImage("/ball12.png");
							}
						} catch (Exception ignored) {
						}
						page = 5;
						CricketMatchThread.battingFrame = 0;
						CricketMatchThread.scrollY = -2;
					}
					CricketMatchThread.startKey = ((byte) (cursor + 3));
					CricketMatchThread.keeperPose = 1;
					CricketMatchThread.keeperX = 60;
					cursor = 1;
				} else if (keyCode == -7) {
					// page is 1216 in this branch, so resumePage becomes 1216 and Continue in the
					// menu comes back to this shot menu.
					if (page == 7) {
						resumePage = 8;
					} else {
						resumePage = page;
					}
					page = 1000;
					cursor = 1;
				}
				break;

			case 1220:  // Over select
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 5;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 4) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					page = 1213;
					// Rows 1..5 give 5, 10, 15, 20 or 25 overs.
					CricketMatchThread.maxOvers = (byte) (5 * cursor);
					cursor = 1;
				} else if (keyCode == -7) {
					page = 1001;
					cursor = 1;
				}
				break;

			case 1221:  // Toss option
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// Coin: 1 for head, 2 for tail. When it differs from the call (row 1 HEAD, row
					// 2 TAIL), the names swap. teamName, which made the call, now names the toss
					// winner.
					teamChoice = ((byte) (((random.nextInt() >>> 1) % 2) + 1));
					if (teamChoice != cursor) {
						String t = new String(CricketMatchThread.teamName);
						CricketMatchThread.teamName = new String(CricketMatchThread.opponentName);
						CricketMatchThread.opponentName = new String(t);
					}
					cursor = 1;
					page = 1223;
				} else if (keyCode == -7) {
					page = 1001;
					cursor = 1;
				}
				break;

			case 1222: //shortcut ball animation
				if (keyCode == -7) {
					page = 1001;
					cursor = 1;
				} else {
					// Same toss as page 1221 for any key except right soft, using the current
					// cursor as the call.
					teamChoice = ((byte) (((random.nextInt() >>> 1) % 2) + 1));
					if (teamChoice != cursor) {
						String t = new String(CricketMatchThread.teamName);
						CricketMatchThread.teamName = new String(CricketMatchThread.opponentName);
						CricketMatchThread.opponentName = new String(t);
					}
					cursor = 1;
					page = 1223;
				}
				break;

			case 1223:  //Toss Over Option
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					headTailImage = null;
					fontImage = null;
					ballImage = null;

					// Row 2 (bowling) swaps the names again, so teamName ends as the side batting
					// first. That is the name the first-innings batting card reads when swapTeams
					// is false. The name lists are then loaded in that order.
					if (cursor == 2) {
						String t = new String(CricketMatchThread.teamName);
						CricketMatchThread.teamName = new String(CricketMatchThread.opponentName);
						CricketMatchThread.opponentName = new String(t);
					}
					loadTeamNames();
					try {
						loadProgress = 0;
						releaseImages();
						game = new CricketMatchThread(this);
					} catch (Exception ignored) {
					}
					// The new match is reset to its first innings before the loading page starts.
					game.resetFirstInnings();

					page = 4;
					CricketMatchThread.keeperPose = 1;
					CricketMatchThread.keeperX = 60;
					cursor = 1;
				} else if (keyCode == -7) {
					page = 1001;
					cursor = 1;
					headTailImage = null;
				}
				break;

			case 1225:  //New Inning Start
				// '5' starts the second innings, but after an all-out only once the 30-frame
				// summary has passed. The openers go back to slots 0 and 1, with slot 0 on strike
				// and bowler 0.
				if ((keyCode == 53) && ((!CricketMatchThread.allOut) || (CricketMatchThread.allOut && (CricketMatchThread.frame > 30)))) {
					page = 5;
					CricketMatchThread.battingFrame = 0;
					CricketMatchThread.keeperPose = 1;
					CricketMatchThread.keeperX = 60;
					CricketMatchThread.batterOne = 0;
					CricketMatchThread.batterTwo = 1;
					CricketMatchThread.batterIndex = 0;
					CricketMatchThread.bowlerIndex = 0;
					CricketMatchThread.allOut = false;
				}
				break;

			case 1300: //help
				if (keyCode == -6) {
					textLines = null;
					// Back puts the cursor on Help's row in the menu it came from: 4 in the
					// two-player game menu, 3 in the other game menu and 2 in the main menu. The
					// controls, ranking, settings, about and quit handlers do the same for their
					// own rows.
					page = returnPage;
					if (page == 1000) {
						if (gameMode == 3) {
							cursor = 4;
						} else {
							cursor = 3;
						}
					} else {
						cursor = 2;
					}
				} else if ((keyCode == -7) && (subMenuIndex < 3)) {
					subMenuIndex++;
				}
				break;

			case 1400: //controls
				if (keyCode == -6) {
					textLines = null;
					page = returnPage;
					if (page == 1000) {
						if (gameMode == 3) {
							cursor = 5;
						} else {
							cursor = 4;
						}
					} else {
						cursor = 3;
					}
				} else if ((keyCode == -7) && (subMenuIndex < 1)) {
					subMenuIndex++;
				}
				break;

			case 1500: //ranking
				if (keyCode == -6) {
					page = returnPage;
					// After a reset, the ranking screen was entered from settings, so the left
					// soft key goes back there with the sound flag reloaded.
					if (resetPending) {
						loadSoundSetting();
						page = 1600;
						cursor = 1;
						resetPending = false;
					} else {
						if (page == 1000) {
							if (gameMode == 3) {
								cursor = 6;
							} else {
								cursor = 5;
							}
						} else {
							cursor = 4;
						}
					}
				} else if ((keyCode == -7) && (subMenuIndex < 1)) {
					subMenuIndex++;
				}
				break;

			case 1600:  //settings
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					if (cursor == 1) {    //reset ranking
						page = 1610;
					} else {              //sound toggle
						// The stored value is read again before flipping, so the toggle starts
						// from what is saved. The new value is then written back.
						loadSoundSetting();
						soundOn = !soundOn;
						saveSoundSetting();
					}
				} else if (keyCode == -7) {
					page = returnPage;
					if (page == 1000) {
						if (gameMode == 3) {
							cursor = 7;
						} else {
							cursor = 6;
						}
					} else {
						cursor = 5;
					}
				}
				break;

			case 1610:  //reset confirmation
				if (keyCode == -6) {
					// YES deletes the store, zeroes the stats and writes the zeros back. It then
					// marks the reset and shows the re-sorted ranking from its first page.
					clearRanking();
					saveRanking();
					resetPending = true;
					sortRanking();
					subMenuIndex = 0;
					page = 1500;
				} else if (keyCode == -7) {
					page = 1600;
					cursor = 1;
				}
				break;

			case 1700: //about
				if (keyCode == -6) {
					textLines = null;
					page = returnPage;
					if (page == 1000) {
						if (gameMode == 3) {
							cursor = 8;
						} else {
							cursor = 7;
						}
					} else {
						cursor = 6;
					}
				} else if ((keyCode == -7) && (subMenuIndex < 1)) {
					subMenuIndex++;
				}
				break;

			case 1800: //quit
				if (keyCode == -6) {
					// Exits through the MIDlet's quit after a last collection.
					System.gc();
					MainCanvas.midlet.quit();
				} else if (keyCode == -7) {
					page = returnPage;
					if (page == 1000) {
						if (gameMode == 3) {
							cursor = 9;
						} else {
							cursor = 8;
						}
					} else {
						cursor = 7;
					}
				}
				break;

			case 1900: //team menu
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// The chosen innings, 1 or 2, is kept in teamChoice for the batting or bowling
					// picker.
					teamChoice = cursor;
					page = 1910;
					cursor = 1;
				} else if (keyCode == -7) {
					page = 1000;
					cursor = 1;
					headTailImage = null;
				}
				break;

			case 1910: //batting/bowling Select
				if (keyCode == -1) {
					if (cursor < 2) {
						cursor = 2;
					} else {
						cursor--;
					}
				} else if (keyCode == -2) {
					if (cursor > 1) {
						cursor = 1;
					} else {
						cursor++;
					}
				} else if (keyCode == -6) {
					// Opening a card pauses play and frees the match sprites; reloadImages brings
					// them back on leaving. The small font is reloaded if missing, since the cards
					// draw all their text with it.
					paused = true;
					CricketMatchThread.battingImage = null;
					CricketMatchThread.ballImage = null;
					CricketMatchThread.wicketkeeperImage = null;
					fontImage = null;
					ballImage = null;
					try {
						if (smallFontImage == null) {
							smallFontImage = Image.createImage("/smallfont.png");
						}
					} catch (Exception ignored) {
					}
					// Picking the 2nd innings once it has started reads the second-innings cards.
					// Otherwise the first-innings cards are used.
					if ((teamChoice != 1) && (firstInnings == false)) {
						if (cursor == 1) {
							page = 1914;
							secondInningsScroll = 1;
						} else {
							page = 1915;
						}
					} else {
						if (cursor == 1) {
							page = 1912;
							firstInningsScroll = 1;
						} else {
							page = 1913;
						}
					}
					cursor = 1;
				} else if (keyCode == -7) {
					reloadImages();
					page = 1000;
					cursor = 1;
				}
				break;

			case 1912: //batting - innings 1
				if (keyCode == -7) {
					reloadImages();
					page = 1900;
					cursor = 1;
				} else {
					// Left soft returns to the game menu on its ScoreBoard row (2) with the play
					// sprites restored. Up and down scroll the card within 1..8.
					if (keyCode == -6) {
						reloadImages();
						page = 1000;
						cursor = 2;
					} else if (keyCode == -1) {
						if (firstInningsScroll > 1) {
							firstInningsScroll--;
						}
					} else if (keyCode == -2) {
						if (firstInningsScroll < 8) {
							firstInningsScroll++;
						}
					}
				}
				break;

			case 1913: //bowling - innings 1
				if (keyCode == -7) {
					reloadImages();
					page = 1900;
					cursor = 1;
				} else if (keyCode == -6) {
					reloadImages();
					page = 1000;
					cursor = 2;
				}
				break;

			case 1914: //batting - innings 2
				if (keyCode == -7) {
					reloadImages();
					page = 1900;
					cursor = 1;
				} else {
					if (keyCode == -6) {
						reloadImages();
						page = 1000;
						cursor = 2;
					} else if (keyCode == -1) {
						if (secondInningsScroll > 1) {
							secondInningsScroll--;
						}
					} else if (keyCode == -2) {
						if (secondInningsScroll < 8) {
							secondInningsScroll++;
						}
					}
				}
				break;

			case 1915: //bowling - innings 2
				if (keyCode == -7) {
					reloadImages();
					page = 1900;
					cursor = 1;
				} else if (keyCode == -6) {
					reloadImages();
					page = 1000;
					cursor = 2;
				}
				break;

			case 2101: //Result Option
				if (keyCode == 53) {
					// '5' ends the match view and returns to the main menu. Pages 2102 and 2103
					// also wait out an all-out summary first.
					cursor = 1;
					page = 1001;
				}
				break;

			case 2102: //Result Option
				if ((keyCode == 53) && ((!CricketMatchThread.allOut) || (CricketMatchThread.allOut && (CricketMatchThread.frame > 30)))) {
					cursor = 1;
					page = 1001;
				}
				break;

			case 2103: // Result Option
				if ((keyCode == 53) && ((!CricketMatchThread.allOut) || (CricketMatchThread.allOut && (CricketMatchThread.frame > 30)))) {
					cursor = 1;
					page = 1001;
				}
				break;
		}
	}

	public void keyRepeated(int keyCode) {
		// A repeat or release frees the lock set in keyPressed, so the next press is handled.
		keyLock = 0;
	}

	public void keyReleased(int keyCode) {
		keyLock = 0;
	}

	/**
	 * Draws with the small font sheet: 13 glyphs per row in 4-by-6 cells starting at the space
	 * character, with letters upper-cased. Each glyph is clipped to 3 by 5 (4 wide for '&'), and
	 * the sheet is shifted so the cell falls in the clip. For example, 'A' (65) is glyph 33,
	 * column 7, row 2, so the sheet moves 28 left and 12 up. Anchor 1 ignores x and uses 48 - (len
	 * / 2) * 4; other anchors keep x. Characters below space draw nothing but keep their 4-pixel
	 * slot.
	 */
	public static void drawText(String text, int x, int y, Graphics g, int anchor) {
		int len = text.length();
		int pos = 0;
		int yPos = 0;
		if (anchor == 1) {
			x = 48 - ((len / 2) * 4);
		}
		char[] textCh = text.toCharArray();
		char ch;
		char ch1;
		int ofs = 0;
		for (int i = 0; i < len; i++) {
			ch = textCh[i];
			ch1 = Character.toUpperCase(textCh[i]);
			if (ch1 < ' ') {
				continue;
			} else if (ch1 == '&') {
				g.setClip(x + (i * 4), y, 4, 5);
			} else {
				g.setClip(x + (i * 4), y, 3, 5);
			}
			if (smallFontImage != null) {
				g.drawImage(smallFontImage, x + (i * 4) - ((ch1 - 32) % 13) * 4, y - ((ch1 - 32) / 13) * 6, Graphics.TOP | Graphics.LEFT);
			}
		}
		// The clip is reset to 128 by 128, which covers the whole screen.
		g.setClip(0, 0, 128, 128);
	}

	/**
	 * Draws with the 8-by-6 font sheet, whose rows hold 13 glyphs from space on and start at y 1,
	 * 7, 13, 19 and 25. The row is picked from the upper-cased code in blocks of 13, and spaces
	 * only advance x. For example, 'C' (67) falls in block 58..70 (y 13) and is glyph 35, column
	 * 9, so the sheet is drawn at x - 73. The clip ends reset to the 96-by-65 screen.
	 */
	public static void drawWideText(String text, int x, int y, Graphics g) {
		int len = text.length();
		int pos = 0;
		int yPos = 1;
		for (int i = 0; i < len; i++) {
			if (text.charAt(i) == ' ') {
				x += 8;
				continue;
			}
			pos = text.toUpperCase().charAt(i);
			if (pos < 45) {
				yPos = 1;
			} else if ((pos >= 45) && (pos < 58)) {
				yPos = 7;
			} else if ((pos >= 58) && (pos < 71)) {
				yPos = 13;
			} else if ((pos >= 71) && (pos < 84)) {
				yPos = 19;
			} else if ((pos >= 84) && (pos < 97)) {
				yPos = 25;
			}
			pos -= 32;
			g.setClip(x, y, 8, 6);
			if (fontImage != null) {
				g.drawImage(fontImage, x - (pos % 13) * 8 - 1, y - yPos, Graphics.TOP | Graphics.LEFT);
			}
			x += 8;
		}
		g.setClip(0, 0, 96, 65);
	}

	/**
	 * Fills the screen with grass, then draws a pitch with crease and stump lines between y 72 and
	 * 100.
	 */
	public void drawField(Graphics g) {
		g.setColor(0, 180, 50);
		g.fillRect(0, 0, 96, 65);

		g.setColor(210, 165, 84);
		g.fillRect(14, 85, 100, 14);

		g.setColor(0, 180, 50);
		g.drawLine(14, 84, 14, 100);
		g.drawLine(15, 84, 14, 100);
		g.drawLine(16, 84, 14, 100);

		g.drawLine(114, 84, 114, 100);
		g.drawLine(113, 84, 114, 100);
		g.drawLine(112, 84, 114, 100);
		g.drawLine(111, 84, 114, 100);

		g.setColor(255, 250, 144);
		g.drawLine(15, 93, 15, 74);
		g.drawLine(112, 93, 112, 74);

		g.drawLine(17, 91, 17, 72);
		g.drawLine(110, 91, 110, 72);

		g.setColor(130, 130, 92);
		g.drawLine(16, 92, 16, 73);
		g.drawLine(111, 92, 111, 73);

		g.setColor(255, 255, 20);
		g.drawLine(104, 83, 107, 100);
		g.drawLine(24, 83, 21, 100);
	}

	/**
	 * Grass, stumps around x 42..49 and y 28..45, and a pitch from y 43 widened by 11 fan lines
	 * per side. Crease lines are drawn at y 42 and 46.
	 */
	public void drawBowlingField(Graphics g) {
		g.setColor(0, 180, 50);
		g.fillRect(0, 0, 96, 65);

		g.setColor(255, 250, 144);
		g.drawLine(42, 28, 42, 45);
		g.drawLine(45, 28, 45, 45);
		g.drawLine(48, 28, 48, 45);
		g.drawLine(43, 28, 48, 28);

		g.setColor(130, 130, 92);
		g.drawLine(43, 28, 43, 45);
		g.drawLine(46, 28, 46, 45);
		g.drawLine(49, 28, 49, 45);

		g.setColor(210, 165, 84);
		g.fillRect(33, 43, 59, 74);
		for (int i = 0; i < 11; i++) {
			g.drawLine(33, 43 + i, 22 + i, 117);
			g.drawLine(91, 43 + i, 102 - i, 117);
		}

		g.setColor(255, 255, 20);
		g.drawLine(37, 42, 87, 42);
		g.drawLine(29, 46, 95, 46);
		g.drawLine(37, 42, 36, 46);
		g.drawLine(87, 42, 88, 46);
	}

	/**
	 * Outfield colour, two nested ovals for the field with a dotted inner ring, and a small pitch
	 * with creases at y 44 and 67.
	 */
	public void drawBackdrop(Graphics g) {
		g.setColor(220, 204, 53);
		g.fillRect(0, 0, 96, 65);

		/* Draw crease circle */
		g.setColor(0, 150, 30);
		g.fillArc(-5, -20, 140, 150, 0, 360);
		g.setColor(0, 170, 30);
		g.fillArc(22, 8, 84, 94, 0, 360);

		g.setColor(220, 204, 53);
		g.setStrokeStyle(Graphics.DOTTED);
		g.drawArc(22, 8, 84, 94, 0, 360);
		g.setColor(220, 204, 233);
		g.setStrokeStyle(Graphics.SOLID);
		g.drawArc(-5, -20, 140, 150, 0, 360);

		/* Draw pitch */
		g.setColor(210, 165, 80);
		g.fillRect(58, 41, 12, 30);
		g.setColor(220, 204, 53);
		g.drawLine(56, 44, 70, 44);
		g.drawLine(56, 67, 70, 67);
	}

	/**
	 * Three-slot scrolling list. Row n is drawn at (n - cursor) * 13 + yPos. yPos puts the cursor
	 * row on the top slot (13) for row 1, on the bottom slot (39) for the last row and in the
	 * middle (26) otherwise; cursor 4 gives rows 3, 4 and 5 at 13, 26 and 39. The highlighted row
	 * carries the animated ball at its left.
	 */
	public void drawMainMenu(Graphics g) {
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		int yPos = 26;
		if (cursor == 1) {
			yPos = 13;
			g.fillRect(12, 10, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 9, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 9, Graphics.TOP | Graphics.LEFT);
			}
		} else if (cursor == 7) {
			yPos = 39;
			g.fillRect(12, 37, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 36, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 36, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			g.fillRect(12, 24, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 23, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 23, Graphics.TOP | Graphics.LEFT);
			}
		}
		drawText("New game", 25, ((1 - cursor) * 13) + yPos, g, 0);
		drawText("Help", 25, ((2 - cursor) * 13) + yPos, g, 0);
		drawText("Controls", 25, ((3 - cursor) * 13) + yPos, g, 0);
		drawText("Ranking", 25, ((4 - cursor) * 13) + yPos, g, 0);
		drawText("Settings", 25, ((5 - cursor) * 13) + yPos, g, 0);
		drawText("About", 25, ((6 - cursor) * 13) + yPos, g, 0);
		drawText("Exit", 25, ((7 - cursor) * 13) + yPos, g, 0);

		// Painted after the rows so that a row scrolled above the first slot is covered; the
		// soft-key bar below does the same for rows past the last slot.
		g.setColor(0, 170, 60);
		g.fillRect(3, 0, 88, 10);

		g.setColor(0, 70, 210);
		g.drawLine(2, 2, 91, 2);
		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
	}

	/**
	 * Same three-slot list as drawMainMenu, with 9 rows in two-player mode (ScoreBoard second) and
	 * 8 otherwise.
	 */
	public void drawGameMenu(Graphics g) {

		drawBackdrop(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		int yPos = 26;
		if (gameMode == 3) {
			if (cursor == 1) {
				yPos = 13;
				g.fillRect(12, 10, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 9, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 9, Graphics.TOP | Graphics.LEFT);
				}
			} else if (cursor == 9) {
				yPos = 39;
				g.fillRect(12, 37, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 36, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 36, Graphics.TOP | Graphics.LEFT);
				}
			} else {
				g.fillRect(12, 24, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 23, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 23, Graphics.TOP | Graphics.LEFT);
				}
			}
			drawText("Continue", 25, ((1 - cursor) * 13) + yPos, g, 0);
			drawText("ScoreBoard", 25, ((2 - cursor) * 13) + yPos, g, 0);
			drawText("New game", 25, ((3 - cursor) * 13) + yPos, g, 0);
			drawText("Help", 25, ((4 - cursor) * 13) + yPos, g, 0);
			drawText("Controls", 25, ((5 - cursor) * 13) + yPos, g, 0);
			drawText("Ranking", 25, ((6 - cursor) * 13) + yPos, g, 0);
			drawText("Settings", 25, ((7 - cursor) * 13) + yPos, g, 0);
			drawText("About", 25, ((8 - cursor) * 13) + yPos, g, 0);
			drawText("Exit", 25, ((9 - cursor) * 13) + yPos, g, 0);
		} else {
			if (cursor == 1) {
				yPos = 13;
				g.fillRect(12, 10, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 9, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 9, Graphics.TOP | Graphics.LEFT);
				}
			} else if (cursor == 8) {
				yPos = 39;
				g.fillRect(12, 37, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 36, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 36, Graphics.TOP | Graphics.LEFT);
				}
			} else {
				g.fillRect(12, 24, 79, 10);
				if (ballImage != null) {
					g.setClip(5, 23, ballImage.getWidth() / 3, ballImage.getHeight());
					g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 23, Graphics.TOP | Graphics.LEFT);
				}
			}
			drawText("Continue", 25, ((1 - cursor) * 13) + yPos, g, 0);
			drawText("New game", 25, ((2 - cursor) * 13) + yPos, g, 0);
			drawText("Help", 25, ((3 - cursor) * 13) + yPos, g, 0);
			drawText("Controls", 25, ((4 - cursor) * 13) + yPos, g, 0);
			drawText("Ranking", 25, ((5 - cursor) * 13) + yPos, g, 0);
			drawText("Settings", 25, ((6 - cursor) * 13) + yPos, g, 0);
			drawText("About", 25, ((7 - cursor) * 13) + yPos, g, 0);
			drawText("Exit", 25, ((8 - cursor) * 13) + yPos, g, 0);
		}
		g.setColor(0, 170, 60);
		g.fillRect(3, 0, 88, 10);

		g.setColor(0, 70, 210);
		g.drawLine(2, 2, 91, 2);
		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
	}

	/**
	 * Two fixed rows. The bar sits at cursor * 13 + 12 (25 or 38), just above the text at 27 and
	 * 40, with the ball sprite one pixel higher.
	 */
	public void drawPlayModeMenu(Graphics g) {

		drawField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 13) + 12, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 13) + 11, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 13) + 11, Graphics.TOP | Graphics.LEFT);
		}
		drawWideText("Choose", (48 - ("Choose".length() * 4)), 7, g);
		drawWideText("play Mode", (48 - ("play Mode".length() * 4)), 16, g);
		drawText("One Player", 25, 27, g, 0);
		drawText("Two Player", 25, 40, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Same two-row layout as drawPlayModeMenu, for the tournament or net-practice choice.
	 */
	public void drawTournamentMenu(Graphics g) {

		drawBowlingField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 13) + 12, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 13) + 11, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 13) + 11, Graphics.TOP | Graphics.LEFT);
		}
		drawWideText("Choose", (48 - ("Choose".length() * 4)), 7, g);
		drawWideText("play Mode", (48 - ("play Mode".length() * 4)), 16, g);
		drawText("Tournament", 25, 27, g, 0);
		drawText("Net Practice", 25, 40, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * The left soft key answers YES and the right NO, matching the page 1610 handler. NO starts at
	 * 96 - 2 * 8 - 7 = 73.
	 */
	public void drawResetConfirm(Graphics g) {

		drawField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		drawText("Do you want to", ((96 - ("Do you want to".length() * 8)) / 2), 12, g, 1);
		drawText("Reset Ranking?", ((96 - ("Reset Ranking?".length() * 8)) / 2), 22, g, 1);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("YES", 7, 54, g, 0);
		drawText("NO", 96 - ("NO".length() * 8) - 7, 54, g, 0);
	}

	/**
	 * Same layout as drawResetConfirm; YES on the left soft key quits in the page 1800 handler.
	 */
	public void drawQuitConfirm(Graphics g) {

		drawField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);

		drawText("Quit", ((96 - ("Quit".length() * 8)) / 2), 12, g, 1);
		drawText("application?", ((96 - ("application?".length() * 8)) / 2), 22, g, 1);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("YES", 7, 54, g, 0);
		drawText("NO", 96 - ("NO".length() * 8) - 7, 54, g, 0);
	}

	/**
	 * Reads a text resource byte by byte into textLines, closing an entry at each '~'; bytes after
	 * the last '~' are dropped. Type 0 is about, 1 help and 2 practice. The array is rebuilt on
	 * each call and has 43 slots, so a file must hold at most 43 entries. Only IOException is
	 * caught, so the resource must exist. Each byte becomes one character.
	 */
	public void loadText(int type) {
		String filename = null;
		textLines = new String[43];
		if (type == 0) {
			filename = "about.txt";
		} else if (type == 1) {
			filename = "help.txt";
		} else if (type == 2) {
			filename = "practice.txt";
		}
		int textCnt = 0;
		try {
			InputStream in = getClass().getResourceAsStream("/" + filename);
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					textLines[textCnt] = new String(b.toString());
					textCnt++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}
	}

	/**
	 * Reloads the about text on every paint and shows four entries per page, starting at
	 * subMenuIndex * 4. It stops at the first empty entry by pushing i past the loop end. There
	 * are two pages; the second replaces MORE with a "@" in the system font.
	 */
	public void drawAboutScreen(Graphics g) {

		loadText(0);
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(100, 100, 100);

		int noOfLines = 4;
		g.fillRect(2, 2, 91, 54);

		int posY = 16;
		int lineSpacing = 10;
		int noOfMessage = 16;
		int linesInAPage = 15;
		drawText("About", (48 - ("About".length() * 8) / 2), 6, g, 1);
		for (int i = 0; i < noOfLines; i++) {
			try {
				if (textLines[(subMenuIndex * noOfLines) + i] != null) {
					drawText(textLines[(subMenuIndex * noOfLines) + i], 3, posY, g, 0);
				} else {
					i = noOfLines;
				}
				posY += lineSpacing;
			} catch (Exception ignored) {
			}
		}
		drawText("MENU", 7, 58, g, 0);
		if (subMenuIndex < 1) {
			drawText("MORE", 70, 58, g, 0);
		} else {
			g.setColor(255, 255, 255);
			g.drawString("@", 30, 25, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Works like the about screen, with five entries per page and four pages (subMenuIndex 0..3,
	 * matching the handler's limit of 3).
	 */
	public void drawHelpScreen(Graphics g) {

		loadText(1);
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(100, 100, 100);

		g.fillRect(2, 2, 91, 54);

		int posY = 14;
		int lineSpacing = 8;
		int noOfMessage = 16;
		int linesInAPage = 15;
		int noOfLines = 5;
		drawText("Help", (48 - ("Help".length() * 8) / 2), 5, g, 1);

		for (int i = 0; i < noOfLines; i++) {
			try {
				if (textLines[(subMenuIndex * noOfLines) + i] != null) {
					drawText(textLines[(subMenuIndex * noOfLines) + i], 4, posY, g, 0);
				} else {
					i = noOfLines;
				}
				posY += lineSpacing;
			} catch (Exception ignored) {
			}
		}
		g.setColor(255, 255, 255);
		drawText("MENU", 7, 58, g, 0);
		if (subMenuIndex < 3) {
			drawText("MORE", 70, 58, g, 0);
		}
	}

	/**
	 * Fixed two-page key table. Its rows use anchor 2, which keeps the given x like anchor 0.
	 */
	public void drawControlsScreen(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(100, 100, 100);
		g.fillRect(2, 2, 91, 54);
		int posX = 5;
		int posY = 10;
		int lineSpacing = 9;
		int noOfMessage = 16;
		int linesInAPage = 15;
		drawText("Controls", (48 - ("Controls".length() * 8) / 2), 3, g, 1);

		if (subMenuIndex == 0) {
			drawText("Key          Action", posX, 11, g, 0);
			drawText(" 1           Run", posX, posY + (1 * lineSpacing), g, 2);
			drawText(" 4           Cut", posX, posY + (2 * lineSpacing), g, 2);
			drawText(" 5           Defence", posX, posY + (3 * lineSpacing), g, 2);
			drawText(" 6           Pull", posX, posY + (4 * lineSpacing), g, 2);
		} else {
			posY = 11;
			drawText("Key          Action", posX, 11, g, 0);
			drawText(" 7           Off drive", posX, posY + (1 * lineSpacing), g, 2);
			drawText(" 8           Straight", posX, posY + (2 * lineSpacing), g, 2);
			drawText(" 9           On drive", posX, posY + (3 * lineSpacing), g, 2);
			drawText("Right_Soft_Key Menu ", posX, posY + (4 * lineSpacing), g, 2);
		}
		drawText("MENU", 7, 58, g, 0);
		if (subMenuIndex < 1) {
			drawText("MORE", 70, 58, g, 0);
		}
	}

	/**
	 * Four teams per page in rankOrder order, with wins, losses and ties at x 35, 60 and 85. If
	 * drawing throws, the screen is redrawn in plain team order instead.
	 */
	public void drawRankingScreen(Graphics g) {

		int posX = 5;
		int posY = 20;
		int lineSpacing = 9;

		int noOfMessage = 16;
		int linesInAPage = 15;
		try {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 96, 65);
			g.setColor(100, 100, 100);
			g.fillRect(2, 2, 91, 54);
			drawText("Ranking", (48 - ("Ranking".length() * 8) / 2), 5, g, 1);

			drawText("      Wins Losses Ties", 5, 12, g, 1);

			for (int i = 0 + (subMenuIndex * 4); i < 4 + (subMenuIndex * 4); i++) {
				drawText(teamNames[rankOrder[i]], posX, posY + (lineSpacing * (i - (subMenuIndex * 4))), g, 0);
				for (int j = 0; j < 3; j++) {
					drawText("" + rankingStats[rankOrder[i]][j], posX + (25 * j) + 30, posY + (lineSpacing * (i - (subMenuIndex * 4))), g, 0);
				}
			}
		} catch (Exception ignored) {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 96, 65);
			g.setColor(55, 55, 55);
			g.fillRect(2, 2, 91, 50);
			drawWideText("Ranking", (48 - ("Ranking".length() * 8) / 2), 6, g);
			drawText("           Wins Losses Ties", 5, 12, g, 1);
			for (int i = 0 + (subMenuIndex * 4); i < 4 + (subMenuIndex * 4); i++) {
				drawText(teamNames[i], posX, posY + (lineSpacing * (i - (subMenuIndex * 4))), g, 0);
				for (int j = 0; j < 3; j++) {
					drawText("" + rankingStats[i][j], posX + (25 * j) + 30, posY + (lineSpacing * (i - (subMenuIndex * 4))), g, 0);
				}
			}
		}
		drawText("MENU", 7, 58, g, 0);
		if (subMenuIndex < 1) {
			drawText("MORE", 70, 58, g, 0);
		}
	}

	/**
	 * Reloads stats from the store and scores each team as 10 per win plus 5 per tie minus 10 per
	 * loss; 3 wins, 1 loss and 2 ties score 30 + 10 - 10 = 30. It then resets rankOrder to 0..7.
	 * The nested loop swaps any later higher score into slot i, so slot i ends with the highest
	 * remaining score, and rankOrder follows every swap.
	 */
	public void sortRanking() {
		int i;
		try {
			loadRanking();
			for (i = 0; i < 8; i++) {
				rankScores[i] = 10 * rankingStats[i][0] + 5 * rankingStats[i][2] - 10 * rankingStats[i][1];
				rankOrder[i] = i;
			}
		} catch (Exception ignored) {
		}
		int temp = 0;
		try {
			for (i = 0; i < 8; i++) {
				for (int j = i; j < 8; j++) {
					if (rankScores[j] > rankScores[i]) {
						temp = rankScores[j];
						rankScores[j] = rankScores[i];
						rankScores[i] = temp;
						temp = rankOrder[j];
						rankOrder[j] = rankOrder[i];
						rankOrder[i] = temp;
					}
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Three rows 11 pixels apart. The bar at cursor * 11 + 7 (18, 29 or 40) sits just above each
	 * text line.
	 */
	public void drawDifficultyMenu(Graphics g) {

		drawField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 11) + 7, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 11) + 6, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 11) + 6, Graphics.TOP | Graphics.LEFT);
		}
		drawWideText("Difficulty", (48 - ("Difficulty".length() * 4)), 7, g);
		drawText("Easy", 25, 20, g, 0);
		drawText("Medium", 25, 31, g, 0);
		drawText("HARD", 25, 42, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Two rows in the drawPlayModeMenu layout. The second label follows the current sound flag.
	 */
	public void drawSettingsScreen(Graphics g) {

		drawBowlingField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 13) + 12, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 13) + 11, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 13) + 11, Graphics.TOP | Graphics.LEFT);
		}

		drawWideText("SETTINGs", 20, 10, g);

		drawText("Reset Ranking", 25, 27, g, 0);
		if (soundOn) {
			drawText("Sound On", 25, 40, g, 0);
		} else {
			drawText("Sound Off", 25, 40, g, 0);
		}

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Five rows in the scrolling layout of drawMainMenu; row n means n * 5 overs.
	 */
	public void drawOversMenu(Graphics g) {

		drawPitch(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		int yPos = 26;
		if (cursor == 1) {
			yPos = 13;
			g.fillRect(12, 10, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 9, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 9, Graphics.TOP | Graphics.LEFT);
			}
		} else if (cursor == 5) {
			yPos = 39;
			g.fillRect(12, 37, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 36, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 36, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			g.fillRect(12, 24, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 23, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 23, Graphics.TOP | Graphics.LEFT);
			}
		}
		drawText(" 5 Overs", 25, ((1 - cursor) * 13) + yPos, g, 0);
		drawText("10 Overs", 25, ((2 - cursor) * 13) + yPos, g, 0);
		drawText("15 Overs", 25, ((3 - cursor) * 13) + yPos, g, 0);
		drawText("20 Overs", 25, ((4 - cursor) * 13) + yPos, g, 0);
		drawText("25 Overs", 25, ((5 - cursor) * 13) + yPos, g, 0);
		g.setColor(0, 170, 60);
		g.fillRect(3, 0, 88, 10);

		g.setColor(0, 70, 210);
		g.drawLine(2, 2, 91, 2);
		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Six shots in the scrolling list, in key order 4..9. Painting also stores the highlighted
	 * shot's name in shotName, so it matches the row that is picked.
	 */
	public void drawShotMenu(Graphics g) {

		drawBackdrop(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		int yPos = 26;
		if (cursor == 1) {
			yPos = 13;
			g.fillRect(12, 10, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 9, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 9, Graphics.TOP | Graphics.LEFT);
			}
		} else if (cursor == 6) {
			yPos = 39;
			g.fillRect(12, 37, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 36, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 36, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			g.fillRect(12, 24, 79, 10);
			if (ballImage != null) {
				g.setClip(5, 23, ballImage.getWidth() / 3, ballImage.getHeight());
				g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), 23, Graphics.TOP | Graphics.LEFT);
			}
		}
		drawText("Cut Shot", 25, ((1 - cursor) * 13) + yPos, g, 0);
		drawText("Defencive", 25, ((2 - cursor) * 13) + yPos, g, 0);
		drawText("Pull Shot", 25, ((3 - cursor) * 13) + yPos, g, 0);
		drawText("Off Drive", 25, ((4 - cursor) * 13) + yPos, g, 0);
		drawText("Straight", 25, ((5 - cursor) * 13) + yPos, g, 0);
		drawText("On Drive", 25, ((6 - cursor) * 13) + yPos, g, 0);

		switch (cursor) {
			case 1:
				CricketMatchThread.shotName = new String("Cut Shot");
				break;
			case 2:
				CricketMatchThread.shotName = new String("Defencive");
				break;
			case 3:
				CricketMatchThread.shotName = new String("Pull Shot");
				break;
			case 4:
				CricketMatchThread.shotName = new String("Off Drive");
				break;
			case 5:
				CricketMatchThread.shotName = new String("Straight");
				break;
			case 6:
				CricketMatchThread.shotName = new String("On Drive");
				break;
		}
		g.setColor(0, 170, 60);
		g.fillRect(3, 0, 88, 10);

		g.setColor(0, 70, 210);
		g.drawLine(2, 2, 91, 2);
		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Pre-match summary on the one-player path. '5' in the page 1215 handler starts loading.
	 */
	public void drawScoreboard(Graphics g) {

		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		drawText("ScoreBoard", (48 - ("ScoreBoard".length() * 8) / 2), 6, g, 1);
		drawText("Score  : " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 10, 20, g, 0);
		drawText("Overs  : " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 10, 30, g, 0);
		drawText("Target : " + CricketMatchThread.target, 10, 40, g, 0);
		drawText("Press Key 5", (48 - ("Press Key 5".length() * 8) / 2), 53, g, 1);
	}

	/**
	 * Chase summary. Runs needed is target - runs, and wickets in hand is 10 - wickets. Balls left
	 * is maxOvers * 6 - overs * 6 - ballsInOver, so 10 overs at 3.2 leaves 60 - 18 - 2 = 40.
	 */
	public void drawInningsEnd(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		drawText("Inning End", (48 - ("Inning End".length() * 8) / 2), 6, g, 1);
		drawText("Target : " + CricketMatchThread.target, (48 - ("Target : " + CricketMatchThread.target).length() * 8 / 2), 15, g, 1);
		drawText("" + (CricketMatchThread.target - CricketMatchThread.runs) + " Runs Requires", 10, 25, g, 1);
		drawText("In " + (CricketMatchThread.maxOvers * 6 - CricketMatchThread.overs * 6 - CricketMatchThread.ballsInOver) + " Balls,", 10, 33, g, 1);
		drawText("" + (10 - CricketMatchThread.wickets) + " Wickets In Hand.", 10, 41, g, 1);
		drawText("Press Key 5", (48 - ("Press Key 5".length() * 8) / 2), 53, g, 1);
	}

	/**
	 * Pitch view used behind the results and the overs menu. Y = -25 lifts the stumps to the top
	 * edge, with crease lines near both ends of the pitch.
	 */
	public void drawPitch(Graphics g) {
		g.setColor(0, 183, 60);
		g.fillRect(0, 0, 96, 65);
		int Y = -25;
		g.setColor(255, 255, 144);
		g.drawLine(42, Y + 28, 42, Y + 28 + 17);
		g.drawLine(45, Y + 28, 45, Y + 28 + 17);
		g.drawLine(48, Y + 28, 48, Y + 28 + 17);
		g.drawLine(43, Y + 28, 48, Y + 28);
		g.setColor(132, 130, 92);
		g.drawLine(43, Y + 28, 43, Y + 28 + 17);
		g.drawLine(46, Y + 28, 46, Y + 28 + 17);
		g.drawLine(49, Y + 28, 49, Y + 28 + 17);
		g.setColor(206, 165, 84);
		g.fillRect(18, Y + 43, 59, 74);
		for (int i = 0; i < 11; i++) {
			g.drawLine(18, Y + 43 + i, 8 + i, Y + 43 + 74);
			g.drawLine(77, Y + 43 + i, 86 - i, Y + 43 + 74);
		}
		g.setColor(255, 255, 206);
		g.drawLine(21, Y + 42, 71, Y + 42);
		g.drawLine(13, Y + 46, 79, Y + 46);
		g.drawLine(21, Y + 42, 20, Y + 46);
		g.drawLine(72, Y + 42, 73, Y + 46);
		g.drawLine(4, Y + 109, 92, Y + 109);
		g.drawLine(10, Y + 115, 82, Y + 115);
		g.drawLine(11, Y + 109, 10, Y + 115);
		g.drawLine(81, Y + 109, 82, Y + 115);
	}

	/**
	 * teamName is shown as the winner. The margin is 10 - wickets, singular when 9 are down.
	 * Two-player mode adds a '#' hint for the scorecards.
	 */
	public void drawWinByWickets(Graphics g) {
		drawPitch(g);
		g.setColor(255, 50, 50);
		g.fillRect(10, 22, 76, 20);
		g.setColor(50, 50, 255);
		g.drawRect(10, 22, 76, 20);
		drawText(CricketMatchThread.teamName + " WIN BY", 48 - ((CricketMatchThread.teamName + " WIN BY").length() * 8) / 2, 24, g, 1);
		if (CricketMatchThread.wickets == 9) {
			drawText("1 Wicket", 48 - ("2 wicket".length() * 8) / 2, 32, g, 1);
		} else {
			drawText("" + (10 - CricketMatchThread.wickets) + " Wickets", 48 - ("2 wickets".length() * 8) / 2, 32, g, 1);
		}
		g.setColor(50, 50, 255);
		g.fillRect(0, 54, 96, 11);
		if (gameMode == 3) {
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("#", 5, 43, Graphics.TOP | Graphics.LEFT);
			drawText("   To show scoreboard.", 10, 45, g, 1);
		}
		drawText("Press Key 5", (48 - ("Press Key 5".length() * 8) / 2), 58, g, 1);
	}

	/**
	 * Names both teams in one line centred on 48, with the same '#' hint in two-player mode.
	 */
	public void drawTieGame(Graphics g) {
		drawPitch(g);
		g.setColor(255, 50, 50);
		g.fillRect(8, 22, 80, 20);
		g.setColor(50, 50, 255);
		g.drawRect(8, 22, 80, 20);
		drawText("TIE GAME BETWEEN", 48 - ("TIE GAME BETWEEN".length() * 8) / 2, 24, g, 1);
		drawText(CricketMatchThread.teamName + " AND " + CricketMatchThread.opponentName, 48 - ((CricketMatchThread.teamName + " AND " + CricketMatchThread.opponentName).length() * 8) / 2, 32, g, 1);
		g.setColor(50, 50, 255);
		g.fillRect(0, 54, 96, 11);
		if (gameMode == 3) {
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("#", 5, 43, Graphics.TOP | Graphics.LEFT);
			drawText("   To show scoreboard.", 10, 45, g, 1);
		}
		drawText("Press Key 5", (48 - ("Press Key 5".length() * 8) / 2), 58, g, 1);
	}

	/**
	 * opponentName is shown as the winner. The margin is target - runs - 1, since the target is
	 * one more than the first-innings score. Target 121 with 110 scored gives 10 runs, and a gap
	 * of 2 gives "1 Run".
	 */
	public void drawWinByRuns(Graphics g) {
		drawPitch(g);
		g.setColor(255, 50, 50);
		g.fillRect(10, 22, 76, 20);
		g.setColor(50, 50, 255);
		g.drawRect(10, 22, 76, 20);
		drawText(CricketMatchThread.opponentName + " WIN BY", 48 - ((CricketMatchThread.opponentName + " WIN BY").length() * 8) / 2, 24, g, 1);
		if ((CricketMatchThread.target - CricketMatchThread.runs) == 2) {
			drawText("1 Run", 48 - ("1 Run".length() * 8) / 2, 32, g, 1);
		} else {
			drawText("" + (CricketMatchThread.target - CricketMatchThread.runs - 1) + " Runs", 48 - (("" + (CricketMatchThread.target - CricketMatchThread.runs - 1) + " Runs").length() * 8) / 2, 32, g, 1);
		}
		g.setColor(50, 50, 255);
		g.fillRect(0, 54, 96, 11);
		if (gameMode == 3) {
			g.setColor(255, 255, 255);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.drawString("#", 5, 43, Graphics.TOP | Graphics.LEFT);
			drawText("   To show scoreboard.", 10, 45, g, 1);
		}
		drawText("Press Key 5", (48 - ("Press Key 5".length() * 8) / 2), 58, g, 1);
	}

	/**
	 * Loads the flags and arrow on demand and shows the cursor's flag through a 26-pixel clip;
	 * team 3 puts the strip at 34 - 52 = -18. Every paint writes that team into teamName and the
	 * row into teamChoice, so the selection is whatever was last drawn.
	 */
	public void drawTeamSelectOne(Graphics g) {

		drawBackdrop(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		try {
			if (flagsImage == null) {
				flagsImage = Image.createImage("/allflags.png");
			}
			if (arrowImage == null) {
				arrowImage = Image.createImage("/arrowUp.png");
			}

		} catch (Exception ignored) {
		}
		if (gameMode == 3) {
			drawText("Player 1", 48 - ("Player 1".length() * 8 / 2), 7, g, 1);
		} else {
			drawText("Your Team", 48 - ("Your Team".length() * 8 / 2), 7, g, 1);
		}

		g.setClip(60, 19, 9, 17);
		if (arrowImage != null) {
			g.drawImage(arrowImage, 60, 19, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(0, 0, 96, 65);

		g.setClip(34, 19, 26, 17);
		if (flagsImage != null) {
			g.drawImage(flagsImage, 34 - ((cursor - 1) * 26), 19, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(0, 0, 96, 65);
		try {
			CricketMatchThread.teamName = new String(teamNames[cursor - 1]);
		} catch (Exception ignored) {
		}
		teamChoice = cursor;
		drawText(CricketMatchThread.teamName, 48 - (CricketMatchThread.teamName.length() * 8 / 2), 41, g, 1);
		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Works like the first picker but writes opponentName. When the cursor is one past the last
	 * team (9 after picking team 8), teamNames[8] throws and the handler sets the cursor to 7.
	 * With team 1 picked, it sets it to 3.
	 */
	public void drawTeamSelectTwo(Graphics g) {
		try {
			g.setColor(0, 170, 60);
			g.fillRect(0, 0, 96, 65);
			g.setColor(0, 70, 210);
			g.drawRect(2, 2, 91, 60);
			try {
				if (flagsImage == null) {
					flagsImage = Image.createImage("/allflags.png");
				}
				if (arrowImage == null) {
					arrowImage = Image.createImage("/arrowUp.png");
				}

			} catch (Exception ignored) {
			}
			drawWideText("v/s", 48 - "v/s".length() * 8 / 2, 5, g);
			if (gameMode == 3) {
				drawText("Player 2", 48 - ("Player 2".length() * 8 / 2), 16, g, 1);
			} else {
				drawText("Opponent", 48 - ("Opponent".length() * 8 / 2), 16, g, 1);
			}

			g.setClip(60, 24, 9, 17);
			if (arrowImage != null) {
				g.drawImage(arrowImage, 60, 24, Graphics.TOP | Graphics.LEFT);
			}
			g.setClip(0, 0, 96, 65);

			g.setClip(34, 24, 26, 17);
			if (flagsImage != null) {
				g.drawImage(flagsImage, 34 - ((cursor - 1) * 26), 24, Graphics.TOP | Graphics.LEFT);
			}
			g.setClip(0, 0, 96, 65);
			CricketMatchThread.opponentName = new String(teamNames[cursor - 1]);
			drawText(CricketMatchThread.opponentName, 48 - (CricketMatchThread.opponentName.length() * 8 / 2), 44, g, 1);
			g.setColor(0, 70, 210);
			g.fillRect(2, 52, 91, 11);

			drawText("Select", 7, 54, g, 0);
			drawText("Menu", 70, 54, g, 0);
		} catch (Exception ignored) {
			if (teamChoice == 8) {
				cursor = 7;
			} else if (teamChoice == 1) {
				cursor = 3;
			}
		}
	}

	/**
	 * The title is centred by the length of "Aus Calls", so it starts at x 12 whatever the team
	 * name's length.
	 */
	public void drawCallMenu(Graphics g) {
		drawBowlingField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 13) + 12, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 13) + 11, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 13) + 11, Graphics.TOP | Graphics.LEFT);
		}
		drawWideText(CricketMatchThread.teamName + " Calls", (48 - (("Aus Calls".length()) * 4)), 10, g);
		drawText("HEAD", 25, 27, g, 0);
		drawText("TAIL", 25, 40, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Draws only a framed title on the toss page that any key leaves.
	 */
	public void drawTossAnimation(Graphics g) {
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		drawWideText("Toss animation", (96 - "Choose play".length() * 8) / 2, 12, g);
	}

	/**
	 * The first innings of a two-player match has no target yet, so that line is left out and the
	 * bowler line moves up.
	 */
	public void drawOverEnd(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		if ((gameMode == 3) && (firstInnings)) {
			drawText("End Of Over", 48 - ("End Of Over".length() * 8 / 2), 6, g, 1);
			drawText("Score  : " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 10, 15, g, 0);
			drawText("Overs  : " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 10, 25, g, 0);
			drawText("Bowler : " + CricketMatchThread.bowlerNames[CricketMatchThread.bowlerIndex], 10, 38, g, 0);
		} else {
			drawText("END Of OVEr", 48 - ("end of over".length() * 8 / 2), 6, g, 1);
			drawText("Score  : " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 10, 15, g, 0);
			drawText("Overs  : " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 10, 24, g, 0);
			drawText("Target : " + CricketMatchThread.target, 10, 33, g, 0);
			drawText("Bowler : " + CricketMatchThread.bowlerNames[CricketMatchThread.bowlerIndex], 10, 42, g, 0);
		}
		drawText("Press Key 5", 48 - ("Press Key 5".length() * 8) / 2, 53, g, 1);
	}

	/**
	 * teamChoice holds the coin set by the toss handler, 1 head and 2 tail. The bar at cursor * 10
	 * + 19 (29 or 39) marks batting or bowling for the page 1223 handler.
	 */
	public void drawTossResult(Graphics g) {
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		if (teamChoice == 1) {
			drawText("TOSS : HEAD", 10, 10, g, 1);
			g.setClip(48, 22, 30, 30);
		} else {
			drawText("TOSS : TAIL", 10, 10, g, 1);
			g.setClip(48, 22, 30, 30);
		}
		g.setClip(0, 0, 96, 65);
		drawWideText(CricketMatchThread.teamName + " Elects", (48 - (("Aus elects".length()) * 4)), 20, g);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 10) + 19, 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 10) + 18, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 10) + 18, Graphics.TOP | Graphics.LEFT);
		}
		drawText("batting", 25, 32, g, 0);
		drawText("bowling", 25, 42, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);

		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * The bar y is cursor * 17 (17 or 34), just above the text at 20 and 36.
	 */
	public void drawInningsMenu(Graphics g) {
		drawBackdrop(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 20) - (cursor * 3), 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 20) - (cursor * 3) - 1, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 20) - (cursor * 3) - 1, Graphics.TOP | Graphics.LEFT);
		}
		drawText("1st Inning", 25, 20, g, 0);
		drawText("2nd Inning", 25, 36, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);
		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Same layout as drawInningsMenu, for the batting or bowling card choice.
	 */
	public void drawBattingBowlingMenu(Graphics g) {
		drawField(g);
		g.setColor(0, 170, 60);
		g.fillRect(0, 0, 96, 65);
		g.setColor(0, 70, 210);
		g.drawRect(2, 2, 91, 60);
		g.setColor(0, 60, 200);
		g.fillRect(12, (cursor * 20) - (cursor * 3), 79, 10);
		if (ballImage != null) {
			g.setClip(5, (cursor * 20) - (cursor * 3) - 1, ballImage.getWidth() / 3, ballImage.getHeight());
			g.drawImage(ballImage, 5 - ((ballImage.getWidth() / 3) * (frameCounter / 2)), (cursor * 20) - (cursor * 3) - 1, Graphics.TOP | Graphics.LEFT);
		}
		drawText("Batting", 25, 20, g, 0);
		drawText("Bowling", 25, 36, g, 0);

		g.setColor(0, 70, 210);
		g.fillRect(2, 52, 91, 11);
		drawText("Select", 7, 54, g, 0);
		drawText("Menu", 70, 54, g, 0);
	}

	/**
	 * Names come from the batting side's team file, one row per '~' entry. Figures come from
	 * firstInningsBatting for batters who have batted, in columns at x 37, 53, 69 and 85. The
	 * bands above y 16 and from y 49 down are then blacked out and the header and footer drawn
	 * over them, leaving four rows visible.
	 */
	public void drawBattingFirstInnings(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);

		if (firstInnings) {
			g.setColor(100, 100, 50);
			// Scrolling batting card. Row r is drawn at y = (r - firstInningsScroll + 1)*8 + 17: with
			// firstInningsScroll 1, row 0 is at 17. Highlight bars mark the two batters at the crease.
			g.fillRect(1, (0 + CricketMatchThread.batterOne - firstInningsScroll + 1) * 8 + 17, 94, 6);
			g.fillRect(1, (0 + CricketMatchThread.batterTwo - firstInningsScroll + 1) * 8 + 17, 94, 6);
		} else {
			g.setColor(100, 100, 50);
			g.fillRect(1, (0 + CricketMatchThread.pendingBatterA - firstInningsScroll + 1) * 8 + 17, 94, 6);
			// View of the finished first innings: the second bar is hidden once all ten
			// wickets fell.
			if (CricketMatchThread.savedWickets < 10) {
				g.fillRect(1, (0 + CricketMatchThread.pendingBatterB - firstInningsScroll + 1) * 8 + 17, 94, 6);
			}
		}
		int r = 0;
		try {
			InputStream in = null;
			// swapTeams picks which team's file supplies the batting names.
			if (CricketMatchThread.swapTeams) {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.opponentName + ".txt");
			} else {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.teamName + ".txt");
			}
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					drawText(b.toString(), 2, ((0 + r - firstInningsScroll + 1) * 8 + 17), g, 0);
					r++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}

		// A zero in firstInningsBatted leaves that row without figures.
		for (int i = 0; i < 11; i++) {
			if (CricketMatchThread.firstInningsBatted[i] != 0) {
				for (int j = 0; j < 4; j++) {
					drawText("" + CricketMatchThread.firstInningsBatting[i][j], 37 + (j * 16), (i - firstInningsScroll + 1) * 8 + 17, g, 0);
				}
			}
		}
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 16);
		g.fillRect(0, 49, 96, 16);
		// Up triangle with its apex at (43, 49) and down triangle with its apex at (57, 53), drawn
		// only when the card can scroll that way.
		int[] point1X = {43, 47, 39, 43};
		int[] point2X = {53, 57, 57, 61};
		int[] pointY = {49, 53, 53, 49};

		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		if (firstInningsScroll > 1) {
			dg.fillPolygon(point1X, 0, pointY, 0, 4, 0xA084B600);
			dg.drawPolygon(point1X, 0, pointY, 0, 4, 0xFFFFFF00);
		}

		if (firstInningsScroll < 8) {
			dg.fillPolygon(point2X, 0, pointY, 0, 4, 0xA084B600);
			dg.drawPolygon(point2X, 0, pointY, 0, 4, 0xFFFFFF00);
		}

		g.setColor(200, 30, 20);
		g.fillRect(0, 2, 96, 6);
		if (CricketMatchThread.swapTeams) {
			drawText(CricketMatchThread.opponentName, 20, 2, g, 1);
		} else {
			drawText(CricketMatchThread.teamName, 20, 2, g, 1);
		}

		g.setColor(20, 30, 200);
		g.fillRect(0, 10, 96, 6);
		drawText("Batsman (R) (b) (4) (6)", 1, 10, g, 0);

		g.setColor(20, 30, 200);
		g.fillRect(0, 57, 96, 6);
		if (firstInnings) {
			drawText("Total: " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 3, 57, g, 0);
			drawText("Overs: " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 52, 57, g, 0);
		} else {

			// The second innings shows the stored first-innings total. The score is target-1, since
			// the target is one more than the first-innings runs.
			drawText("Total: " + (CricketMatchThread.target - 1) + "/" + CricketMatchThread.savedWickets, 3, 57, g, 0);
			drawText("Overs: " + CricketMatchThread.savedOvers + "." + CricketMatchThread.savedBalls, 52, 57, g, 0);
		}
	}

	/**
	 * Bowler names are entries 2, 7, 8, 9 and 10 of the fielding side's file, the same five
	 * loadTeamNames keeps from an 11-entry file. Each bowler with any overs or balls shows
	 * overs.balls at x 35, then columns 2..4 of firstInningsBowling at x 57, 72 and 87.
	 */
	public void drawBowlingFirstInnings(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);

		g.setColor(200, 30, 20);
		g.fillRect(0, 2, 96, 6);
		if (CricketMatchThread.swapTeams) {
			drawText(CricketMatchThread.teamName, (48 - (CricketMatchThread.teamName.length() * 4)), 2, g, 1);
		} else {
			drawText(CricketMatchThread.opponentName, (48 - (CricketMatchThread.opponentName.length() * 4)), 2, g, 1);
		}

		g.setColor(20, 30, 200);
		g.fillRect(0, 10, 96, 6);
		drawText("Bowling  (O) (M) (R) (W)", 5, 10, g, 1);
		int k = 0;
		int j = 0;
		try {
			InputStream in = null;
			if (CricketMatchThread.swapTeams) {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.teamName + ".txt");
			} else {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.opponentName + ".txt");
			}
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					if ((k == 2) || (k == 10) || (k == 9) || (k == 8) || (k == 7)) {
						drawText(b.toString(), 2, (j * 8) + 18, g, 0);
						j++;
					}
					k++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}

		for (int i = 0; i < 5; i++) {
			if ((CricketMatchThread.firstInningsBowling[i][0] != 0) || (CricketMatchThread.firstInningsBowling[i][1] != 0)) {
				drawText("" + CricketMatchThread.firstInningsBowling[i][0] + "." + CricketMatchThread.firstInningsBowling[i][1], 35, i * 8 + 18, g, 0);
				for (j = 2; j < 5; j++) {
					drawText("" + CricketMatchThread.firstInningsBowling[i][j], 27 + (j * 15), i * 8 + 18, g, 0);
				}
			}
		}
		g.setColor(20, 30, 200);
		g.fillRect(0, 57, 96, 6);
		if (firstInnings) {
			drawText("Total: " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 3, 57, g, 0);
			drawText("Overs: " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 52, 57, g, 0);
		} else {
			drawText("Total: " + (CricketMatchThread.target - 1) + "/" + CricketMatchThread.savedWickets, 3, 57, g, 0);
			drawText("Overs: " + CricketMatchThread.savedOvers + "." + CricketMatchThread.savedBalls, 52, 57, g, 0);
		}
	}

	/**
	 * Second-innings batting card, laid out like the first. It also clears a pending dismissal as
	 * it draws and shows the live totals in the footer.
	 */
	public void drawBattingSecondInnings(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(200, 30, 20);
		g.fillRect(0, 2, 96, 6);
		if (CricketMatchThread.swapTeams) {
			drawText(CricketMatchThread.teamName, (48 - (CricketMatchThread.teamName.length() * 4)), 2, g, 1);
		} else {
			drawText(CricketMatchThread.opponentName, (48 - (CricketMatchThread.opponentName.length() * 4)), 2, g, 1);
		}
		g.setColor(20, 30, 200);
		g.fillRect(0, 10, 96, 6);
		drawText("Batsman  (R) (b) (4) (6)", 5, 10, g, 1);

		g.setColor(100, 100, 50);
		if (CricketMatchThread.wickets < 10) {
			// While wickets remain, a type 2 dismissal clears the striker's batted flag and moves
			// that slot to 15. Its row is drawn far below the frame (at scroll 1, y = 15 * 8 + 17
			// = 137). dismissalType is then cleared, so this happens once per dismissal.
			if (CricketMatchThread.dismissalType == 2) {
				CricketMatchThread.secondInningsBatted[CricketMatchThread.batterIndex] = 0;
				if (CricketMatchThread.batterIndex == CricketMatchThread.batterOne) {
					CricketMatchThread.batterOne = 15;
				} else {
					CricketMatchThread.batterTwo = 15;
				}
				CricketMatchThread.dismissalType = 0;
			}
			g.fillRect(1, (0 + CricketMatchThread.batterOne - secondInningsScroll + 1) * 8 + 17, 94, 6);
			g.fillRect(1, (0 + CricketMatchThread.batterTwo - secondInningsScroll + 1) * 8 + 17, 94, 6);
		} else {
			// After ten wickets, only the batter not on strike is highlighted, unless a slot was
			// already moved to 15.
			if ((CricketMatchThread.batterOne != 15) && (CricketMatchThread.batterTwo != 15)) {
				if (CricketMatchThread.batterIndex == CricketMatchThread.batterOne) {
					g.fillRect(1, (0 + CricketMatchThread.batterTwo - secondInningsScroll + 1) * 8 + 17, 94, 6);
				} else {
					g.fillRect(1, (0 + CricketMatchThread.batterOne - secondInningsScroll + 1) * 8 + 17, 94, 6);
				}
			} else {
				g.fillRect(1, (0 + CricketMatchThread.batterOne - secondInningsScroll + 1) * 8 + 17, 94, 6);
				g.fillRect(1, (0 + CricketMatchThread.batterTwo - secondInningsScroll + 1) * 8 + 17, 94, 6);
			}
		}
		int r = 0;
		try {
			InputStream in = null;
			if (CricketMatchThread.swapTeams) {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.teamName + ".txt");
			} else {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.opponentName + ".txt");
			}
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					drawText(b.toString(), 2, ((0 + r - secondInningsScroll + 1) * 8 + 17), g, 0);

					r++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}
		for (int i = 0; i < 11; i++) {
			if (CricketMatchThread.secondInningsBatted[i] != 0) {
				for (int j = 0; j < 4; j++) {
					drawText("" + CricketMatchThread.secondInningsBatting[i][j], 37 + (j * 16), (i - secondInningsScroll + 1) * 8 + 17, g, 0);
				}
			}
		}
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 16);
		g.fillRect(0, 49, 96, 16);
		int[] point1X = {43, 47, 39, 43};
		int[] point2X = {53, 57, 57, 61};
		int[] pointY = {49, 53, 53, 49};

		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		if (secondInningsScroll > 1) {
			dg.fillPolygon(point1X, 0, pointY, 0, 4, 0xA084B600);
			dg.drawPolygon(point1X, 0, pointY, 0, 4, 0xFFFFFF00);
		}

		if (secondInningsScroll < 8) {
			dg.fillPolygon(point2X, 0, pointY, 0, 4, 0xA084B600);
			dg.drawPolygon(point2X, 0, pointY, 0, 4, 0xFFFFFF00);
		}

		g.setColor(200, 30, 20);
		g.fillRect(0, 2, 96, 6);
		if (CricketMatchThread.swapTeams) {
			drawText(CricketMatchThread.teamName, (48 - (CricketMatchThread.teamName.length() * 4)), 2, g, 1);
		} else {
			drawText(CricketMatchThread.opponentName, (48 - (CricketMatchThread.opponentName.length() * 4)), 2, g, 1);
		}
		g.setColor(20, 30, 200);
		g.fillRect(0, 10, 96, 6);
		drawText("Batsman  (R) (b) (4) (6)", 5, 10, g, 1);

		g.setColor(20, 30, 200);
		g.fillRect(0, 57, 96, 6);
		drawText("Total: " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 3, 57, g, 0);
		drawText("Overs: " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 52, 57, g, 0);
	}

	/**
	 * Mirror of the first-innings bowling card, using the other team's file and
	 * secondInningsBowling, with the live totals in the footer.
	 */
	public void drawBowlingSecondInnings(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(200, 30, 20);
		g.fillRect(0, 2, 96, 6);
		if (CricketMatchThread.swapTeams) {
			drawText(CricketMatchThread.opponentName, (48 - (CricketMatchThread.opponentName.length() * 4)), 2, g, 1);
		} else {
			drawText(CricketMatchThread.teamName, (48 - (CricketMatchThread.teamName.length() * 4)), 2, g, 1);
		}

		g.setColor(20, 30, 200);
		g.fillRect(0, 10, 96, 6);
		drawText("Bowling  (O) (M) (R) (W)", 5, 10, g, 1);
		int k = 0;
		int j = 0;
		try {
			InputStream in = null;
			if (CricketMatchThread.swapTeams) {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.opponentName + ".txt");
			} else {
				in = getClass().getResourceAsStream("/" + CricketMatchThread.teamName + ".txt");
			}
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					if ((k == 2) || (k == 10) || (k == 9) || (k == 8) || (k == 7)) {
						drawText(b.toString(), 2, (j * 8) + 18, g, 0);
						j++;
					}
					k++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}

			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}

		for (int i = 0; i < 5; i++) {
			if ((CricketMatchThread.secondInningsBowling[i][0] != 0) || (CricketMatchThread.secondInningsBowling[i][1] != 0)) {
				drawText("" + CricketMatchThread.secondInningsBowling[i][0] + "." + CricketMatchThread.secondInningsBowling[i][1], 35, i * 8 + 18, g, 0);
				for (j = 2; j < 5; j++) {
					drawText("" + CricketMatchThread.secondInningsBowling[i][j], 27 + (j * 15), i * 8 + 18, g, 0);
				}
			}
		}
		g.setColor(20, 30, 200);
		g.fillRect(0, 57, 96, 6);
		drawText("Total: " + CricketMatchThread.runs + "/" + CricketMatchThread.wickets, 3, 57, g, 0);
		drawText("Overs: " + CricketMatchThread.overs + "." + CricketMatchThread.ballsInOver, 52, 57, g, 0);
	}

	/**
	 * Ends the pause and reloads the batting, ball and (outside net practice) keeper sprites freed
	 * for the scorecards. A failed load leaves the sprite null.
	 */
	public void reloadImages() {
		paused = false;
		try {
			if (CricketMatchThread.battingImage == null) {
				CricketMatchThread.battingImage = Image.createImage("/all_batting.png");
			}
			if (CricketMatchThread.ballImage == null) {
				CricketMatchThread.ballImage = Image.createImage("/ball12.png");
			}
			if ((gameMode != 1) && (CricketMatchThread.wicketkeeperImage == null)) {
				CricketMatchThread.wicketkeeperImage = Image.createImage("/wicketkeeper.png");
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * When the canvas is hidden, a play page is saved and replaced by the in-game menu with row 1
	 * (Continue) selected. serviceRepaints makes that paint happen before returning.
	 */
	public void hideNotify() {
		paused = true;
		if ((page > 0) && (page < 1000)) {
			if (page == 7) {
				resumePage = 8;
			} else {
				resumePage = page;
			}
			page = 1000;
			cursor = 1;
		}
		repaint();
		serviceRepaints();
	}

	/**
	 * Net-practice text, five entries per page over two pages. OK on the left soft key starts
	 * practice.
	 */
	public void drawInstructions(Graphics g) {

		loadText(2);
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		g.setColor(100, 100, 100);

		int noOfLines = 5;
		g.fillRect(2, 2, 91, 54);

		int posY = 14;
		int lineSpacing = 8;
		int noOfMessage = 16;
		int linesInAPage = 15;
		drawText("INSTRUCTION", (48 - ("INSTRUCTION".length() * 8) / 2), 5, g, 1);
		for (int i = 0; i < noOfLines; i++) {
			try {
				if (textLines[(subMenuIndex * noOfLines) + i] != null) {
					drawText(textLines[(subMenuIndex * noOfLines) + i], 4, posY, g, 0);
				} else {
					i = noOfLines;
				}
				posY += lineSpacing;
			} catch (Exception ignored) {
			}
		}
		drawText("OK", 7, 58, g, 0);
		if (subMenuIndex < 1) {
			drawText("MORE", 70, 58, g, 0);
		}
	}

	/**
	 * batterNames gets the first 11 entries of teamName's file; more would overflow the array.
	 * bowlerNames gets entries 2 and 7 onward of opponentName's file, five from an 11-entry file.
	 * Only IOException is caught, so both resources must exist.
	 */
	public void loadTeamNames() {
		CricketMatchThread.batterNames = new String[11];
		int r = 0;
		try {
			InputStream in = getClass().getResourceAsStream("/" + CricketMatchThread.teamName + ".txt");
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					CricketMatchThread.batterNames[r] = new String(b.toString());
					r++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}
		CricketMatchThread.bowlerNames = new String[5];
		int k = 0;
		r = 0;
		try {
			InputStream in = getClass().getResourceAsStream("/" + CricketMatchThread.opponentName + ".txt");
			StringBuffer b = new StringBuffer();
			byte[] temp = new byte[1];
			int delimiter = '~';
			while (in.read(temp) != -1) {
				if (temp[0] == delimiter) {
					if ((k == 2) || (k > 6)) {
						CricketMatchThread.bowlerNames[r] = new String(b.toString());
						r++;
					}
					k++;
					b = new StringBuffer();
				} else {
					b.append(new String(temp));
				}
			}
			in.close();
		} catch (IOException ignored) {
			ignored.printStackTrace();
		}
	}

	/**
	 * Parses record 1 of "ranking6", which saveRanking writes as 24 numbers each followed by ';':
	 * wins, losses and ties for each team in order. "3;1;2;..." gives team 0 three wins, one loss
	 * and two ties. The store is opened without creating it, so when none exists the exception is
	 * swallowed and the stats in memory stay as they were.
	 */
	public void loadRanking() {
		try {
			RecordStore rs = RecordStore.openRecordStore("ranking6", false);
			int n = 0;

			byte[] b = rs.getRecord(1);
			String s = new String(b);
			for (int i = 0; i < 8; i++) {
				int index = s.indexOf(";");
				int winG = Integer.parseInt(s.substring(0, index));
				String nText = s.substring(index + 1, s.length());

				index = nText.indexOf(";");
				int lossG = Integer.parseInt(nText.substring(0, index));
				nText = nText.substring(index + 1, nText.length());

				index = nText.indexOf(";");
				int tieG = Integer.parseInt(nText.substring(0, index));
				s = nText.substring(index + 1, nText.length());

				rankingStats[i][0] = (byte) winG;
				rankingStats[i][1] = (byte) lossG;
				rankingStats[i][2] = (byte) tieG;
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes the store, ignoring a missing one, and zeroes the stats in memory. A later
	 * saveRanking creates the store again.
	 */
	public void clearRanking() {
		try {
			RecordStore.deleteRecordStore("ranking6");
		} catch (RecordStoreException rse) {
		}
		for (byte i = 0; i < 8; i++) {
			for (byte j = 0; j < 3; j++) {
				rankingStats[i][j] = 0;
			}
		}
	}

	/**
	 * Writes "1" or "0" into record 1 of the "sound" store. The first save adds the record, and
	 * later saves overwrite it; errors are swallowed.
	 */
	public void saveSoundSetting() {
		int rsIndex = 0;
		int intToStore = 0;
		if (soundOn) {
			intToStore = 1;
		} else {
			intToStore = 0;
		}
		try {
			RecordStore rs = RecordStore.openRecordStore("sound", true);
			String string = Integer.toString(intToStore);
			try {
				byte[] bytes = string.getBytes();
				if (rs.getNumRecords() == 0) {
					rs.addRecord(bytes, 0, bytes.length);
				} else {
					rs.setRecord(1, bytes, 0, bytes.length);
				}
				rs.closeRecordStore();
			} catch (Exception e) {
			}
		} catch (RecordStoreNotFoundException e) {
		} catch (RecordStoreException e) {
		}
	}

	/**
	 * Creates the store if missing; with no record, sound defaults to on. A single record holding
	 * 1 turns it on, and any other number turns it off.
	 */
	public void loadSoundSetting() {
		try {
			RecordStore rs = RecordStore.openRecordStore("sound", true);
			if (rs.getNumRecords() == 1) {
				byte[] b = rs.getRecord(1);
				int st = Integer.parseInt(new String(b));
				if (st == 1) {
					soundOn = true;
				} else {
					soundOn = false;
				}
			} else {
				soundOn = true;
			}
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the 24-number text loadRanking expects, such as "3;1;2;0;0;0;...", and adds or
	 * overwrites record 1; errors are swallowed.
	 */
	public static void saveRanking() {
		StringBuffer sb = new StringBuffer(0);
		for (byte i = 0; i < 8; i++) {
			for (byte j = 0; j < 3; j++) {
				sb.append("" + rankingStats[i][j] + ";");
			}
		}
		String string = new String(sb);
		try {
			RecordStore rs = RecordStore.openRecordStore("ranking6", true);
			int rsIndex = rs.getNumRecords();
			try {
				byte[] bytes = string.getBytes();
				if (rsIndex == 0) {
					rs.addRecord(bytes, 0, bytes.length);
				} else {
					rs.setRecord(1, bytes, 0, bytes.length);
				}
				rs.closeRecordStore();
			} catch (Exception e) {
			}
		} catch (RecordStoreNotFoundException e) {
		} catch (RecordStoreException e) {
		}
	}

	/**
	 * Drops each sprite reference held here and in CricketMatchThread, then requests a collection
	 * so a new match can load its images into a freed heap.
	 */
	public void releaseImages() {

		CricketMatchThread.runnersImage = null;
		CricketMatchThread.bowlerImage = null;
		CricketMatchThread.wicketkeeperImage = null;
		CricketMatchThread.battingImage = null;
		CricketMatchThread.ballImage = null;
		CricketMatchThread.crowdImage = null;
		CricketMatchThread.hoardingImage = null;
		CricketMatchThread.catchImage = null;
		CricketMatchThread.fielderImage = null;
		CricketMatchThread.umpireImage = null;
		CricketMatchThread.umpireLegImage = null;
		titleImage = null;
		fontImage = null;
		ballImage = null;
		arrowImage = null;
		flagsImage = null;
		headTailImage = null;
		System.gc();
	}

	/**
	 * The bar width is 87 * loadProgress / loadMax, multiplied first so partial progress shows: 2
	 * of 4 gives 174 / 4 = 43 pixels.
	 */
	public void drawLoading(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 96, 65);
		drawText("Loading ... ", 10, 14, g, 1);
		g.setColor(50, 50, 255);
		g.drawRect(4, 28, 88, 6);
		g.setColor(255, 50, 50);
		g.fillRect(5, 29, (87 * loadProgress / loadMax), 5);

	}
}
