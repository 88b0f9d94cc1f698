/*
 * Runs the front end of a 128 by 128 pixel cricket game on a FullCanvas. A background thread calls
 * repaint about every 40 ms, paint draws whichever screen the static page number selects, and
 * keyPressed moves page between screens and fills the static fields of PlayScene before and during
 * each ball. Pages below 1000 are match scenes drawn by the PlayScene object held in game, and
 * pages from 1000 up are menus, toss, help, ranking, settings, scorecards and results drawn here.
 * Image sheets are loaded lazily in paint and dropped again when play and menus swap, so only a
 * few sheets are held at once. The sound choice and each team's win, loss and tie counts persist
 * in RMS record stores, while help text and player names come from '~' separated resource files.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Serves as both the canvas and the Runnable of its own repaint loop. Nearly all state is static
 * and shared with PlayScene, so any second instance would see and change the same page, selection,
 * images and results.
 */
public class GameCanvas extends FullCanvas implements Runnable {
    /**
     * The scene object for a match or net session, built when leaving pages 1215, 1216 or 1223.
     * The match pages below 1000 call into it without a null check.
     */
    public PlayScene game;
    /**
     * Shared generator. Callers write (random.nextInt() >>> 1) % n: the unsigned shift clears the
     * sign bit, so the remainder lies in 0..n-1 and is never negative.
     */
    public static Random random = new Random();
    /**
     * Shared image sheets; null means not loaded. paint, the draw methods and loadGameImages
     * reload them on demand, and releaseImages and several key handlers drop them to free heap.
     */
    public static Image titleImage, wideFont, smallFont, ballImage, arrowImage, flagsImage, headTailImage;
    public static Cricket midlet;
    /**
     * Number of the screen shown now; paint and keyPressed both switch on it. 0 is the title, 4
     * the loading bar, values below 1000 the match scenes drawn by game, 1000 and up the menus and
     * info screens, 1912 to 1915 the scorecards and 2101 to 2103 the match results.
     */
    public static int page = 0;
    /**
     * 1-based highlighted row of whichever menu is showing. Every screen reuses it, so each
     * transition resets it, usually to 1 or to the row that opened the screen being left.
     */
    public static byte selection;
    /**
     * Cycled 0..5 by paint; frameCounter / 2 gives 0, 1 or 2 and picks one of the three frames
     * across the width of ballImage, so each ball frame lasts two paints.
     */
    public static byte frameCounter = 1;
    private Thread loopThread;
    /**
     * Lines of the text resource last read by loadText; null entries mark the end.
     */
    public String help[];
    /**
     * Team codes by index 0..7. The same index picks the ranking row, the 26 pixel flag cell in
     * allflags.png and, through the code plus ".txt", the player list resource.
     */
    public static String teams[] = {"Aus", "Eng", "Ind", "NZ", "Pak", "RSA", "SL", "WI"};
    /**
     * Per team: [0] wins, [1] losses, [2] ties, kept as bytes (range -128..127) and written to the
     * "ranking6" store by saveRanking.
     */
    public static byte result[][] = new byte[8][3];
    /**
     * redrawScorecard makes a scorecard page paint once; the card then stays on screen because
     * later paints draw nothing. rankingReset sends the Back key on the ranking screen to settings
     * after a reset.
     */
    public static boolean firstInnings, redrawScorecard, soundOn, rankingReset;
    /**
     * 1 is net practice (set on page 1212), 2 one player and 3 two player (set on page 1200).
     */
    public static byte gameType;
    /**
     * Page 4 shows a bar of loadingTiles out of totalTiles and moves to page 5 once they are
     * equal; keyPressed resets loadingTiles to 0 before each PlayScene is built.
     */
    public static byte loadingTiles = 0, totalTiles = 4;
    public static SoundPlayer sound;
    /**
     * Ticks of the run loop, stopped at 37; the title page draws its bar from it and accepts keys
     * once it passes 33.
     */
    public int intervalCounter = 0;
    /**
     * idleCounter counts frames since the last key press. prevMenu is the menu a sub-screen
     * returns to, and nextMenu the match page that Continue, a scorecard exit or an idle timeout
     * goes back to.
     */
    public int idleCounter, prevMenu, nextMenu;
    /**
     * Set to 1 by the first keyPressed and cleared by keyReleased or keyRepeated; while it is 1,
     * further presses only stop sound and reset the idle counter.
     */
    public byte keyLock = 0;
    public int reserved = 0;
    /**
     * Position in the '#' scorecard cycle of a two player match: 0 is the match itself, 1 to 4 the
     * cards.
     */
    public byte scorecardStep;
    /**
     * Help page shown, 0 or 1, each of nine lines.
     */
    public byte helpIndex = 0;
    /**
     * Team indices in ranking order, rebuilt and sorted by computeRanking; drawRankingScreen lists
     * teams through it.
     */
    public static int teamLevels[] = {0, 1, 2, 3, 4, 5, 6, 7};
    /**
     * Ranking points per team, sorted in step with teamLevels by computeRanking.
     */
    public static int scores[] = new int[8];
    /**
     * Meaning depends on the screen: the team index player 1 holds on pages 1213 and 1214, the
     * coin result 1 or 2 after a toss, and the innings chosen on page 1900.
     */
    public byte selectedOption = 0;

    /**
     * Wires the midlet, plays the opening tune, loads the saved ranking and the first two images,
     * then starts the loop thread after page and selection are set.
     */
    public GameCanvas(Cricket midlet) {
        GameCanvas.midlet = midlet;
        // Reads the stored sound choice first, so soundOn is current before the tune decision just
        // below.
        loadSound();
        sound = new SoundPlayer();
        try {
            // The tune only plays when sound is on; any failure in loading or playing is swallowed
            // and start-up continues silently.
            if (soundOn == true) {
                String s = "024a3a658dbdd5b9d191bdddb82002112ecb6a26849a41340001144d8934c00819341c4184000149a0e30c309b0e30020aa22849a4164000154458934c2c800819c41841340000ce30c309a000";
                sound.loadSound(s);
                sound.sound.setGain(255);
                sound.playSound(1);
            }
        } catch (Exception er) {
        }
        loadSound();
        // Fills result from the record store; if the store does not exist yet, result keeps its
        // zeros.
        loadRanking();
        try {
            // Only the title and small font are loaded here; the other sheets are loaded by paint
            // when a page needs them.
            titleImage = Image.createImage("/title_1.png");

            smallFont = Image.createImage("/smallfont.png");
        } catch (Exception err) {
        }
        selection = 1;
        page = 0;

        // The loop thread is the only driver of repaint, so nothing animates until it starts.
        loopThread = new Thread(this);
        loopThread.start();

    }

    /**
     * Requests a repaint, hints a collection and sleeps 40 ms, so frames come at most about 25
     * times a second, fewer when painting is slow.
     */
    public final void run() {
        while (true) {
            // drives the progress bar of the title screen
            if (intervalCounter < 37) {
                intervalCounter++;
            }

            // repaint only queues a paint; the drawing happens later on the system's paint thread.
            this.repaint();

            System.gc();

            try {
                Thread.sleep(40);
            } catch (Exception er) {
            }

        }
    }

    /**
     * Each call updates the frame and idle counters, swaps image sheets to suit the current page,
     * then draws that page and runs any per-frame logic and page changes it holds.
     */
    public void paint(Graphics g) {


        idleCounter++;
        // frameCounter starts at 1, so the sequence runs 2, 3, 4, 5, 0, 1 and repeats.
        frameCounter++;
        if (frameCounter == 6) {
            frameCounter = 0;
        }
        // a two player match left idle too long switches to the scorecard
        if (idleCounter > 1000 && gameType == 3 && (page < 1000 || page > 2100 && page < 2104) && !redrawScorecard) {
            // With a 40 ms sleep, 1000 idle frames is at least 40 seconds. The test covers the
            // match pages and the result pages 2101 to 2103 and skips a pending scorecard draw, so
            // the switch happens once.
            if (page == 7) {
                // Page 7 waits for key 5 and then goes to 8, so it is remembered as 8 and resuming
                // leads straight to batting.
                nextMenu = 8;
            } else {
                nextMenu = page;
            }
            // 1912 is the batting card, and the redraw flag makes it paint on the next frame.
            page = 1912;
            redrawScorecard = true;
        }

        // the bowler sprite and the menu graphics are never kept in memory together
        try {
            // The 8x6 font is needed on every page from 1000 up; the bowler sheet is dropped first
            // so both are not held together.
            if (wideFont == null && page >= 1000) {
                PlayScene.bowlerImage = null;

                wideFont = Image.createImage("/font_w_8x6.png");
            }
            // The ball sprite is loaded for menus but not for the scorecards 1912 to 1915, and the
            // check below also frees it there.
            if (ballImage == null && page >= 1000 && (page < 1912 || page > 1915)) {
                PlayScene.bowlerImage = null;

                ballImage = Image.createImage("/ball.png");
            }
        } catch (Exception e) {
        }
        if (page >= 1912 && page <= 1915) {
            ballImage = null;
        }
        try {
            // Returning to a match page drops both menu sheets before the bowler sheet is loaded
            // again.
            if (PlayScene.bowlerImage == null && page < 1000) {
                wideFont = null;
                ballImage = null;

                PlayScene.bowlerImage = Image.createImage("/bowler.png");
            }
        } catch (Exception e) {
        }
        switch (page) {
            case 0:
                if (titleImage != null) {
                    // Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4), so the offsets centre
                    // the title on (64, 64).
                    g.drawImage(titleImage, 64 - titleImage.getWidth() / 2, 64 - titleImage.getHeight() / 2, 20);    //displays title image
                }
                // The bar grows 4 pixels per tick: after 20 ticks it is 80 pixels wide, and from
                // tick 34 the prompt replaces it.
                if (intervalCounter < 34) {
                    g.setColor(255, 0, 0);
                    g.fillRect(0, 118, intervalCounter * 4, 5);
                } else {
                    // Anchor 1 makes drawSmallText recompute x to centre the text, so the x passed
                    // here has no effect.
                    drawSmallText("Press any Key to play", 64 - "Press any Key to play".length() * 8 / 2, 117, g, 1);
                }
                break;
            case 4:
                drawLoadingScreen(g);           //loads game resources
                // Once the bar is full, the match starts at page 5 with the batting animation
                // reset to its first frame.
                if (loadingTiles == totalTiles) {
                    page = 5;
                    PlayScene.battingFrame = 0;
                }
                break;
            case 5:
                // Outside net practice, a finished over first shows the over summary on page 10.
                if (PlayScene.overEnded && gameType != 1) {
                    page = 10;
                }
                // Clears the shot key each frame while waiting for the next ball, so a shot from
                // the last ball cannot carry over.
                PlayScene.shotKey = 0;
                game.paintScene(g);
                break;
            case 6:
                PlayScene.dismissal = 0;
                // Page 6 advances the scene through game.updateFrame on each frame before drawing
                // it.
                game.updateFrame();

                game.paintScene(g);
                break;
            case 7:
                game.paintPassPhone(g);
                break;
            case 8:
                // Once keyPressed has accepted a shot key, tryPlayShot runs on each frame until
                // the scene moves on.
                if (PlayScene.shotKeyPressed) {
                    game.tryPlayShot();
                }
                game.paintScene(g);
                break;
            case 9:
                if (PlayScene.shotKeyPressed) {
                    game.tryPlayShot();
                } else {
                    // With no shot chosen yet, each frame checks whether the ball has hit the
                    // stumps.
                    game.checkBowled();
                }
                if (gameType != 1) {
                    // Net practice has no fielders to move.
                    game.moveFielders();
                }
                game.paintScene(g);
                break;
            case 10:
                drawOverEnd(g);
                break;
            case 55:
                game.paintOverSummary(g);
                // The summary stays for more than 30 ticks, then decideMatch runs. If it has not
                // switched to a result page or the innings break 1225, the next ball is set up
                // here.
                if (PlayScene.tick > 30) {
                    game.decideMatch();
                    if (page != 2101 && page != 2102 && page != 2103 && page != 1225) {
                        if (PlayScene.overEnded) {
                            // At the end of an over, strike passes to the other of the two
                            // batters.
                            PlayScene.nextBatter = (PlayScene.nextBatter == PlayScene.batterA) ? PlayScene.batterB : PlayScene.batterA;
                        }
                        page = 5;             //goes to new over
                        PlayScene.battingFrame = 0;
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                    }
                }
                break;
            case 56:
                game.paintOut(g);    //when batsman is out
                // The dismissal scene holds for more than 10 ticks before the summary page 55.
                if (PlayScene.tick > 10) {
                    page = 55;
                }
                break;
            case 601:
                // Pages 601 to 607 are shot animations; they only draw here, and any move off them
                // is made inside the PlayScene calls.
                game.paintBatting(g);
                break;
            case 602:
                game.paintRunShot(g);
                break;
            case 604:
                game.paintFour(g);
                break;
            case 606:
                game.paintSixAnimation(g);
                break;
            case 607:
                game.paintCatch(g);
                break;
            case 1000:
                // 1000 is the in-match menu with Continue, and 1001 the main menu reached from the
                // title.
                drawGameMenu(g);
                break;
            case 1001:
                drawMainMenu(g);
                break;
            case 1200:
                drawPlayModeMenu(g);
                break;
            case 1210:
                drawTournamentMenu(g);
                break;
            case 1211:
                drawDifficultyMenu(g);
                break;
            case 1212:
                drawPracticeScreen(g);           //shows instructions of net session
                break;
            case 1213:
                drawPlayer1Select(g);
                break;
            case 1214:
                drawPlayer2Select(g);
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
                drawTossElect(g);
                break;
            case 1222:
                drawTossAnimation(g);
                break;
            case 1223:
                drawTossResult(g);
                break;
            case 1225:
                drawInningEnd(g);
                break;
            case 1300:
                drawHelpScreen(g);
                break;
            case 1400:
                drawControlsScreen(g); //control screen
                break;
            case 1500:
                drawRankingScreen(g); //ranking screen
                break;
            case 1600:
                drawSettingsScreen(g);
                break;
            case 1610:
                drawResetConfirm(g); //reset ranking screen
                break;
            case 1700:
                drawAboutScreen(g); //about screen 
                break;
            case 1800:
                drawQuitConfirm(g);
                break;
            case 1900:
                drawInningsMenu(g);
                break;
            case 1910:
                drawBattingMenu(g);
                break;
            case 1912:
                drawBattingScorecard(g);  //batting scorecard
                break;
            case 1913:
                drawBowlingScorecard(g);  //bowling scorecard
                break;
            case 1914:
                drawLiveBattingScorecard(g);
                break;
            case 1915:
                drawLiveBowlingScorecard(g);
                break;
            case 2101:
                drawWinScreen(g);
                break;
            case 2102:
                drawTieScreen(g);
                break;
            case 2103:
                drawWinByRunsScreen(g);
                break;
            default:
                break;
        }
    }

    /**
     * Handles one key at a time through keyLock. In the menus -1 moves the highlight up a row and
     * -2 down, both wrapping; -6 is the key under the bottom-left label (Select, YES, Back) and -7
     * the key under the bottom-right one (Menu, NO, MORE).
     */
    public void keyPressed(int keyCode) {
        // Writes each key with the page and batter indices to standard output.
        System.out.println("Page : " + page + " Key Code " + keyCode + "  bat1 " + PlayScene.batterA + " bat2 " + PlayScene.batterB + "  atCrease " + PlayScene.nextBatter);

        // Keys are ignored while the loading page fills its bar.
        if (page == 4) {
            return;
        }
        try {
            // Either soft key cuts off any sound that is playing.
            if ((keyCode == -6 || keyCode == -7) && (soundOn && sound != null)) {
                sound.stop();
            }
        } catch (Exception ex) {
        }
        // Because && binds tighter than ||, the key 5 clause stands outside the 1000 to 2000 range
        // test, so key 5 also clicks on page 10. Inside the range, the click plays for the left
        // soft key (but not on scorecards 1912 to 1914), the right soft key on settings and the
        // play setup menus, and '#' on two player scorecards.
        if (page >= 1000 && page <= 2000 && (keyCode == -6 && (page < 1912 || page > 1914)
                || keyCode == -7 && (page == 1600 || page >= 1200 && page < 1300)
                || keyCode == Canvas.KEY_POUND && gameType == 3 && page >= 1912 && page <= 1914) || keyCode == Canvas.KEY_NUM5
                && (page == 10 || page == 1212 || page == 1215 || page == 1225 || page == 2101 || page == 2102 || page == 2103)) {      // if either softkeys or key 5 is pressed
            try {
                if (soundOn == true && sound != null) {
                    String s = "024A3A400400111CCBEA25041989988000";//music string for selection
                    sound.loadSound(s);
                    sound.sound.setGain(255);
                    sound.playSound(1);
                }
            } catch (Exception ex) {
            }
        }
        // Any key, locked or not, restarts the idle timeout that paint checks.
        idleCounter = 0;
        if (keyLock == 0) {
            keyLock = 1;
            // In net practice the left soft key during play opens the shot chooser, which then
            // resumes at page 5 with the keeper reset.
            if (gameType == 1 && keyCode == -6 && page < 1000) {
                nextMenu = 5;
                PlayScene.keeperPose = 1;
                PlayScene.keeperX = 76;
                page = 1216;
                return;
            }
            // The right soft key during play or on pages 1901 to 1998 opens the in-match menu.
            // There is no return, so the switch below then sees page 1000, whose case does nothing
            // for -7.
            if (keyCode == -7 && (page < 1000 && page > 0 || page > 1900 && page < 1999)) {
                if (page < 1000) {
                    if (page == 7) {
                        nextMenu = 8;
                    } else {
                        nextMenu = page;
                    }

                }
                page = 1000;
            }
            // '#' cycles through the scorecards of a two player match
            if (keyCode == Canvas.KEY_POUND && gameType == 3 && page != 56 && (page <= 600 || page >= 700) && (page < 1000 || page == 1225 || page > 2100 && page < 2104 || page > 1911 && page < 1916)) {
                // The batting and runners sheets are dropped to make room for the cards;
                // loadGameImages restores them when the cycle returns to the match.
                PlayScene.battingImage = null;
                PlayScene.runnersImage = null;
                // The umpire sheets are dropped only when a dismissal is showing during play.
                if (PlayScene.dismissal != 0 && page < 1000) {
                    PlayScene.umpireImage = null;
                    PlayScene.umpireLegImage = null;
                }
                redrawScorecard = true;

                // Entering from play, the innings break or a result page saves where to return and
                // restarts the cycle. From a card the step simply advances.
                if (page < 1000 || page == 1225 || page > 2100 && page < 2104) {
                    if (page == 7) {
                        nextMenu = 8;
                    } else {
                        nextMenu = page;
                    }
                    scorecardStep = 0;
                }
                // Traced in the second innings from page 9: step 1 gives 1912, 2 gives 1913, 3
                // gives 1914, 4 gives 1915, and the next '#' makes 5, which wraps to 0 and returns
                // to page 9. In the first innings the wrap comes at 3, so only 1912 and 1913
                // appear.
                scorecardStep++;
                if (firstInnings && scorecardStep == 3 || scorecardStep == 5) {
                    scorecardStep = 0;
                }
                if (scorecardStep == 0) {
                    loadGameImages();
                    page = nextMenu;
                } else if (firstInnings) {
                    if (scorecardStep == 1) {
                        page = 1912;
                    } else {
                        page = 1913;
                    }
                } else {
                    if (scorecardStep == 1) {
                        page = 1912;
                    } else if (scorecardStep == 2) {
                        page = 1913;
                    } else if (scorecardStep == 3) {
                        page = 1914;
                    } else {
                        page = 1915;
                    }
                }
                return;
            }
            // Key 1 starts a run only after a scoring shot (shotRuns > 0) with the batters not
            // already running (batPos 0), outside net practice, with pitchDrawn false and fewer
            // than 3 runs taken on this ball. On the catch page 607 the limit is 2 runs.
            if (keyCode == Canvas.KEY_NUM1) {
                if (PlayScene.shotRuns > 0 && PlayScene.batPos == 0) {
                    if (gameType != 1 && !PlayScene.pitchDrawn) {
                        if (PlayScene.runsThisBall < 3) {
                            try {
                                if (soundOn == true && sound != null) {
                                    String s = "024A3A400400111CCBEA25041989988000";//music string for selection
                                    sound.loadSound(s);
                                    sound.sound.setGain(255);
                                    sound.playSound(1);
                                }
                            } catch (Exception ex) {
                            }
                            if (page == 607 && PlayScene.runsThisBall < 2) {
                                PlayScene.batPos = 1;
                            } else if (page != 607) {
                                PlayScene.batPos = 1;
                            }
                        }
                    }
                }
            }

            //process key pressed
            switch (page) {
                case 0:
                    // Keys are taken only once the title bar has finished; the title image is then
                    // freed for good.
                    if (intervalCounter > 33) {
                        titleImage = null;

                        page = 1001;   //goes to main menu
                    }
                    break;
                case 5:
                    // Key 5 bowls the next ball; in net practice any key does.
                    if (keyCode == Canvas.KEY_NUM5 || gameType == 1) {
                        try {
                            // The bowler sheet may have been freed by a menu, so it is reloaded
                            // before the delivery.
                            if (PlayScene.bowlerImage == null) {
                                PlayScene.bowlerImage = Image.createImage("/bowler.png");
                            }
                        } catch (Exception ex) {
                        }
                        if (gameType != 1) {
                            // ballX lands in zoneX + 1 .. zoneX + 15 and ballY in zoneY + 1 ..
                            // zoneY + 10.
                            PlayScene.ballX = PlayScene.zoneX + ((random.nextInt() >>> 1) % 15) + 1;
                            PlayScene.ballY = PlayScene.zoneY + (random.nextInt() >>> 1) % 10 + 1;
                            PlayScene.keeperPose = 1;
                            PlayScene.shotRuns = 0;
                            PlayScene.batPos = 0;
                            PlayScene.runsThisBall = 0;
                            PlayScene.overEnded = false;
                            PlayScene.startRuns = PlayScene.totalRuns;
                            // Each speed lies in 3 .. difficulty + 2, and difficulty must be at
                            // least 1 as it is the divisor. The 3 and 3 pair is replaced, so the
                            // slowest ball has a vertical speed of 5.
                            PlayScene.ballVelY = (byte) ((random.nextInt() >>> 1) % PlayScene.difficulty + 3);
                            PlayScene.ballVelX = (byte) ((random.nextInt() >>> 1) % PlayScene.difficulty + 3);
                            if (PlayScene.ballVelX == 3 && PlayScene.ballVelY == 3) {
                                PlayScene.ballVelY = 5;
                            }
                            PlayScene.dismissal = 0;
                            // Records who bowls, who faces and the run total as the ball starts;
                            // page 10 compares totalRuns with startRuns.
                            PlayScene.bowlerSnapshot = PlayScene.bowlerIndex;
                            PlayScene.batterCopy = PlayScene.nextBatter;
                        } else {
                            PlayScene.ballVelX = 0;
                            PlayScene.ballX = PlayScene.zoneX + ((random.nextInt() >>> 1) % 15) + 1;
                            PlayScene.ballY = PlayScene.zoneY + (random.nextInt() >>> 1) % 10 + 1;
                            // in net practice the ball is aimed to suit the chosen shot
                            if (PlayScene.key == 4 || PlayScene.key == 7) {
                                // Worked with an example zone 25 wide and 20 high. Keys 4 and 7
                                // put x offsets in 1..10, with y offsets 11..20 for key 4 and
                                // 1..10 for key 7. Keys 5 and 8 put x in 11..15, with y 1..6 for
                                // key 5 and 7..16 for key 8. The other keys put x in 16..25, with
                                // y 11..20 for key 6 and 1..10 otherwise. zoneWidth must exceed 6
                                // and zoneHeight be at least 3, or a modulus is zero.
                                PlayScene.ballX = PlayScene.zoneX + ((random.nextInt() >>> 1) % ((PlayScene.zoneWidth - 5) / 2)) + 1;
                                if (PlayScene.key == 4) {
                                    PlayScene.ballY = PlayScene.zoneY + PlayScene.zoneHeight / 2 + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight / 2)) + 1;
                                } else {
                                    PlayScene.ballY = PlayScene.zoneY + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight / 2)) + 1;
                                }
                            } else if (PlayScene.key == 5 || PlayScene.key == 8) {
                                PlayScene.ballX = PlayScene.zoneX + ((PlayScene.zoneWidth - 5) / 2) + (random.nextInt() >>> 1) % (((PlayScene.zoneWidth + 5) / 2) - (PlayScene.zoneWidth - 5) / 2) + 1;
                                if (PlayScene.key == 8) {
                                    PlayScene.ballY = PlayScene.zoneY + PlayScene.zoneHeight / 3 + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight - PlayScene.zoneHeight / 2)) + 1;
                                } else {
                                    PlayScene.ballY = PlayScene.zoneY + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight / 3)) + 1;
                                }
                            } else {
                                PlayScene.ballX = (PlayScene.zoneX + (((PlayScene.zoneWidth + 5) / 2) + ((random.nextInt() >>> 1) % (PlayScene.zoneWidth - ((PlayScene.zoneWidth + 5) / 2))) + 1));
                                if (PlayScene.key == 6) {
                                    PlayScene.ballY = PlayScene.zoneY + PlayScene.zoneHeight / 2 + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight / 2)) + 1;
                                } else {
                                    PlayScene.ballY = PlayScene.zoneY + ((random.nextInt() >>> 1) % (PlayScene.zoneHeight / 2)) + 1;
                                }
                            }

                        }
                        // Every per-ball flag is cleared here, before the bowling page 6 shows, so
                        // nothing from the last ball leaks into the new one.
                        PlayScene.keeperX = game.screenWidth / 2 + 12;
                        PlayScene.battingFrame = 0;
                        PlayScene.shotKeyPressed = false;
                        PlayScene.tick = 0;
                        PlayScene.scrollY = -2;
                        PlayScene.shotPlayed = false;
                        PlayScene.shotKey = 0;
                        PlayScene.dismissal = 0;
                        PlayScene.matchOver = false;
                        PlayScene.pitchDrawn = false;
                        PlayScene.dismissal = 0;
                        page = 6;
                    }
                    break;
                case 6:
                    // Only a two player match waits here for key 5; in the other modes this
                    // handler leaves page 6 to the scene.
                    if (gameType == 3) {
                        if (keyCode == Canvas.KEY_NUM5) {
                            // The ball's target becomes the start of its flight, and
                            // computeShotZone runs before the batsman's page. Page 7 then waits
                            // for key 5 so the phone can pass to the batting player.
                            PlayScene.ballFlightX = PlayScene.ballX;
                            PlayScene.ballFlightY = PlayScene.ballY;
                            PlayScene.scrollY = -35;
                            PlayScene.bowlerFrame = 0;
                            game.computeShotZone();
                            if (gameType == 3) {
                                page = 7;
                            } else {
                                page = 8;
                            }
                            PlayScene.tick = 0;
                        }
                    }
                    break;
                case 7:
                    if (keyCode == Canvas.KEY_NUM5) {
                        page = 8;
                    }
                    break;
                case 8:
                    // Keys '4' to '9' have the same codes as Canvas.KEY_NUM4 to KEY_NUM9. Only the
                    // first key of a ball counts, as shotKeyPressed stays set until page 5 clears
                    // it.
                    if (keyCode == '4' || keyCode == '5' || keyCode == '6' || keyCode == '7' || keyCode == '8' || keyCode == '9') {
                        if (!PlayScene.shotKeyPressed) {
                            PlayScene.shotKey = (byte) (keyCode - '0');
                            // Each shot has two frames: '4' starts at frame 1, '5' at 3 and '9' at
                            // 11.
                            PlayScene.battingFrame = (byte) ((PlayScene.shotKey - 4) * 2 + 1);
                            PlayScene.shotTicks = 0;
                            PlayScene.shotKeyPressed = true;
                        }
                    }
                    break;
                case 9:
                    if (keyCode == '4' || keyCode == '5' || keyCode == '6' || keyCode == '7' || keyCode == '8' || keyCode == '9') {
                        if (!PlayScene.shotKeyPressed) {
                            PlayScene.shotKey = (byte) (keyCode - '0');
                            PlayScene.battingFrame = (byte) ((PlayScene.shotKey - 4) * 2 + 1);
                            PlayScene.shotTicks = 0;
                            PlayScene.shotKeyPressed = true;
                        }
                    }
                    break;
                case 10:
                    if (keyCode == Canvas.KEY_NUM5) {
                        // Builds the "bowler To batter" ticker for the next over. It names
                        // nextBatter when the run totals pass the test, and otherwise the other of
                        // batterA and batterB; a bad index is caught and leaves the message empty.
                        PlayScene.messageIndex = 1;
                        PlayScene.message.delete(0, PlayScene.message.length());
                        try {
                            if (PlayScene.totalRuns - PlayScene.startRuns <= PlayScene.runsThisBall && PlayScene.runsThisBall == PlayScene.lastBallRuns) {
                                PlayScene.message.append(PlayScene.bowlerNames[PlayScene.bowlerIndex] + " To " + PlayScene.batterNames[PlayScene.nextBatter]);
                            } else {
                                PlayScene.message.append(PlayScene.bowlerNames[PlayScene.bowlerIndex] + " To " + PlayScene.batterNames[(PlayScene.nextBatter == PlayScene.batterA) ? PlayScene.batterB : PlayScene.batterA]);
                            }
                        } catch (Exception ex) {
                        }
                        // The ticker starts at x 128, the right edge of the screen.
                        PlayScene.textX = 128;
                        PlayScene.messageTimer = 0;
                        PlayScene.overEnded = false;
                        page = 5;
                        PlayScene.battingFrame = 0;
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                    }
                    break;
                case 1000:
                    // The two player menu has nine rows (with ScoreBoard) and the others eight;
                    // both wrap at either end.
                    if (keyCode == -1) {
                        if (gameType == 3) {
                            if (selection < 2) {
                                selection = 9;
                            } else {
                                selection--;
                            }
                        } else if (selection < 2) {
                            selection = 8;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (gameType == 3) {
                            if (selection > 8) {
                                selection = 1;
                            } else {
                                selection++;
                            }
                        } else if (selection > 7) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Continue resumes the saved match page and frees the menu sheets, which
                        // paint does not need there.
                        if (selection == 1) {
                            page = nextMenu;
                            wideFont = null;
                            ballImage = null;
                        } else if (selection == 2 && gameType == 3) {
                            // In the first innings only that innings' cards exist, so the innings
                            // choice on page 1900 is skipped.
                            if (gameType == 3 && firstInnings) {
                                page = 1910;
                            } else {
                                page = 1900;
                            }
                            selection = 1;
                        } else {
                            prevMenu = page;
                            // The extra ScoreBoard row shifts the two player rows by one. Example:
                            // Help is row 4 there and row 3 otherwise, and both give 1300; Exit
                            // gives 1800.
                            if (gameType == 3) {
                                page = 1000 + (selection - 1) * 100;
                            } else {
                                page = 1000 + selection * 100;
                            }
                            selection = 1;
                            if (page == 1300) {
                                helpIndex = 0;
                            }
                            // Ranking points are computed again before the ranking screen shows,
                            // and settings re-read the stored sound choice.
                            if (page == 1500) {
                                computeRanking();
                            }
                            if (page == 1600) {
                                loadSound();
                            }
                        }
                    }
                    break;
                case 1001:
                    // Seven rows, wrapping at both ends.
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 7;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 6) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        prevMenu = page;
                        // Row n opens page 1000 + (n + 1) * 100: New game (row 1) gives 1200, Help
                        // 1300 and Exit (row 7) 1800.
                        page = 1000 + (selection + 1) * 100;
                        selection = 1;
                        if (page == 1300) {
                            helpIndex = 0;
                        }
                        if (page == 1500) {
                            computeRanking();
                        }
                        if (page == 1600) {
                            loadSound();
                        }
                    }
                    break;
                case 1100:
                    page = prevMenu;
                    break;
                case 1200:
                    // Setup screens are always left for the main menu, so prevMenu is forced to
                    // 1001.
                    prevMenu = 1001;
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Row 1 (One Player) gives gameType 2 and the tournament menu 1210; row 2
                        // gives gameType 3 and the overs menu 1220.
                        page = 1200 + selection * 10;
                        if (selection == 1) {
                            gameType = 2;
                        } else {
                            gameType = 3;
                        }
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = prevMenu;
                        if (page == 1000) {
                            selection = 2;
                        } else {
                            selection = 1;
                        }
                    }
                    break;
                case 1210:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Row 1 (Tournament) opens the difficulty menu 1211, and row 2 (Net
                        // Practice) opens its instructions on page 1212.
                        page = 1210 + selection;
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = prevMenu;
                        if (page == 1000) {
                            selection = 2;
                        } else {
                            selection = 1;
                        }
                    }
                    break;
                case 1211:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 3;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 2) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // initMatch runs while selection still holds the chosen difficulty row (1
                        // to 3); it is reset to 1 afterwards.
                        PlayScene.initMatch();
                        page = 1213;
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = prevMenu;
                        if (page == 1000) {
                            selection = 2;
                        } else {
                            selection = 1;
                        }
                    }
                    break;

                case 1212:
                    // Key 5 on the practice instructions sets net practice mode and opens the shot
                    // chooser.
                    if (keyCode == Canvas.KEY_NUM5) {
                        gameType = 1;
                        page = 1216;
                    }
                    break;
                case 1213:
                    // Eight teams wrap; drawPlayer1Select copies the highlighted team into
                    // battingTeam and selectedOption on each frame.
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 8;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 7) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        page = 1214;
                        // Player 2's highlight starts one team after player 1's; after team 8 this
                        // gives 9, which drawPlayer2Select pulls back into range.
                        selection++;
                    } else if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                    }
                    break;
                case 1214:
                    // the team taken by the first side is skipped
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 8;
                        } else {
                            selection--;
                        }
                        // Example: with player 1 on team 3, moving up from 4 lands on 3 and steps
                        // on to 2; moving down from 2 lands on 3 and steps on to 4.
                        if (selection == selectedOption) {
                            if (selectedOption < 2) {
                                selection = 8;
                            } else {
                                selection--;
                            }
                        }
                    } else if (keyCode == -2) {
                        if (selection > 7) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                        if (selection == selectedOption) {
                            if (selection > 7) {
                                selection = 1;
                            } else {
                                selection++;
                            }
                        }
                    } else if (keyCode == -6) {
                        selection = 1;
                        flagsImage = null;
                        // The two player game goes on to the toss; one player loads the names and
                        // shows the target scoreboard.
                        if (gameType == 3) {
                            page = 1221;
                        } else {
                            loadTeamNames();
                            page = 1215;
                        }
                    } else if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                        flagsImage = null;
                    }
                    break;
                case 1215:
                    if (keyCode == Canvas.KEY_NUM5) {
                        // Frees the menu sheets and all scene sheets before building the new
                        // PlayScene, then waits on the loading page. loadingTiles is zeroed first,
                        // as the bar counts up from it.
                        arrowImage = null;
                        wideFont = null;
                        ballImage = null;
                        selection = 1;
                        try {
                            loadingTiles = 0;
                            releaseImages();
                            game = new PlayScene(this);   //game screen
                        } catch (Exception ex) {
                        }
                        page = 4;
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                    }
                    break;
                case 1216:
                    if (keyCode == -1) {
                        // Six shot rows, wrapping at both ends.
                        if (selection < 2) {
                            selection = 6;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 5) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // The first pick builds the scene and loads it; later picks free menu
                        // sheets, make sure the batting sheet is present and resume at page 5.
                        if (game == null) {
                            try {
                                loadingTiles = 0;
                                releaseImages();
                                game = new PlayScene(this);
                            } catch (Exception ex) {
                            }
                            page = 4;
                        } else {
                            try {
                                wideFont = null;
                                ballImage = null;
                                PlayScene.crowdImage = null;
                                PlayScene.hoardingImage = null;
                                PlayScene.catchImage = null;
                                if (PlayScene.battingImage == null)
                                {
                                    PlayScene.battingImage = Image.createImage("/all_batting.png");
                                }
                            } catch (Exception ex) {
                            }
                            page = 5;
                            PlayScene.battingFrame = 0;
                        }
                        // Rows 1 to 6 give keys 4 to 9, the same digits the match uses for Cut,
                        // Defence, Pull, Off drive, Straight and On drive.
                        PlayScene.key = (byte) (selection + 3);
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                        selection = 1;
                    } else if (keyCode == -7) {
                        // Continue on the in-match menu then comes back to this shot chooser.
                        if (page == 7) {
                            nextMenu = 8;
                        } else {
                            nextMenu = page;
                        }
                        page = 1000;
                        selection = 1;
                    }
                    break;
                case 1220:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 5;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 4) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        page = 1213;
                        // Rows 1 to 5 give 5, 10, 15, 20 or 25 overs.
                        PlayScene.maxOvers = (byte) (5 * selection);
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                    }
                    break;
                case 1221:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Row 1 calls HEAD and row 2 TAIL, and the coin is 1 or 2. On a wrong call
                        // the names swap, so battingTeam holds the toss winner, whom page 1223
                        // names.
                        selectedOption = (byte) ((random.nextInt() >>> 1) % 2 + 1);
                        if (selectedOption != selection) {
                            String str = new String(PlayScene.battingTeam);
                            PlayScene.battingTeam = new String(PlayScene.bowlingTeam);
                            PlayScene.bowlingTeam = new String(str);
                        }
                        selection = 1;
                        page = 1223;
                    } else if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                    }
                    break;
                case 1222:
                    if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                    } else {
                        // Any key but the right soft key tosses as on page 1221, using whatever
                        // call selection holds.
                        selectedOption = (byte) ((random.nextInt() >>> 1) % 2 + 1);
                        if (selectedOption != selection) {
                            String str = new String(PlayScene.battingTeam);
                            PlayScene.battingTeam = new String(PlayScene.bowlingTeam);
                            PlayScene.bowlingTeam = new String(str);
                        }
                        selection = 1;
                        page = 1223;
                    }
                    break;
                case 1223:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        headTailImage = null;
                        wideFont = null;
                        ballImage = null;
                        // Choosing Bowling (row 2) swaps the names again, so battingTeam ends as
                        // the side that bats first.
                        if (selection == 2) {
                            String str = new String(PlayScene.battingTeam);
                            PlayScene.battingTeam = new String(PlayScene.bowlingTeam);
                            PlayScene.bowlingTeam = new String(str);
                        }
                        loadTeamNames();
                        try {
                            loadingTiles = 0;
                            releaseImages();
                            game = new PlayScene(this);   //game screen
                        } catch (Exception ex) {
                        }
                        // The first innings starts on the new scene before the loading page shows.
                        game.startFirstInnings();
                        page = 4;
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = 1001;
                        selection = 1;
                        headTailImage = null;
                    }
                    break;

                case 1225:
                    if (keyCode == Canvas.KEY_NUM5) {
                        // Key 5 starts the second innings at page 5 with batters 0 and 1 in,
                        // batter 0 on strike and bowler 0.
                        page = 5;
                        PlayScene.battingFrame = 0;
                        PlayScene.keeperPose = 1;
                        PlayScene.keeperX = 76;
                        PlayScene.batterA = 0;
                        PlayScene.batterB = 1;
                        PlayScene.nextBatter = 0;
                        PlayScene.bowlerIndex = 0;
                    }

                    break;

                case 1300:
                    // Back returns to the menu that opened help, on the Help row: 4 or 3 on the
                    // in-match menu and 2 on the main menu.
                    if (keyCode == -6) {
                        help = null;
                        page = prevMenu;
                        if (page == 1000) {
                            if (gameType == 3) {
                                selection = 4;
                            } else {
                                selection = 3;
                            }
                        } else {
                            selection = 2;
                        }
                    } else if (keyCode == -7) {
                        // The MORE key turns to the second page and no further.
                        if (helpIndex < 1) {
                            helpIndex++;
                        }
                    }
                    break;
                case 1400:
                    if (keyCode == -6) {
                        help = null;
                        page = prevMenu;
                        if (page == 1000) {
                            if (gameType == 3) {
                                // Controls sits one row below Help in each menu.
                                selection = 5;
                            } else {
                                selection = 4;
                            }
                        } else {
                            selection = 3;
                        }
                    }
                    break;
                case 1500:
                    if (keyCode == -6) {
                        page = prevMenu;
                        // After a reset was confirmed, Back leads to settings rather than
                        // prevMenu; the flag is cleared here.
                        if (rankingReset) {
                            loadSound();
                            page = 1600;
                            selection = 1;
                            rankingReset = false;
                        } else {
                            if (page == 1000) {
                                if (gameType == 3) {
                                    selection = 6;
                                } else {
                                    selection = 5;
                                }
                            } else {
                                selection = 4;
                            }
                        }
                    }
                    break;
                case 1600:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Row 1 asks for a reset. Row 2 re-reads the stored choice, flips it and
                        // saves it, so the toggle works from the stored value.
                        if (selection == 1) {
                            page = 1610;
                        } else {
                            loadSound();
                            soundOn = !soundOn;
                            saveSound();
                        }
                    } else if (keyCode == -7) {
                        page = prevMenu;
                        if (page == 1000) {
                            if (gameType == 3) {
                                selection = 7;
                            } else {
                                selection = 6;
                            }
                        } else {
                            selection = 5;
                        }
                    }
                    break;
                case 1610:
                    if (keyCode == -6) {
                        // The store is deleted and counts zeroed, then saveRanking writes the
                        // zeros so record 1 exists again; the emptied ranking is shown next.
                        clearRanking();
                        saveRanking();
                        rankingReset = true;
                        computeRanking();
                        page = 1500;
                    } else if (keyCode == -7) {
                        page = 1600;
                        selection = 1;
                    }
                    break;
                case 1700:
                    if (keyCode == -6) {
                        help = null;
                        page = prevMenu;
                        if (page == 1000) {
                            if (gameType == 3) {
                                selection = 8;
                            } else {
                                selection = 7;
                            }
                        } else {
                            selection = 6;
                        }
                    }
                    break;
                case 1800:
                    if (keyCode == -6) {
                        // Hints a collection, then asks the midlet to quit.
                        System.gc();
                        midlet.quit();
                    } else if (keyCode == -7) {
                        page = prevMenu;
                        if (page == 1000) {
                            if (gameType == 3) {
                                selection = 9;
                            } else {
                                selection = 8;
                            }
                        } else {
                            selection = 7;
                        }
                    }
                    break;
                case 1900:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Remembers which innings was chosen (1 or 2) for the batting or bowling
                        // choice that follows.
                        selectedOption = selection;
                        page = 1910;
                        selection = 1;
                    } else if (keyCode == -7) {
                        page = 1000;
                        selection = 1;
                        headTailImage = null;
                    }
                    break;
                case 1910:
                    if (keyCode == -1) {
                        if (selection < 2) {
                            selection = 2;
                        } else {
                            selection--;
                        }
                    } else if (keyCode == -2) {
                        if (selection > 1) {
                            selection = 1;
                        } else {
                            selection++;
                        }
                    } else if (keyCode == -6) {
                        // Scene sheets are dropped for the card, and the small font its text uses
                        // is reloaded if missing.
                        redrawScorecard = true;
                        PlayScene.battingImage = null;
                        PlayScene.keeperImage = null;
                        wideFont = null;
                        ballImage = null;
                        try {
                            if (smallFont == null) {
                                smallFont = Image.createImage("/smallfont.png");
                            }
                        } catch (Exception ex) {
                        }
                        // The live second innings cards 1914 and 1915 show only when the second
                        // innings was chosen and the match is past the first. All other choices
                        // show the first innings cards.
                        if (selectedOption != 1 && !firstInnings) {
                            if (selection == 1) {
                                page = 1914;
                            } else {
                                page = 1915;
                            }
                        } else {
                            if (selection == 1) {
                                page = 1912;
                            } else {
                                page = 1913;
                            }
                        }
                        selection = 1;
                    } else if (keyCode == -7) {
                        loadGameImages();
                        page = 1000;
                        selection = 1;
                    }
                    break;
                case 1912:
                    // From any card, the right soft key goes to the innings choice and the left to
                    // the in-match menu with ScoreBoard highlighted. Both restore the match sheets
                    // first.
                    if (keyCode == -7) {
                        loadGameImages();
                        page = 1900;
                        selection = 1;
                    } else if (keyCode == -6) {
                        loadGameImages();
                        page = 1000;
                        selection = 2;
                    }
                    break;
                case 1913:
                    if (keyCode == -7) {
                        loadGameImages();
                        page = 1900;
                        selection = 1;
                    } else if (keyCode == -6) {
                        loadGameImages();
                        page = 1000;
                        selection = 2;
                    }
                    break;
                case 1914:
                    if (keyCode == -7) {
                        loadGameImages();
                        page = 1900;
                        selection = 1;
                    } else if (keyCode == -6) {
                        loadGameImages();
                        page = 1000;
                        selection = 2;
                    }
                    break;
                case 1915:
                    if (keyCode == -7) {
                        loadGameImages();
                        page = 1900;
                        selection = 1;
                    } else if (keyCode == -6) {
                        loadGameImages();
                        page = 1000;
                        selection = 2;
                    }
                    break;
                case 2101:
                    // Key 5 on any result page returns to the main menu.
                    if (keyCode == Canvas.KEY_NUM5) {
                        selection = 1;
                        page = 1001;
                    }
                    break;
                case 2102:
                    if (keyCode == Canvas.KEY_NUM5) {
                        selection = 1;
                        page = 1001;
                    }
                    break;
                case 2103:
                    if (keyCode == Canvas.KEY_NUM5) {
                        selection = 1;
                        page = 1001;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void keyRepeated(int keyCode) {
        // Clears the lock that keyPressed sets, so the next press is handled.
        keyLock = 0;

    }

    public void keyReleased(int keyCode) {
        keyLock = 0;

    }

    // draws text with the small font sheet; anchor 1 centres it on the screen
    public static void drawSmallText(String s, int x, int y, Graphics g, int anchor) {
        int len = s.length();
        int i = 0;
        if (anchor == 1) {
            // Anchor 1 ignores x and centres on x 64 by whole pairs of characters: "Loading ... "
            // has 12 characters and starts at 64 - 6 * 4 = 40. Other anchors use x as given.
            x = 64 - (len / 2) * 4;
        }
        char arr[] = s.toCharArray();
        char c;
        int k = 0;
        for (i = 0; i < len; i++) {
            c = arr[i];
            // Lowercase letters share the uppercase cells. A control character draws nothing but
            // still takes its 4 pixel slot, as i keeps advancing.
            c = Character.toUpperCase(arr[i]);
            if (c < 32) {
                continue;
            }
            if (c == '&') {
                // Characters sit 4 pixels apart; '&' shows all 4 columns of its cell and the
                // others 3.
                g.setClip(x + i * 4, y, 4, 5);
            } else {
                g.setClip(x + i * 4, y, 3, 5);
            }
            if (smallFont != null) {
                // The sheet holds 13 cells per row, each 4 wide and 6 high, from the space (code
                // 32) on. Example: 'A' is 65, so 33 gives column 7 and row 2, and the sheet is
                // drawn 28 pixels left and 12 up to put that cell in the clip.
                g.drawImage(smallFont, x + i * 4 - (c - 32) % 13 * 4, y - ((c - 32) / 13) * 6, 20);
            }
        }
        // Restores the full 128 by 128 clip so later drawing is not cut to the last cell.
        g.setClip(0, 0, 128, 128);
    }

    // draws text with the 8x6 font sheet, whose rows hold 13 characters each
    public static void drawWideText(String s, int x, int y, Graphics g) {
        int len = s.length();
        int s1 = 0;
        int yPos = 1;
        for (int i = 0; i < len; i++) {
            // Spaces only move the pen 8 pixels.
            if (s.charAt(i) == ' ') {
                x += 8;
            } else {
                int c = s.toUpperCase().charAt(i);
                // Each sheet row holds 13 codes: 32 to 44, '-' to '9', ':' to 'F', 'G' to 'S' and
                // 'T' to '`'. yPos is the row times 6 plus a one pixel border.
                if (c < '-') {
                    yPos = 1;
                } else if (c >= '-' && c < ':') {
                    yPos = 7;
                } else if (c >= ':' && c < 'G') {
                    yPos = 13;
                } else if (c >= 'G' && c < 'T') {
                    yPos = 19;
                } else if (c >= 'T' && c < 'a') {
                    yPos = 25;
                }
                c = c - 32;
                g.setClip(x, y, 8, 6);
                if (wideFont != null) {
                    // Example: 'G' (71) gives row offset 19 and column 39 % 13 = 0, so the sheet
                    // is drawn at x - 1, y - 19 and only that 8 by 6 cell shows through the clip.
                    g.drawImage(wideFont, x - c % 13 * 8 - 1, y - yPos, Graphics.TOP | Graphics.LEFT);
                }
                x += 8;
            }
        }
        g.setClip(0, 0, 128, 128);
    }

    /**
     * A side-on pitch: a green field, a sand strip at y 85 trimmed into a trapezoid by green lines
     * at both ends, a set of stumps at each end and yellow creases.
     */
    public void drawPitchBackground(Graphics g) {
        g.setColor(0, 180, 50);
        g.fillRect(0, 0, 128, 128);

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
     * The pitch seen end on: stumps at the top, a sand rectangle from y 43 widened toward the
     * bottom by 11 slanted lines on each side, and the popping crease at its top.
     */
    public void drawPitchView(Graphics g) {
        g.setColor(0, 180, 50);
        g.fillRect(0, 0, 128, 128);
        g.setColor(255, 250, 144);
        g.drawLine(58, 28, 58, 45);
        g.drawLine(61, 28, 61, 45);
        g.drawLine(64, 28, 64, 45);
        g.drawLine(59, 28, 64, 28);

        g.setColor(130, 130, 92);
        g.drawLine(59, 28, 59, 45);
        g.drawLine(62, 28, 62, 45);
        g.drawLine(65, 28, 65, 45);
        g.setColor(210, 165, 84);
        g.fillRect(33, 43, 59, 74);
        for (int r = 0; r < 11; r++) {
            g.drawLine(33, 43 + r, 22 + r, 117);
            g.drawLine(91, 43 + r, 102 - r, 117);
        }
        //side creases
        g.setColor(255, 255, 20);
        g.drawLine(37, 42, 87, 42);
        g.drawLine(29, 46, 95, 46);
        g.drawLine(37, 42, 36, 46);
        g.drawLine(87, 42, 88, 46);
    }

    /**
     * The ground as two nested ellipses with a pitch in the middle. Stroke style 1 is
     * Graphics.DOTTED and 0 SOLID, so the inner outline is dotted and the outer solid.
     */
    public void drawMenuBackdrop(Graphics g) {
        g.setColor(220, 204, 53);
        g.fillRect(0, 0, 128, 128);
        g.setColor(0, 150, 30);
        g.fillArc(-5, -20, 140, 150, 0, 360);
        g.setColor(0, 170, 30);
        g.fillArc(22, 8, 84, 94, 0, 360);

        g.setColor(220, 204, 53);
        g.setStrokeStyle(1);
        g.drawArc(22, 8, 84, 94, 0, 360);
        g.setColor(220, 204, 233);
        g.setStrokeStyle(0);
        g.drawArc(-5, -20, 140, 150, 0, 360);
        //pitch
        g.setColor(210, 165, 80);
        g.fillRect(58, 41, 12, 30);
        g.setColor(220, 204, 53);
        g.drawLine(56, 44, 70, 44);
        g.drawLine(56, 67, 70, 67);
    }

    public void drawMainMenu(Graphics g) {
        drawMenuBackdrop(g);
        g.setColor(0, 60, 200);
        // Row n's text is at y 15 + 13 * (n - 1), so a bar at 13 * n - 2 starts 4 pixels above it:
        // row 1 gives bar 11 and text 15.
        g.fillRect(12, selection * 13 - 2, 111, 12);

        if (ballImage != null) {
            // The clip is one ball frame wide, and shifting the sheet by frameCounter / 2 widths
            // shows frame 0, 1 or 2 through it.
            g.setClip(5, selection * 13 - 4, ballImage.getWidth() / 3, ballImage.getHeight());
            g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), selection * 13 - 4, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 170, 60);
        // A green rounded plate over the blue bar sits behind the highlighted label.
        g.fillRoundRect(30, selection * 13 - 1, 68, 10, 3, 3);

        // Each label is centred at 8 pixels per character: "New game" has 8, giving 64 - 32 = 32.
        drawWideText("New game", 64 - "New game".length() * 8 / 2, 15, g);
        drawWideText("Help", 64 - "HElp".length() * 8 / 2, 15 + 13, g);
        drawWideText("Controls", 64 - "Controls".length() * 8 / 2, 15 + 13 * 2, g);
        drawWideText("Ranking", 64 - "ranking".length() * 8 / 2, 15 + 13 * 3, g);
        drawWideText("Settings", 64 - "settings".length() * 8 / 2, 15 + 13 * 4, g);
        drawWideText("About", 64 - "about".length() * 8 / 2, 15 + 13 * 5, g);
        drawWideText("Exit", 64 - "Exit".length() * 8 / 2, 15 + 13 * 6, g);


        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);

    }

    public void drawGameMenu(Graphics g) {
        drawMenuBackdrop(g);
        // Two player rows are 12 pixels apart from y 3, so the bar at 12 * n - 11 sits 2 pixels
        // above each row; the eight row layout uses 13 pixel steps from y 10.
        if (gameType == 3) {
            g.setColor(0, 60, 200);
            g.fillRect(12, selection * 12 - 11, 111, 12);
            if (ballImage != null) {
                g.setClip(5, selection * 12 - 14, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), selection * 12 - 14, Graphics.TOP | Graphics.LEFT);
            }
            drawWideText("Continue", 64 - "Continue".length() * 8 / 2, 3, g);
            drawWideText("ScoreBoard", 64 - "Scoreboard".length() * 8 / 2, 3 + 12, g);
            drawWideText("New game", 64 - "New game".length() * 8 / 2, 3 + 24, g);
            drawWideText("Help", 64 - "Help".length() * 8 / 2, 3 + 36, g);
            drawWideText("Controls", 64 - "Controls".length() * 8 / 2, 3 + 48, g);
            drawWideText("Ranking", 64 - "Ranking".length() * 8 / 2, 3 + 60, g);
            drawWideText("Settings", 64 - "Settings".length() * 8 / 2, 3 + 72, g);
            drawWideText("About", 64 - "About".length() * 8 / 2, 3 + 84, g);
            drawWideText("Exit", 64 - "Exit".length() * 8 / 2, 3 + 96, g);

        } else {
            g.setColor(0, 60, 200);
            g.fillRect(12, selection * 13 - 7, 111, 12);
            if (ballImage != null) {
                g.setClip(5, selection * 13 - 10, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), selection * 13 - 10, Graphics.TOP | Graphics.LEFT);
            }
            drawWideText("Continue", 64 - "Continue".length() * 8 / 2, 10, g);
            drawWideText("New game", 64 - "New game".length() * 8 / 2, 10 + 13, g);
            drawWideText("Help", 64 - "Help".length() * 8 / 2, 10 + 26, g);
            drawWideText("Controls", 64 - "Controls".length() * 8 / 2, 10 + 39, g);
            drawWideText("Ranking", 64 - "Ranking".length() * 8 / 2, 10 + 52, g);
            drawWideText("Settings", 64 - "Settings".length() * 8 / 2, 10 + 65, g);
            drawWideText("About", 64 - "About".length() * 8 / 2, 10 + 78, g);
            drawWideText("Exit", 64 - "Exit".length() * 8 / 2, 10 + 91, g);
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 112, 128, 16);
        drawWideText("Select", 7, 117, g);

    }

    public void drawPlayModeMenu(Graphics g) {
        drawPitchBackground(g);

        g.setColor(0, 60, 200);
        // Only two rows, so the bar and ball are placed for row 1 or row 2 directly.
        if (selection == 1) {
            g.fillRect(12, 39, 111, 12);
            if (ballImage != null) {
                g.setClip(5, 37, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 37, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.fillRect(12, 39 + 16, 111, 12);
            if (ballImage != null) {
                g.setClip(5, 37 + 16, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 37 + 16, Graphics.TOP | Graphics.LEFT);
            }
        }
        drawWideText("Choose play", (128 - "Choose play".length() * 8) / 2, 10, g);
        drawWideText("mode", (128 - "MODE".length() * 8) / 2, 10 + 10, g);

        drawWideText("One Player", 64 - "One Player".length() * 8 / 2, 39 + 4, g);
        drawWideText("Two Player", 64 - "Two Player".length() * 8 / 2, 39 + 20, g);

        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawTournamentMenu(Graphics g) {
        drawPitchView(g);

        g.setColor(0, 60, 200);
        if (selection == 1) {
            g.fillRect(10, 46, 111, 12);
            if (ballImage != null) {
                g.setClip(3, 44, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 3 - ballImage.getWidth() / 3 * (frameCounter / 2), 44, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.fillRect(10, 46 + 16, 111, 12);
            if (ballImage != null) {
                g.setClip(3, 44 + 16, ballImage.getWidth() / 3, ballImage.getHeight());
                g.drawImage(ballImage, 3 - ballImage.getWidth() / 3 * (frameCounter / 2), 44 + 16, Graphics.TOP | Graphics.LEFT);
            }
        }
        drawWideText("Choose play", (128 - "Choose play".length() * 8) / 2, 10, g);
        drawWideText("mode", (128 - "MODE".length() * 8) / 2, 10 + 10, g);

        drawWideText("Tournament", 64 - "Tournament".length() * 8 / 2, 46 + 3, g);
        drawWideText(" Net Practice", 64 - "Net Practice".length() * 8 / 2, 46 + 20, g);

        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawResetConfirm(Graphics g) {
        drawPitchBackground(g);
        drawWideText("Do you want to", (128 - "Do you want to".length() * 8) / 2, 22, g);
        drawWideText("Reset Ranking?", (128 - "Reset Ranking?".length() * 8) / 2, 35, g);
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("YES", 7, 116, g);
        drawWideText("NO", 128 - "NO".length() * 8 - 7, 116, g);
    }

    public void drawQuitConfirm(Graphics g) {
        drawPitchBackground(g);
        drawWideText("Quit", (128 - "Quit".length() * 8) / 2, 22, g);
        drawWideText("application?", (128 - "application?".length() * 8) / 2, 35, g);

        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("YES", 7, 116, g);
        drawWideText("NO", 128 - "NO".length() * 8 - 7, 116, g);
    }

    // reads a '~' separated text resource into help
    public void loadText(int fileNo) {
        String file = null;
        // Room for 43 lines; unused entries stay null, which the draw loops read as the end. Each
        // line must end with '~': text after the last one is dropped, and more than 43 lines raise
        // an exception that the IOException handler does not catch.
        help = new String[43];
        if (fileNo == 0) {
            file = "about.txt";
        } else if (fileNo == 1) {
            file = "help.txt";
        } else if (fileNo == 2) {
            file = "practice.txt";
        }

        int i = 0;
        try {
            InputStream is = this.getClass().getResourceAsStream("/" + file);
            StringBuffer sb = new StringBuffer();
            byte[] b = new byte[1];
            byte delimiter = '~';
            while (is.read(b) != -1) {
                if (b[0] == delimiter) {
                    help[i] = sb.toString();
                    i++;
                    sb = new StringBuffer();
                } else {
                    // Each byte becomes a one character String in the platform encoding, so the
                    // files are read as single-byte text.
                    sb.append(new String(b));
                }
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void drawAboutScreen(Graphics g) {
        // paint calls this on each frame, so about.txt is read again every time the screen is
        // drawn.
        loadText(0);
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);

        g.setColor(55, 55, 55);
        g.fillRect(2, 2, 123, 113);
        int y = 18, incre = 10, offset = 15;
        final int x = 7;

        drawWideText("About", 64 - "About".length() * 8 / 2, 6, g);
        for (int i = 0; i < help.length; i++) {
            if (help[i] == null) {
                break;
            }
            drawSmallText(help[i], x, y, g, 0);
            y += incre;
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                Font.STYLE_PLAIN,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);


        // Draws a single "@" with the device's small system font over the text area.
        g.drawString("@", 35, 66, Graphics.TOP | Graphics.LEFT);

        drawWideText("Back", 7, 118, g);
    }

    public void drawHelpScreen(Graphics g) {
        loadText(1);
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);

        g.setColor(55, 55, 55);
        g.fillRect(2, 2, 123, 113);
        int y = 18, incre = 10, offset = 15;
        final int x = 7;

        drawWideText("Help", 64 - "Help".length() * 8 / 2, 6, g);
        // nine lines per help page
        for (int i = 0; i < 9; i++) {
            try {
                // Page helpIndex covers lines helpIndex * 9 to helpIndex * 9 + 8; the first null
                // line ends the page early.
                if (help[(helpIndex * 9) + i] == null) {
                    break;
                }
                drawSmallText(help[(helpIndex * 9) + i], x, y, g, 0);

                y += incre;
            } catch (Exception ex) {
            }
        }
        g.setColor(255, 255, 255);
        drawWideText("MENU", 7, 118, g);
        // MORE is offered only on the first page, matching the limit in keyPressed.
        if (helpIndex < 1) {
            drawWideText("MORE", 128 - "MORE".length() * 8 - 7, 118, g);
        }
    }

    public void drawControlsScreen(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);

        g.setColor(55, 55, 55);
        g.fillRect(2, 2, 123, 113);

        int x = 5, y = 17, incre = 9;     //x is horizontal padding
        int yoffset = 15;

        drawWideText("Controls", 64 - "Controls".length() * 8 / 2, 6, g);
        // With anchor 2, drawSmallText keeps the given x, so the key and action columns line up
        // from x 5.
        drawWideText("Key    Action", x, 17, g);

        drawSmallText(" 1              Run", x, y + incre * 1, g, 2);
        drawSmallText(" 4              Cut", x, y + incre * 2, g, 2);
        drawSmallText(" 5              Defence", x, y + incre * 3, g, 2);
        drawSmallText(" 6              Pull", x, y + incre * 4, g, 2);
        drawSmallText(" 7              Off drive", x, y + incre * 5, g, 2);
        drawSmallText(" 8              Straight", x, y + incre * 6, g, 2);
        drawSmallText(" 9              On drive", x, y + incre * 7, g, 2);
        drawSmallText("   (2 player)   Scoreboard", x, y + incre * 8, g, 2);
        drawSmallText(" Right Soft Key Menu           ", x, y + incre * 9, g, 2);

        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                Font.STYLE_PLAIN,
                Font.SIZE_SMALL));
        // Puts a '#' with the system font into the gap at the start of the "(2 player) Scoreboard"
        // line at y 89.
        g.drawString("#", 8, 80 + 8, Graphics.TOP | Graphics.LEFT);
        drawWideText("BACK", 7, 118, g);
    }

    public void drawRankingScreen(Graphics g) {
        int x = 0;
        int y = 0;
        try {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);

            g.setColor(55, 55, 55);
            g.fillRect(2, 2, 123, 113);
            drawWideText("Ranking", 64 - "Ranking".length() * 8 / 2, 6, g);
            drawSmallText("           Wins Losses Ties", 5, 17, g, 1);

            int X = 5, Y = 28, incre = 10, offset = 15;
            for (int i = 0; i < 8; i++) {
                // Rows follow teamLevels, so the top row is the team with the most points; columns
                // sit 25 pixels apart from x 60.
                drawSmallText(teams[teamLevels[i]], X + 5, Y + incre * i, g, 0);
                for (int k = 0; k < 3; k++)
                {
                    drawSmallText(("" + result[teamLevels[i]][k]), X + 25 * k + 55, Y + incre * i, g, 0);
                }
            }
        } catch (Exception ex) {
            // If anything fails, the screen is drawn again with the teams in plain index order.
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);

            g.setColor(55, 55, 55);
            g.fillRect(2, 2, 123, 113);
            drawWideText("Ranking", 64 - "Ranking".length() * 8 / 2, 6, g);
            drawSmallText("           Wins Losses Ties", 5, 17, g, 1);

            int X = 5, Y = 28, incre = 10, offset = 15;
            for (int i = 0; i < 8; i++) {
                drawSmallText(teams[i], X + 5, Y + incre * i, g, 0);
                for (int k = 0; k < 3; k++)
                {
                    drawSmallText(("" + result[i][k]), X + 25 * k + 55, Y + incre * i, g, 0);
                }
            }
        }

        g.setColor(255, 255, 255);
        drawWideText("BACK", 7, 118, g);
    }

    // scores every team (win 10, tie 5, loss -10) and sorts teamLevels by score
    public void computeRanking() {
        try {
            // Reloads the stored counts first; if the store is missing, the counts in memory are
            // kept.
            loadRanking();
            for (int i = 0; i < 8; i++) {
                // Example: 3 wins, 1 loss and 2 ties give 30 + 10 - 10 = 30 points.
                scores[i] = result[i][0] * 10 + result[i][2] * 5 - result[i][1] * 10;
                teamLevels[i] = i;
            }
        } catch (Exception err) {
        }

        try {
            int temp = 0;
            for (int i = 0; i < 8; i++) {
                for (int j = i; j < 8; j++) {
                    // For each position i, any later team with more points swaps in, leaving
                    // scores in descending order and teamLevels moved in step.
                    if (scores[j] > scores[i]) {
                        temp = scores[j];
                        scores[j] = scores[i];
                        scores[i] = temp;
                        //swapping rankings
                        temp = teamLevels[j];
                        teamLevels[j] = teamLevels[i];
                        teamLevels[i] = temp;
                    }
                }
            }
        } catch (Exception err) {
        }
    }

    public void drawDifficultyMenu(Graphics g) {
        drawPitchBackground(g);

        g.setColor(0, 60, 200);
        // Rows are 17 pixels apart: row 1's bar is at 23 and its text at 27.
        g.fillRect(12, 17 * selection + 6, 111, 12);
        if (ballImage != null) {
            g.setClip(5, 17 * selection + 3, ballImage.getWidth() / 3, ballImage.getHeight());
            g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 17 * selection + 3, Graphics.TOP | Graphics.LEFT);
        }
        drawWideText("DIFFICULTY", 64 - "DIFFICULTY".length() * 8 / 2, 6, g);
        drawWideText("EASY", 64 - "EASY".length() * 8 / 2, 27, g);
        drawWideText("MEDIUM", 64 - "medium".length() * 8 / 2, 44, g);
        drawWideText("HARD", 64 - "hard".length() * 8 / 2, 61, g);
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawSettingsScreen(Graphics g) {
        drawPitchView(g);

        g.setColor(0, 60, 200);
        g.fillRect(7, 17 * selection + 24, 118, 12);
        if (ballImage != null) {
            g.setClip(1, 17 * selection + 22, ballImage.getWidth() / 3, ballImage.getHeight());
            g.drawImage(ballImage, 1 - ballImage.getWidth() / 3 * (frameCounter / 2), 17 * selection + 22, Graphics.TOP | Graphics.LEFT);
        }
        drawWideText("SETTINGs", 64 - "SETTINGs".length() * 8 / 2, 12, g);
        drawWideText("  Reset Ranking", 64 - "  Reset Ranking".length() * 8 / 2, 45, g);

        // The label shows the current value of soundOn.
        if (soundOn == true) {
            drawWideText("Sound On", 64 - "Sound On".length() * 8 / 2, 45 + 17, g);
        } else {
            drawWideText("Sound Off", 64 - "Sound off".length() * 8 / 2, 45 + 17, g);
        }

        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawOversMenu(Graphics g) {
        drawFieldScene(g);

        g.setColor(0, 60, 200);
        // Rows are 18 pixels apart from y 15, so the bar at 18 * n - 6 sits 3 pixels above each
        // row.
        g.fillRect(12, 18 * selection - 6, 111, 12);

        if (ballImage != null) {
            g.setClip(5, 18 * selection - 8, ballImage.getWidth() / 3, ballImage.getHeight());
            g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 18 * selection - 8, Graphics.TOP | Graphics.LEFT);
        }
        drawWideText(" 5 Overs", 64 - " 5 overs".length() * 8 / 2, 15, g);
        drawWideText("10 Overs", 64 - "10 overs".length() * 8 / 2, 15 + 18, g);
        drawWideText("15 Overs", 64 - "15 overs".length() * 8 / 2, 15 + 36, g);
        drawWideText("20 Overs", 64 - "20 overs".length() * 8 / 2, 15 + 54, g);
        drawWideText("25 Overs", 64 - "25 overs".length() * 8 / 2, 15 + 72, g);
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawShotMenu(Graphics g) {
        drawMenuBackdrop(g);

        g.setColor(0, 60, 200);
        g.fillRect(12, (15 * selection + 4), 111, 12);
        if (ballImage != null) {
            g.setClip(5, (15 * selection + 2), ballImage.getWidth() / 3, ballImage.getHeight());
            g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), (15 * selection + 2), Graphics.TOP | Graphics.LEFT);
        }
        drawWideText("Choose Shot", (128 - "Choose Shot".length() * 8) / 2, 10, g);
        drawWideText("Cut Shot", 64 - "cut shot".length() * 8 / 2, 10 + 13, g);
        drawWideText("Defensive", 64 - "defensive".length() * 8 / 2, 23 + 15, g);
        drawWideText("Pull Shot", 64 - "pull shot".length() * 8 / 2, 38 + 15, g);
        drawWideText("Off Drive", 64 - "off drive".length() * 8 / 2, 53 + 15, g);
        drawWideText("Straight", 64 - "straight".length() * 8 / 2, 68 + 15, g);
        drawWideText("On Drive", 64 - "on drive".length() * 8 / 2, 83 + 15, g);

        // The highlighted shot's name is written to PlayScene.shotName on each frame, so it holds
        // the last row shown when Select is pressed.
        switch (selection) {
            case 1:
                PlayScene.shotName = new String("Cut Shot");
                break;

            case 2:
                PlayScene.shotName = new String("Defensive");
                break;

            case 3:
                PlayScene.shotName = new String("Pull Shot");
                break;

            case 4:
                PlayScene.shotName = new String("Off Drive");
                break;

            case 5:
                PlayScene.shotName = new String("Straight");
                break;

            case 6:
                PlayScene.shotName = new String("On Drive");
                break;

            default:
                break;
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawScoreboard(Graphics g) {
        g.setColor(0, 170, 60);
        g.fillRect(0, 0, 128, 128);

        g.setColor(0, 70, 210);
        g.drawRect(2, 2, 123, 123);
        drawWideText("ScoreBoard", 64 - "ScoreBoard".length() * 8 / 2, 6, g);

        drawWideText("Score  : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 10, 20, g);
        drawWideText("Overs  : " + PlayScene.overs + "." + PlayScene.ballsInOver, 10, 30, g);
        drawWideText("Target : " + PlayScene.target, 10, 40, g);
        // Runs still needed are target minus total.
        drawWideText("" + (PlayScene.target - PlayScene.totalRuns) + " Runs", 64 - "33 Runs".length() * 8 / 2, 55, g);
        drawWideText("Required In", 64 - "Required in".length() * 8 / 2, 65, g);
        // Balls left are maxOvers * 6 minus those bowled: with 10 overs and 3.2 bowled, 60 - 18 -
        // 2 = 40.
        drawWideText("" + (PlayScene.maxOvers * 6 - PlayScene.overs * 6 - PlayScene.ballsInOver) + " Balls,", 64 - "30 balls,".length() * 8 / 2, 75, g);
        drawWideText("" + (10 - PlayScene.wickets) + " Wickets", 64 - "7 Wickets".length() * 8 / 2, 85, g);
        drawWideText("In hand.", 64 - "in hand".length() * 8 / 2, 95, g);
        if (gameType == 3) {
            drawSmallText(" to show Scoreboard", 10, 106, g, 1);
        }
        drawWideText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 116, g);
    }

    public void drawInningEnd(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);

        g.setColor(0, 70, 210);
        g.drawRect(2, 2, 123, 123);
        drawWideText("Inning End", 64 - "Inning End".length() * 8 / 2, 6, g);

        drawWideText("Target : " + PlayScene.target, 64 - ("Target : " + PlayScene.target).length() * 8 / 2, 20, g);
        drawWideText("" + (PlayScene.target - PlayScene.totalRuns) + " Runs", 64 - "33 Runs".length() * 8 / 2, 40, g);
        drawWideText("Required In", 64 - "Required in".length() * 8 / 2, 50, g);
        drawWideText("" + (PlayScene.maxOvers * 6 - PlayScene.overs * 6 - PlayScene.ballsInOver) + " Balls,", 64 - "30 balls,".length() * 8 / 2, 60, g);
        drawWideText("" + (10 - PlayScene.wickets) + " Wickets", 64 - " 7 Wickets".length() * 8 / 2, 70, g);
        drawWideText("In hand.", 64 - "in hand".length() * 8 / 2, 80, g);
        if (gameType == 3) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            // The '#' uses the system font, and the small-font text starts with spaces to leave
            // room for it.
            g.drawString("#", 21, 100, Graphics.TOP | Graphics.LEFT);
            drawSmallText("   To show scoreboard.", 10, 102, g, 1);
        }


        drawSmallText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 116, g, 1);
    }

    public void drawFieldScene(Graphics g) {
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, 128, 128);
        //pitch
        g.setColor(255, 255, 144);
        g.drawLine(58, 17, 58, 32);
        g.drawLine(61, 17, 61, 32);
        g.drawLine(64, 17, 64, 32);
        g.drawLine(59, 17, 65, 17);
        g.setColor(132, 130, 92);
        g.drawLine(59, 15, 59, 32);
        g.drawLine(62, 15, 62, 32);
        g.drawLine(65, 15, 65, 32);
        g.setColor(206, 165, 84);
        g.fillRect(33, 32, 59, 74);
        for (int i = 0; i < 11; i++) {
            g.drawLine(33, 32 + i, 22 + i, 106);
            g.drawLine(91, 32 + i, 102 - i, 106);
        }

        g.setColor(255, 255, 206);
        g.drawLine(37, 31, 87, 31);
        g.drawLine(29, 35, 95, 35);
        g.drawLine(37, 31, 36, 35);
        g.drawLine(87, 31, 88, 35);

        //bat crease
        g.drawLine(20, 98, 104, 98);
        g.drawLine(26, 99 + 5, 98, 99 + 5);

        g.drawLine(28, 98, 26, 99 + 5);
        g.drawLine(97, 98, 99, 99 + 5);

        g.setColor(255, 255, 144);
        g.drawLine(61, 88, 61, 88 + 18);
        g.drawLine(64, 88, 64, 88 + 18);
        g.drawLine(67, 88, 67, 88 + 18);
        g.drawLine(61, 88, 67, 88);

        g.setColor(132, 130, 92);
        g.drawLine(61 + 1, 88, 61 + 1, 88 + 18);
        g.drawLine(64 + 1, 88, 64 + 1, 88 + 18);
        g.drawLine(67 + 1, 88, 67 + 1, 88 + 18);
    }

    public void drawWinScreen(Graphics g) {
        drawFieldScene(g);
        g.setColor(255, 50, 50);
        g.fillRect(16, 49, 96, 27);
        g.setColor(50, 50, 255);
        g.drawRect(16, 49, 96, 27);

        drawWideText(PlayScene.battingTeam + " WIN BY", 64 - (PlayScene.battingTeam + " WIN BY").length() * 8 / 2, 54, g);
        // battingTeam won the chase. With 9 wickets down, one wicket is left and the singular form
        // is used; otherwise the count is 10 - wickets.
        if (PlayScene.wickets == 9) {
            drawWideText("1 Wicket", 64 - "2 wicket".length() * 8 / 2, 64, g);
        } else {
            drawWideText("" + (10 - PlayScene.wickets) + " Wickets", 64 - "2 wickets".length() * 8 / 2, 64, g);
        }

        g.setColor(50, 50, 255);
        g.fillRect(0, 115, 128, 13);
        if (gameType == 3) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            g.drawString("#", 21, 106, Graphics.TOP | Graphics.LEFT);
            drawSmallText("   To show scoreboard.", 10, 108, g, 1);
        }
        drawWideText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 118, g);
    }

    public void drawTieScreen(Graphics g) {
        drawFieldScene(g);
        g.setColor(255, 50, 50);
        g.fillRect(14, 40, 100, 37);
        g.setColor(50, 50, 255);
        g.drawRect(14, 40, 100, 37);
        drawWideText("TIE GAME", 64 - "TIE GAME".length() * 8 / 2, 46, g);
        drawWideText("BETWEEN", 64 - "BETWEEN".length() * 8 / 2, 56, g);

        drawWideText(PlayScene.battingTeam + " AND " + PlayScene.bowlingTeam, 64 - (PlayScene.battingTeam + " AND " + PlayScene.bowlingTeam).length() * 8 / 2, 66, g);
        g.setColor(50, 50, 255);
        g.fillRect(0, 115, 128, 13);
        if (gameType == 3) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            g.drawString("#", 21, 106, Graphics.TOP | Graphics.LEFT);
            drawSmallText("   To show scoreboard.", 10, 108, g, 1);
        }
        drawWideText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 118, g);
    }

    public void drawWinByRunsScreen(Graphics g) {
        drawFieldScene(g);
        g.setColor(255, 50, 50);
        g.fillRect(16, 49, 96, 27);
        g.setColor(50, 50, 255);
        g.drawRect(16, 49, 96, 27);

        drawWideText(PlayScene.bowlingTeam + " WIN BY", 64 - (PlayScene.bowlingTeam + " WIN BY").length() * 8 / 2, 54, g);
        // The first innings total is target - 1, so the margin is target - totalRuns - 1: a target
        // of 151 and a chase of 140 gives 10 runs, and a gap of 2 gives "1 Run".
        if ((PlayScene.target - PlayScene.totalRuns) == 2) {
            drawWideText("1 Run", 64 - "1 Run".length() * 8 / 2, 64, g);
        } else {
            drawWideText("" + (PlayScene.target - PlayScene.totalRuns - 1) + " Runs", 64 - ("" + (PlayScene.target - PlayScene.totalRuns - 1) + " Runs").length() * 8 / 2, 64, g);
        }
        g.setColor(50, 50, 255);
        g.fillRect(0, 115, 128, 13);
        if (gameType == 3) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            g.drawString("#", 21, 106, Graphics.TOP | Graphics.LEFT);
            drawSmallText("   To show scoreboard.", 10, 108, g, 1);
        }
        drawWideText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 118, g);
    }

    public void drawPlayer1Select(Graphics g) {
        drawMenuBackdrop(g);
        try {
            // The flag and arrow sheets load on first use and are freed when team selection is
            // left.
            if (flagsImage == null) {
                flagsImage = Image.createImage("/allflags.png");
            }
            if (arrowImage == null) {
                arrowImage = Image.createImage("/arrowUp.png");
            }
        } catch (Exception ex) {
        }
        if (gameType == 3) {
            drawWideText("Player 1", 64 - "Player 1".length() * 8 / 2, 7, g);
        } else {
            drawWideText("Your Team", 64 - "Your Team".length() * 8 / 2, 7, g);
        }
        g.setClip(74, 17, 9, 17);
        if (arrowImage != null) {
            g.drawImage(arrowImage, 74, 17, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, 128, 128);
        // one 26 pixel wide flag per team
        g.setClip(48, 17, 26, 17);
        if (flagsImage != null) {
            g.drawImage(flagsImage, 48 - (selection - 1) * 26, 17, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, 128, 128);
        try {
            // The highlighted team is written into battingTeam and selectedOption on every frame,
            // so they hold the choice when Select is pressed.
            PlayScene.battingTeam = new String(teams[selection - 1]);
        } catch (Exception ex) {
        }
        selectedOption = selection;
        drawWideText(PlayScene.battingTeam, 64 - PlayScene.battingTeam.length() * 8 / 2, 39, g);
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    /**
     * Draws over what the first team screen left: it paints out player 1's arrow and the second
     * name box but leaves player 1's flag and name visible.
     */
    public void drawPlayer2Select(Graphics g) {
        try {
            g.setColor(0, 170, 30);
            g.fillRect(74, 19, 9, 17);
            try {
                if (flagsImage == null) {
                    flagsImage = Image.createImage("/allflags.png");
                }
                if (arrowImage == null) {
                    arrowImage = Image.createImage("/arrowUp.png");
                }
            } catch (Exception ex) {
            }
            drawWideText("v/s", 64 - "v/s".length() * 8 / 2, 52, g);
            if (gameType == 3) {
                drawWideText("Player 2", 64 - "Player 2".length() * 8 / 2, 62, g);
            } else {
                drawWideText("Opponent", 64 - "Opponent".length() * 8 / 2, 62, g);
            }
            g.setClip(74, 71, 9, 17);
            if (arrowImage != null) {
                g.drawImage(arrowImage, 74, 71, Graphics.TOP | Graphics.LEFT);
            }
            g.setClip(0, 0, 128, 128);
            g.setClip(48, 71, 26, 17);
            if (flagsImage != null) {
                g.drawImage(flagsImage, 48 - (selection - 1) * 26, 71, Graphics.TOP | Graphics.LEFT);
            }
            g.setClip(0, 0, 128, 128);
            PlayScene.bowlingTeam = new String(teams[selection - 1]);
            g.setColor(0, 170, 30);
            g.fillRect(50, 91, 27, 8);
            drawWideText(PlayScene.bowlingTeam, 64 - PlayScene.bowlingTeam.length() * 8 / 2, 92, g);
            g.setColor(0, 70, 210);
            g.fillRect(0, 110, 128, 18);
            drawWideText("Select", 7, 116, g);
            drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
        } catch (Exception ex) {
            // When teams[selection - 1] is out of range, as after player 1 takes team 8 and
            // selection becomes 9, the catch moves selection to 7 so the next frame shows a valid
            // team.
            if (selectedOption == 8) {
                selection = 7;
            } else if (selectedOption == 1) {
                selection = 3;
            }
        }
    }

    public void drawTossElect(Graphics g) {
        // battingTeam is the team player 1 picked, so player 1 calls the toss.
        drawPitchView(g);
        drawWideText(PlayScene.battingTeam + " Calls",
                (128 - (PlayScene.battingTeam + " Calls").length() * 8) / 2, 14, g);
        drawWideText("HEAD", (128 - "HEAD".length() * 8) / 2, 53, g);
        drawWideText("TAIL", (128 - "TAIL".length() * 8) / 2, 69, g);
        g.setColor(0, 60, 200);
        switch (selection) {
            case 1:
                g.fillRect(12, 49, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 47, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 47, Graphics.TOP | Graphics.LEFT);
                }
                // The chosen label is drawn again after the bar so the bar does not cover it.
                drawWideText("HEAD", (128 - "HEAD".length() * 8) / 2, 53, g);
                break;
            case 2:
                g.fillRect(12, 65, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 63, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 63, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("TAIL", (128 - "TAIL".length() * 8) / 2, 69, g);
                break;
            default:
                break;
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawTossAnimation(Graphics g) {
        g.setColor(0, 170, 60);
        g.fillRect(0, 0, 128, 128);
        g.setColor(0, 70, 210);
        g.drawRect(2, 2, 123, 123);
        drawWideText("Toss animation", (128 - "Choose play".length() * 8) / 2, 12, g);
    }

    public void drawOverEnd(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);
        g.setColor(0, 70, 210);
        g.drawRect(2, 2, 123, 123);
        // In the first innings of a two player match, no chase figures exist yet, so only score,
        // overs and the new bowler are listed.
        if (gameType == 3 && firstInnings) {
            drawSmallText("End Of Over", 64 - "End Of Over".length() * 8 / 2, 6, g, 1);
            drawSmallText("Score  : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 10, 20, g, 0);
            drawSmallText("Overs  : " + PlayScene.overs + "." + PlayScene.ballsInOver, 10, 30, g, 0);
            try {
                drawSmallText("New Bowler : " + PlayScene.bowlerNames[PlayScene.bowlerIndex], 10, 55, g, 0);
            } catch (Exception ex) {
            }
        } else {
            drawSmallText("END Of OVEr", 64 - "end of over".length() * 8 / 2, 6, g, 1);
            drawSmallText("Score  : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 10, 20, g, 0);
            drawSmallText("Overs  : " + PlayScene.overs + "." + PlayScene.ballsInOver, 10, 30, g, 0);
            drawSmallText("Target : " + PlayScene.target, 10, 40, g, 0);
            try {
                drawSmallText("Bowler : " + PlayScene.bowlerNames[PlayScene.bowlerIndex], 10, 55, g, 0);
            } catch (Exception ex) {
            }
            // The plural forms switch to singular when 1 run, 1 ball or 1 wicket remains.
            if (PlayScene.target - PlayScene.totalRuns == 1) {
                drawSmallText("1 Run Required", 64 - "1 Run Required".length() * 8 / 2, 70, g, 1);
            } else {
                drawSmallText("" + (PlayScene.target - PlayScene.totalRuns) + " Runs Required",
                        64 - "33 Runs Required".length() * 8 / 2, 70, g, 1);
            }
            if (PlayScene.maxOvers * 6 - PlayScene.overs * 6 - PlayScene.ballsInOver == 1) {
                drawSmallText("in 1 Ball,", 64 - "in 1 ball".length() * 8 / 2, 78, g, 1);
            } else {
                drawSmallText("in " + (PlayScene.maxOvers * 6 - PlayScene.overs * 6 - PlayScene.ballsInOver) + " Balls,",
                        64 - "in 30 balls".length() * 8 / 2, 78, g, 1);
            }
            if (10 - PlayScene.wickets == 1) {
                drawSmallText("with 1 Wicket in hand.", 64 - "with 1 Wicket in hand".length() * 8 / 2, 86, g, 1);
            } else {
                drawSmallText("with " + (10 - PlayScene.wickets) + " Wickets in hand.",
                        64 - "with 7 Wickets in hand".length() * 8 / 2, 86, g, 1);
            }
        }
        if (gameType == 3) {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                    Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            g.drawString("#", 21, 100, Graphics.TOP | Graphics.LEFT);
            drawSmallText("   To show scoreboard.", 10, 102, g, 1);
        }
        drawSmallText("Press Key 5", 64 - "Press Key 5".length() * 8 / 2, 116, g, 1);
    }

    public void drawTossResult(Graphics g) {
        try {
            if (headTailImage == null) {
                headTailImage = Image.createImage("/headTail.png");
            }
        } catch (Exception ex) {
        }
        drawFieldScene(g);
        if (selectedOption == 1) {
            drawWideText("HEAD", (128 - "HEAD".length() * 8) / 2, 8, g);
            // The coin sheet has heads in columns 0 to 29 and tails from 30; drawing it at x 16
            // moves columns 30 to 59 into the 30 pixel clip at x 46.
            g.setClip(46, 20, 30, 30);
            if (headTailImage != null) {
                g.drawImage(headTailImage, 46, 20, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            drawWideText("TAIL", (128 - "TAIL".length() * 8) / 2, 8, g);
            g.setClip(46, 20, 30, 30);
            if (headTailImage != null) {
                g.drawImage(headTailImage, 16, 20, Graphics.TOP | Graphics.LEFT);
            }
        }
        g.setClip(0, 0, 128, 128);
        // battingTeam now names the toss winner, whom page 1223 asks to choose.
        drawWideText(PlayScene.battingTeam + " Win",
                (128 - (PlayScene.battingTeam + " Win").length() * 8) / 2, 56, g);
        drawWideText("Elects", (128 - "Elects".length() * 8) / 2, 66, g);
        drawWideText("Batting", (128 - "batting".length() * 8) / 2, 81, g);
        drawWideText("Bowling", (128 - "Bowling".length() * 8) / 2, 96, g);
        g.setColor(0, 60, 200);
        switch (selection) {
            case 1:
                g.fillRect(12, 79, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 76, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 76, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("Batting", (128 - "batting".length() * 8) / 2, 81, g);
                break;
            case 2:
                g.fillRect(12, 94, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 91, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 91, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("Bowling", (128 - "Bowling".length() * 8) / 2, 96, g);
                break;
            default:
                break;
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawInningsMenu(Graphics g) {
        drawMenuBackdrop(g);
        // Both labels are placed by the width of "2nd Inning", so they line up.
        drawWideText("1st Inning", (128 - "2nd Inning".length() * 8) / 2, 40, g);
        drawWideText("2nd Inning", (128 - "2nd Inning".length() * 8) / 2, 40 + 16, g);
        g.setColor(0, 60, 200);

        switch (selection) {
            case 1:
                g.fillRect(12, 36, 118, 12);
                if (ballImage != null) {
                    g.setClip(5, 34, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 34, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("1st Inning", (128 - "2nd Inning".length() * 8) / 2, 40, g);
                break;
            case 2:
                g.fillRect(12, 55, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 34 + 16, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 34 + 16, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("2nd Inning", (128 - "2nd Inning".length() * 8) / 2, 40 + 16, g);
                break;
            default:
                break;
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    public void drawBattingMenu(Graphics g) {
        drawPitchBackground(g);
        drawWideText("Batting", (128 - "Batting".length() * 8) / 2, 40, g);
        drawWideText("Bowling", (128 - "Batting".length() * 8) / 2, 56, g);
        g.setColor(0, 60, 200);

        switch (selection) {
            case 1:
                g.fillRect(12, 36, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 33, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 33, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("Batting", (128 - "Batting".length() * 8) / 2, 40, g);
                break;
            case 2:
                g.fillRect(12, 36 + 17, 111, 12);
                if (ballImage != null) {
                    g.setClip(5, 33 + 17, ballImage.getWidth() / 3, ballImage.getHeight());
                    g.drawImage(ballImage, 5 - ballImage.getWidth() / 3 * (frameCounter / 2), 33 + 17, Graphics.TOP | Graphics.LEFT);
                }
                drawWideText("Bowling", (128 - "Batting".length() * 8) / 2, 40 + 16, g);
                break;
            default:
                break;
        }
        g.setColor(0, 70, 210);
        g.fillRect(0, 110, 128, 18);
        drawWideText("Select", 7, 116, g);
        drawWideText("Menu", 128 - "Menu".length() * 8 - 7, 116, g);
    }

    // scorecards are drawn once and then left on screen until the next key
    public void drawBattingScorecard(Graphics g) {
        // Clearing the flag first means later frames draw nothing, and the card stays on screen
        // until a key changes page.
        if (redrawScorecard) {
            redrawScorecard = false;
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);
            g.setColor(255, 0, 0);
            g.fillRect(0, 1, 128, 8);

            // After the sides swap for the second innings, the first innings batting side is found
            // in bowlingTeam.
            if (PlayScene.teamsSwapped) {
                drawSmallText(PlayScene.bowlingTeam, 64 - PlayScene.bowlingTeam.length() * 4, 2, g, 1);
            } else {
                drawSmallText(PlayScene.battingTeam, 64 - PlayScene.battingTeam.length() * 4, 2, g, 1);
            }

            //header
            g.setColor(0, 0, 255);
            g.fillRect(0, 9, 128, 8);
            drawSmallText("Batsman     (R)  (b)  (4)  (6)", 5, 10, g, 1);

            // Rows are 9 pixels apart from y 18, so batter index i is highlighted at 9 * i + 18.
            // After the first innings the saved pair is used, and the second only when fewer than
            // 10 wickets fell.
            if (firstInnings) {
                g.setColor(100, 100, 50);
                g.fillRect(2, PlayScene.batterA * 9 + 18, 126, 8);
                g.fillRect(2, PlayScene.batterB * 9 + 18, 126, 8);
            } else {
                g.setColor(100, 100, 50);
                g.fillRect(2, PlayScene.pendingBatter * 9 + 18, 126, 8);
                if (PlayScene.savedWickets < 10) {
                    g.fillRect(2, PlayScene.pendingNext * 9 + 18, 126, 8);
                }
            }

            int y = 19;

            //batter data
            int bat = 0;
            try {
                InputStream is = null;
                if (PlayScene.teamsSwapped) {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.bowlingTeam + ".txt");
                } else {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.battingTeam + ".txt");
                }
                StringBuffer sb = new StringBuffer();
                byte[] b = new byte[1];
                byte delimiter = '~';
                while (is.read(b) != -1) {
                    if (b[0] == delimiter) {
                        // Each '~' ends one player name, drawn in file order 9 pixels apart from y
                        // 19.
                        drawSmallText(sb.toString(), 5, y + bat++ * 9, g, 0);
                        sb = new StringBuffer();
                    } else {
                        sb.append(new String(b));
                    }
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < 11; i++) {
                // Runs, balls, fours and sixes appear in columns at x 57, 77, 97 and 117 for
                // players who batted.
                if (PlayScene.battedFirst[i] != 0) {
                    for (int k = 0; k < 4; k++) {
                        drawSmallText("" + PlayScene.batterStatsFirst[i][k], 57 + k * 20, i * 9 + 19, g, 0);
                    }
                }
            }

            g.setColor(0, 0, 255);
            g.fillRect(0, 117, 128, 8);
            if (firstInnings) {
                drawSmallText("Total : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 8, 118, g, 0);
                drawSmallText("Overs : " + PlayScene.overs + "." + PlayScene.ballsInOver, 70, 118, g, 0);
            } else {
                // Once the first innings is over, its total is taken as target - 1 with the saved
                // wickets and overs.
                drawSmallText("Total : " + (PlayScene.target - 1) + "/" + PlayScene.savedWickets, 8, 118, g, 0);
                drawSmallText("Overs : " + PlayScene.savedOvers + "." + PlayScene.savedBalls, 70, 118, g, 0);
            }
        }
    }

    public void drawBowlingScorecard(Graphics g) {
        if (redrawScorecard) {
            redrawScorecard = false;
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);

            g.setColor(255, 0, 0);
            g.fillRect(0, 3, 128, 8);
            if (PlayScene.teamsSwapped) {
                drawSmallText(PlayScene.battingTeam, 64 - PlayScene.battingTeam.length() * 4, 4, g, 1);
            } else {
                drawSmallText(PlayScene.bowlingTeam, 64 - PlayScene.bowlingTeam.length() * 4, 4, g, 1);
            }

            g.setColor(0, 0, 255);
            g.fillRect(0, 14, 128, 8);
            drawSmallText("Bowling     (O)  (M)  (R)  (W)", 5, 15, g, 1);

            int y = 24;
            //team data
            int team = 0;
            int player = 0;
            try {
                InputStream is = null;
                if (PlayScene.teamsSwapped) {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.battingTeam + ".txt");
                } else {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.bowlingTeam + ".txt");
                }
                StringBuffer sb = new StringBuffer();

                byte[] b = new byte[1];
                byte delimiter = '~';
                while (is.read(b) != -1) {
                    if (b[0] == delimiter) {
                        // only the bowlers among the team lines are listed
                        if (team == 2 || team == 10 || team == 9 || team == 8 || team == 7) {
                            drawSmallText(sb.toString(), 5, y + player++ * 9, g, 0);
                        }
                        team++;
                        sb = new StringBuffer();
                    } else {
                        sb.append(new String(b));
                    }
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < 5; i++) {
                // A bowler's row shows once any over or ball is recorded: entry 0 and entry 1 form
                // "overs.balls" at x 51, and entries 2 to 4 go at x 77, 97 and 117.
                if (PlayScene.bowlerStatsFirst[i][0] != 0 || PlayScene.bowlerStatsFirst[i][1] != 0) {
                    drawSmallText(("" + PlayScene.bowlerStatsFirst[i][0] + "." + PlayScene.bowlerStatsFirst[i][1]), 51, i * 9 + 24, g, 0);
                    for (int k = 2; k < 5; k++) {
                        drawSmallText(("" + PlayScene.bowlerStatsFirst[i][k]), 37 + k * 20, i * 9 + 24, g, 0);
                    }
                }
            }

            g.setColor(0, 0, 255);
            g.fillRect(0, 109, 128, 8);
            if (firstInnings) {
                drawSmallText("Total : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 8, 110, g, 0);
                drawSmallText("Overs : " + PlayScene.overs + "." + PlayScene.ballsInOver, 70, 110, g, 0);
            } else {
                drawSmallText("Total : " + (PlayScene.target - 1) + "/" + PlayScene.savedWickets, 8, 110, g, 0);
                drawSmallText("Overs : " + PlayScene.savedOvers + "." + PlayScene.savedBalls, 70, 110, g, 0);
            }
        }
    }

    public void drawLiveBattingScorecard(Graphics g) {
        if (redrawScorecard) {
            redrawScorecard = false;
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);
            g.setColor(255, 0, 0);
            g.fillRect(0, 1, 128, 8);
            if (PlayScene.teamsSwapped) {
                drawSmallText(PlayScene.battingTeam, 64 - PlayScene.battingTeam.length() * 4, 2, g, 1);
            } else {
                drawSmallText(PlayScene.bowlingTeam, 64 - PlayScene.bowlingTeam.length() * 4, 2, g, 1);
            }
            //header
            g.setColor(0, 0, 255);
            g.fillRect(0, 9, 128, 8);
            drawSmallText("Batsman     (R)  (b)  (4)  (6)", 5, 10, g, 1);

            g.setColor(100, 100, 50);
            // When the tenth wicket falls as dismissal 2, the out batter's index becomes 15, so
            // its highlight at 15 * 9 + 18 = 153 falls below the 128 pixel screen. This changes
            // PlayScene state and clears the dismissal.
            if (PlayScene.wickets >= 10 && PlayScene.dismissal == 2) {
                if (PlayScene.nextBatter == PlayScene.batterA) {
                    PlayScene.batterA = 15;
                } else {
                    PlayScene.batterB = 15;
                }
                PlayScene.dismissal = 0;
            }
            g.fillRect(2, PlayScene.batterA * 9 + 18, 126, 8);
            g.fillRect(2, PlayScene.batterB * 9 + 18, 126, 8);

            int y = 19;

            //batter data
            int bat = 0;
            try {
                InputStream is = null;
                if (PlayScene.teamsSwapped) {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.battingTeam + ".txt");
                } else {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.bowlingTeam + ".txt");
                }
                StringBuffer sb = new StringBuffer();
                byte[] b = new byte[1];
                byte delimiter = '~';
                while (is.read(b) != -1) {
                    if (b[0] == delimiter) {
                        drawSmallText(sb.toString(), 5, y + bat++ * 9, g, 0);
                        sb = new StringBuffer();
                    } else {
                        sb.append(new String(b));
                    }
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < 11; i++) {
                // Second innings figures show for batters with a nonzero outBattersSecond entry.
                if (PlayScene.outBattersSecond[i] != 0) {
                    for (int k = 0; k < 4; k++) {
                        drawSmallText("" + PlayScene.batterStatsSecond[i][k], 57 + k * 20, i * 9 + 19, g, 0);
                    }
                }
            }

            g.setColor(0, 0, 255);
            g.fillRect(0, 117, 128, 8);
            drawSmallText("Total : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 8, 118, g, 0);
            drawSmallText("Overs : " + PlayScene.overs + "." + PlayScene.ballsInOver, 70, 118, g, 0);
        }
    }

    public void drawLiveBowlingScorecard(Graphics g) {
        if (redrawScorecard) {
            redrawScorecard = false;
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 128, 128);
            g.setColor(255, 0, 0);
            g.fillRect(0, 3, 128, 8);

            if (PlayScene.teamsSwapped) {
                drawSmallText(PlayScene.bowlingTeam, 64 - PlayScene.bowlingTeam.length() * 4, 4, g, 1);
            } else {
                drawSmallText(PlayScene.battingTeam, 64 - PlayScene.battingTeam.length() * 4, 4, g, 1);
            }

            g.setColor(0, 0, 255);
            g.fillRect(0, 14, 128, 8);
            drawSmallText("Bowling     (O)  (M)  (R)  (W)", 5, 15, g, 1);

            int y = 24;
            //team data
            int team = 0;
            int player = 0;
            try {
                InputStream is = null;
                if (PlayScene.teamsSwapped) {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.bowlingTeam + ".txt");
                } else {
                    is = this.getClass().getResourceAsStream("/" + PlayScene.battingTeam + ".txt");
                }
                StringBuffer sb = new StringBuffer();
                byte[] b = new byte[1];
                byte delimiter = '~';
                while (is.read(b) != -1) {
                    if (b[0] == delimiter) {
                        if (team == 2 || team == 10 || team == 9 || team == 8 || team == 7) {
                            drawSmallText(sb.toString(), 5, y + player++ * 9, g, 0);
                        }
                        team++;
                        sb = new StringBuffer();
                    } else {
                        sb.append(new String(b));
                    }
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < 5; i++) {
                if (PlayScene.bowlerStatsSecond[i][0] != 0 || PlayScene.bowlerStatsSecond[i][1] != 0) {
                    drawSmallText(("" + PlayScene.bowlerStatsSecond[i][0] + "." + PlayScene.bowlerStatsSecond[i][1]), 51, i * 9 + 24, g, 0);
                    for (int k = 2; k < 5; k++) {
                        drawSmallText(("" + PlayScene.bowlerStatsSecond[i][k]), 37 + k * 20, i * 9 + 24, g, 0);
                    }
                }
            }

            g.setColor(0, 0, 255);
            // The live bowling card adds a target bar above the totals.
            g.fillRect(0, 99, 128, 8);
            g.fillRect(0, 109, 128, 8);
            drawSmallText("Target : " + PlayScene.target, 8, 100, g, 1);

            drawSmallText("Total : " + PlayScene.totalRuns + "/" + PlayScene.wickets, 8, 110, g, 0);
            drawSmallText("Overs : " + PlayScene.overs + "." + PlayScene.ballsInOver, 70, 110, g, 0);
        }
    }

    public void loadGameImages() {
        // Clears the scorecard flag so a card page is not drawn again, then reloads the sheets the
        // cards dropped; net practice has no keeper.
        redrawScorecard = false;
        try {
            if (PlayScene.battingImage == null) {
                PlayScene.battingImage = Image.createImage("/all_batting.png");
            }
            if (gameType != 1 && PlayScene.keeperImage == null) {
                PlayScene.keeperImage = Image.createImage("/wicketkeeper.png");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Called when the canvas leaves the screen. During a match, the page is saved and the in-match
     * menu is forced in, and serviceRepaints makes that menu draw before returning.
     */
    public void hideNotify() {
        if (page > 0 && page < 1000) {
            if (page == 7) {
                nextMenu = 8;
            } else {
                nextMenu = page;
            }
            page = 1000;
            selection = 1;
        }
        repaint();
        serviceRepaints();   //pause everything
    }

    public void drawPracticeScreen(Graphics g) {
        // paint calls this on each frame, so practice.txt is read again every time the screen is
        // drawn.
        loadText(2);
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);

        g.setColor(55, 55, 55);
        g.fillRect(2, 2, 123, 113);
        int y = 18, incre = 10, offset = 15;
        final int x = 7;

        drawWideText("Net Practice", 64 - "Net Practice".length() * 8 / 2, 6, g);
        for (int i = 0; i < help.length; i++) {
            if (help[i] == null) {
                break;
            }
            drawSmallText(help[i], x, y, g, 0);
            y += incre;
        }
        g.setColor(255, 255, 255);

        drawWideText("Press Key 5", 64 - "Press Key 5".length() * 4, 118, g);
    }

    // reads the batting side's players and the bowling side's bowlers
    public void loadTeamNames() {
        // Every '~' entry of the batting side's file is a name, so the file must hold at most 11;
        // more overflow the array, which the IOException handler does not catch.
        PlayScene.batterNames = new String[11];
        int bat = 0;
        try {
            // The resource name is the team code plus ".txt": "Ind" reads "/Ind.txt".
            InputStream is = this.getClass().getResourceAsStream("/" + PlayScene.battingTeam + ".txt");
            StringBuffer sb = new StringBuffer();
            byte[] b = new byte[1];
            byte delimiter = '~';
            while (is.read(b) != -1) {
                if (b[0] == delimiter) {
                    PlayScene.batterNames[bat++] = new String(sb.toString());
                    sb = new StringBuffer();
                } else {
                    sb.append(new String(b));
                }
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PlayScene.bowlerNames = new String[5];
        int team = 0;
        int player = 0;
        try {
            InputStream is = this.getClass().getResourceAsStream("/" + PlayScene.bowlingTeam + ".txt");
            StringBuffer sb = new StringBuffer();
            byte[] b = new byte[1];
            byte delimiter = '~';
            while (is.read(b) != -1) {
                if (b[0] == delimiter) {
                    // Entries 2 and 7 on are taken as bowlers; with 11 entries that is exactly
                    // five, filling bowlerNames.
                    if (team == 2 || team > 6) {
                        PlayScene.bowlerNames[player++] = new String(sb.toString());
                    }
                    team++;
                    sb = new StringBuffer();
                } else {
                    sb.append(new String(b));
                }
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // record 1 holds "win;loss;tie;" for each of the eight teams
    public void loadRanking() {
        try {
            int index = 0;
            // Opened without creating, so a missing store throws and result keeps its values.
            RecordStore rs = RecordStore.openRecordStore("ranking6", false);
            byte[] bytes = rs.getRecord(1);

            String value = new String(bytes);
            for (int i = 0; i < 8; i++) {
                index = value.indexOf(";");
                // Each team takes three ';' terminated fields in win, loss, tie order: "3;1;0;"
                // makes result[0] {3, 1, 0} and leaves the rest for the next team. A parse failure
                // stops the loop, leaving earlier teams updated.
                int win = Integer.parseInt(value.substring(0, index));
                String b = value.substring(index + 1, value.length());
                index = b.indexOf(";");
                int lost = Integer.parseInt(b.substring(0, index));

                b = b.substring(index + 1, b.length());
                index = b.indexOf(";");
                int draw = Integer.parseInt(b.substring(0, index));

                value = b.substring(index + 1, b.length());

                result[i][0] = (byte) win;
                result[i][1] = (byte) lost;
                result[i][2] = (byte) draw;
            }
            rs.closeRecordStore();
        } catch (Exception ex) {
        }
    }

    public void clearRanking() {
        try {
            // Deleting the whole store also removes record 1; a missing store is ignored, and the
            // counts are zeroed anyway.
            RecordStore.deleteRecordStore("ranking6");
        } catch (RecordStoreException er) {
        }
        for (byte i = 0; i < 8; i++) {
            for (byte k = 0; k < 3; k++) {
                result[i][k] = 0;
            }
        }
    }

    public void saveSound() {
        int value = 0;
        if (soundOn == true) {
            value = 1;
        }
        try {
            // Stores "1" or "0" as record 1, adding it on the first save and overwriting it
            // afterwards.
            RecordStore rs = RecordStore.openRecordStore("sound", true);
            String str = Integer.toString(value);
            try {
                byte[] bytes = str.getBytes();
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

    public void loadSound() {
        try {
            // Opened with create set, so on a first run the store exists but is empty, and sound
            // defaults to on.
            RecordStore rs = RecordStore.openRecordStore("sound", true);

            if (rs.getNumRecords() == 1) {
                byte[] bytes = rs.getRecord(1);
                // A record that does not parse leaves soundOn as it was.
                int value = Integer.parseInt(new String(bytes));
                if (value == 1) {
                    soundOn = true;
                } else {
                    soundOn = false;
                }
            } else {
                // nothing stored yet
                soundOn = true;
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static void saveRanking() {
        // Writes the 24 fields in team order as "win;loss;tie;", the layout loadRanking parses.
        StringBuffer sb = new StringBuffer(0);
        for (byte i = 0; i < 8; i++) {
            for (byte k = 0; k < 3; k++) {
                sb.append("" + result[i][k] + ";");
            }
        }
        String str = new String(sb);
        try {
            RecordStore rs = RecordStore.openRecordStore("ranking6", true);
            int n = rs.getNumRecords();
            try {
                byte[] bytes = str.getBytes();

                if (n == 0) {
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
     * Drops every scene and menu sheet before a new PlayScene is built, then hints a collection so
     * the new scene can load its sheets.
     */
    public void releaseImages() {
        PlayScene.runnersImage = null;
        PlayScene.bowlerImage = null;
        PlayScene.keeperImage = null;
        PlayScene.battingImage = null;
        PlayScene.crowdImage = null;
        PlayScene.hoardingImage = null;
        PlayScene.catchImage = null;
        PlayScene.fielderImage = null;
        PlayScene.umpireImage = null;
        PlayScene.umpireLegImage = null;
        titleImage = null;
        wideFont = null;
        ballImage = null;
        arrowImage = null;
        flagsImage = null;
        headTailImage = null;
        System.gc();
    }

    public void drawLoadingScreen(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);
        drawSmallText("Loading ... ", 10, 46, g, 1);

        g.setColor(50, 50, 255);
        g.drawRect(4, 60, 120, 6);
        g.setColor(255, 50, 50);
        // Multiplying before dividing keeps small fractions visible: 2 of 4 tiles gives 2 * 119 /
        // 4 = 59 pixels, and 4 of 4 fills all 119 pixels inside the outline.
        g.fillRect(5, 61, (loadingTiles * 119) / totalTiles, 5);
    }
}
