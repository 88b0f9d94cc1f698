/*
 * Runs the front end of a cricket game as one full-screen canvas: a background thread calls
 * repaint every 80 ms, paint dispatches on the static screen code to draw the current menu or
 * animation, and keyPressed changes screen codes and menu selections or forwards play keys to
 * match.handleKey. Timed screens count paints in match.screenFrame and switch screen themselves at
 * a threshold, so durations are multiples of the 80 ms tick. Images, textLines, rankingStats and
 * screen are static and shared, while settings, key bindings, rankings and bowler figures persist
 * in record stores. The BattingScreen in match is built by the splash loader thread, and most
 * later screens read or write its fields.
 */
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

/**
 * Implements Runnable only for its own repaint loop: the constructor starts a Thread on this
 * object, and its run never returns.
 */
public class CricketCanvas extends FullCanvas implements Runnable {

    /**
     * Order matters here: settings and keys are read before the key-code fields are filled in, and
     * the repaint thread starts with screen already at SPLASH_SCREEN, so the first paint shows the
     * loader.
     */
    public CricketCanvas(Cricket cricket) {
        game = cricket;
        screenWidth = getWidth();
        screenHeight = getHeight();
        // Sets soundOn, slowSpeed and BattingScreen.replayEnabled from the "sett" store; the
        // splash checks soundOn before playing the opening sound.
        loadSettings();
        // If the "setKey" store is missing or unreadable, loadKeys falls back to setDefaultKeys,
        // which copies num4Code to num9Code; those fields are still 0 at this point, so all six
        // shot keys become 0 and the check at the end of the constructor repairs them.
        loadKeys();
        // A missing logo leaves logoImage null; drawLoadingScreen checks for null before drawing
        // it.
        try {
            CricketCanvas.logoImage = Image.createImage("/iglogo1.png");
        } catch (Exception _ex) {
        }
        // If SoundManager construction throws, soundManager stays null.
        try {
            soundManager = new SoundManager(this);
        } catch (Exception _ex) {
        }
        // Eight teams by four columns: wins, losses, ties, and in column 3 the score that
        // computeRankingScores derives. Java already zeroes a new int array, so the loop below
        // only makes that explicit; loadRankings fills columns 0 to 2 later, from the loader
        // thread.
        rankingStats = new int[8][4];
        for (int j = 0; j < 8; j++) {
            for (int k = 0; k < 4; k++) {
                rankingStats[j][k] = 0;
            }
        }
        // These are the codes keyPressed compares against for navigation and fire; keyPressed also
        // tests the literals -5 and 32 alongside fireKeyCode.
        fireKeyCode = -5;
        leftKeyCode = -3;
        rightKeyCode = -4;
        upKeyCode = -1;
        downKeyCode = -2;
        // 49 to 57 and 48 are the character codes of '1' to '9' and '0', which are also the MIDP
        // Canvas numeric key codes; drawControlsScreen subtracts 48 from a stored shot key to
        // print its digit, e.g. 52 prints 4.
        num1Code = 49;
        num2Code = 50;
        num3Code = 51;
        num4Code = 52;
        num5Code = 53;
        num6Code = 54;
        num7Code = 55;
        num8Code = 56;
        num9Code = 57;
        num0Code = 48;
        // screen is static, so every method here reads the same state code, and a new canvas
        // instance starts from whatever value is stored.
        CricketCanvas.screen = CricketCanvas.SPLASH_SCREEN;
        // The thread only drives repaint; the state changes happen in paint and keyPressed, which
        // the system calls on its event thread.
        thread = new Thread(this);
        thread.start();
        // Both keys still 0 means loadKeys fell back to defaults before num4Code to num9Code were
        // set, or the stored bindings were zeros; calling setDefaultKeys again now binds '4' to
        // '9' and saves them.
        if (cutKey == 0 && defenceKey == 0) {
            setDefaultKeys();
        }
    }

    /**
     * Never exits: each pass asks for a repaint and sleeps 80 ms, so one paint is roughly one tick
     * and a 50-frame animation lasts about 4 s. An interrupt only cuts one sleep short.
     */
    public final void run() {
        do {
            repaint();
            try {
                Thread.sleep(80);
            } catch (Exception _ex) {
            }
        } while (true);
    }

    /**
     * Splash frame: a black background, the centred logo, a loader started once, and a progress
     * bar at (28, 170) that is 120 by 10 pixels.
     */
    public void drawLoadingScreen(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        if (logoImage != null) {
            // Anchor 20 is Graphics.TOP | Graphics.LEFT, so the image is centred by subtracting
            // half its size from the screen centre.
            g.drawImage(logoImage, screenWidth / 2 - logoImage.getWidth() / 2, screenHeight / 2 - logoImage.getHeight() / 2, 20);
        }

        // The null check keeps the loader to a single instance while the splash keeps repainting;
        // MAIN_MENU later sets loader back to null, once the splash is no longer shown.
        if (loader == null) {
            // Loads the menu resources on a background thread while the progress bar is shown
            loader = new Runnable() {

                public int tick;
                private final CricketCanvas canvas;

                {
                    // The instance initializer starts the worker thread as soon as the anonymous
                    // object is built, before the assignment to loader has finished; canvas is the
                    // enclosing CricketCanvas that the worker writes into.
                    canvas = CricketCanvas.this;
                    tick = 0;
                    new Thread(this).start();
                }

                // Each image is loaded only if still null, and loadProgress rises by one after
                // each of the five image steps. An exception skips every later step silently, so
                // match stays null and the progress stops at the step that failed.
                public void run() {
                    try {
                        if (titleImage == null) {
                            titleImage = Image.createImage("/title_1.png");
                        }
                        // loadStep and loadProgress are static counters that paint reads on the
                        // event thread while this worker thread writes them.
                        loadProgress++;
                        loadStep++;
                        if (BattingScreen.battingImage == null) {
                            BattingScreen.battingImage = Image.createImage("/all_batting.png");
                        }
                        loadProgress++;
                        if (arrowOneImage == null) {
                            arrowOneImage = Image.createImage("/arrow_1.png");
                        }
                        loadProgress++;
                        loadStep++;
                        if (arrowTwoImage == null) {
                            arrowTwoImage = Image.createImage("/arrow_2.png");
                        }
                        loadStep++;
                        loadProgress++;
                        if (fontImage == null) {
                            fontImage = Image.createImage("/font_w_8x6.png");
                        }
                        loadStep++;
                        loadProgress++;
                        if (flagsImage == null) {
                            flagsImage = Image.createImage("/allflags.png");
                        }
                        loadStep++;
                        loadProgress++;

                        // The match is built only after all the menu images; then the saved
                        // rankings are read into rankingStats and the menu arrows are placed, the
                        // left at x 10 and the right at screenWidth - 25, e.g. 151 on a 176-pixel
                        // screen.
                        canvas.match = new BattingScreen(canvas.game);
                        canvas.loadRankings();
                        canvas.menuIndex = 0;
                        canvas.match.screenFrame = 1;
                        canvas.leftArrowX = 10;
                        canvas.rightArrowX = canvas.screenWidth - 25;
                    } catch (Exception _ex) {
                    }
                }
            };
        }
        // The white track is drawn first and the red fill over it.
        g.setColor(255, 255, 255);
        g.fillRect(28, 170, 120, 10);

        g.setColor(255, 0, 0);
        // The integer division happens first: 120 / 17 is 7, so each unit of loadProgress adds 7
        // pixels, e.g. 5 units give 35 pixels and 17 give 119.
        g.fillRect(28, 170, 120 / loadTotal * loadProgress, 10);

        // From loadTotal - 1 onward the whole 120-pixel track is painted red, covering the gap the
        // truncated width leaves (16 * 7 = 112).
        if (loadProgress >= loadTotal - 1) {
            g.fillRect(28, 170, 120, 10);
        }
        // The yellow outline is drawn last so it sits on top of both fills.
        g.setColor(252, 255, 0);
        g.drawRect(28, 170, 120, 10);
    }

    /**
     * Binds cut, defence, pull, off drive, straight drive and on drive to the codes in num4Code
     * through num9Code and saves them at once; while those fields are still 0, every shot key
     * becomes 0.
     */
    public void setDefaultKeys() {
        cutKey = num4Code;
        defenceKey = num5Code;
        pullKey = num6Code;
        offDriveKey = num7Code;
        straightDriveKey = num8Code;
        onDriveKey = num9Code;
        saveKeys();
    }

    /**
     * Called by the system after each repaint request. The shared menu frame is drawn first for
     * menu screens, then a switch on screen draws the current state and, for timed screens,
     * advances match.screenFrame and picks the next screen. Every branch returns, so only one
     * state is drawn per paint.
     */
    public void paint(Graphics g) {
        Graphics graphics = g;

        // In a two-player second innings (autoEnd set) with no wickets left, once ballEndTick
        // passes 12 the match state is updated on every paint; this is skipped while a replay runs
        // with replays enabled.
        if (match != null && twoPlayer && match.wicketsLeft <= 0 && match.ballEndTick > 12 && match.autoEnd) {
            if (!BattingScreen.replayEnabled || !match.replaying) {
                match.updateGameState();
            }
        }

        // Menu screens share one frame: a black panel from y 157 down with a white border, the
        // title image at the top and two arrows at y 187. The per-screen draw methods then only
        // write their prompt and the current item.
        if (screen == SETTINGS_MENU || screen == DEFAULT_KEYS_CONFIRM || screen == EXIT_CONFIRM || screen == SHOT_MENU
                || screen == MATCH_TYPE_MENU || screen == MAIN_MENU || screen == PAUSE_MENU || screen == DIFFICULTY_MENU
                || screen == PLAYER_COUNT_MENU || screen == TOSS_CALL_SCREEN || screen == OVERS_SELECT
                || screen == INNING_MENU || screen == BATTING_BOWLING_MENU || screen == RESET_CONFIRM) {
            graphics.setColor(0, 0, 0);
            graphics.fillRect(0, 157, screenWidth, screenHeight - 157);
            graphics.setColor(255, 255, 255);
            graphics.drawRect(1, 157, screenWidth - 2, screenHeight - 155);
            if (titleImage != null) {
                graphics.drawImage(titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            }

            // Draw menu arrows
            graphics.setClip(leftArrowX, 187, 12, 10);
            graphics.drawImage(arrowOneImage, leftArrowX, 187, 4 | 0x10);
            // arrowOneImage holds two 12-pixel arrows side by side. The left arrow shows the first
            // under a clip at leftArrowX; here the image is shifted 12 pixels left under a clip at
            // rightArrowX, so the second shows.
            graphics.setClip(rightArrowX, 187, 12, 10);
            graphics.drawImage(arrowOneImage, rightArrowX - 12, 187, 4 | 0x10);

            // While an image batch is loading (loadingFlag 1), menu screens show only this text
            // and the switch below is skipped.
            if (loadingFlag == 1) {
                String loadingText = "Loading....";
                drawText(loadingText, screenWidth / 2 - (loadingText.length() * charWidth) / 2, 190, graphics);
                return;
            }
        }

        switch (screen) {
            // The splash ends when loadProgress reaches loadTotal; the opening sound plays only on
            // that paint, because screen changes to MAIN_MENU in the same step.
            case SPLASH_SCREEN:
                drawLoadingScreen(graphics);
                if (loadProgress >= loadTotal) {
                    if (soundOn) {
                        soundManager.playOpenSound();
                    }
                    screen = MAIN_MENU;
                }
                return;

            // The first main-menu paint also wraps this Graphics with DirectUtils for the match;
            // the logo and loader are dropped, and System.gc runs on every main-menu paint.
            case MAIN_MENU:
                drawMainMenu(graphics);
                if (match.directGraphics == null) {
                    match.directGraphics = DirectUtils.getDirectGraphics(graphics);
                }
                if (logoImage != null) {
                    logoImage = null;
                }
                if (loader != null) {
                    loader = null;
                }
                System.gc();
                return;

            case TEAM_SELECTION:
                drawTeamSelect(graphics);
                return;

            // Normal play: the match is unpaused and counting and draws itself, and a pending
            // pause request switches to the overlay state 500 for the next paint.
            case MAIN_TAB:
                match.paused = false;
                match.counting = true;
                match.paint(graphics);
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            case HELP_SCREEN:
                drawHelpScreen(graphics);
                return;

            case ABOUT_SCREEN:
                drawAboutScreen(graphics);
                return;

            case SETTINGS_MENU:
                drawSettingsMenu(graphics);
                return;

            case RANKINGS_SCREEN:
                drawRankingScreen(graphics);
                return;

            case PAUSE_MENU:
                drawInGameMenu(graphics);
                return;

            case DIFFICULTY_MENU:
                drawDifficultyMenu(graphics);
                return;

            // drawTextPage may itself move to the field view 499 in a two-player first innings
            // instead of drawing.
            case PROMPT_SCREEN:
                drawTextPage(graphics);
                return;

            case MATCH_TYPE_MENU:
                drawMatchTypeMenu(graphics);
                return;

            // Here match.paused is set true, and the timed screens below go back to
            // PRACTICE_BATTING instead of MAIN_TAB when it is set, so the flag marks net-practice
            // mode rather than a paused game.
            case SHOT_MENU:
                match.paused = true;
                match.counting = true;
                drawShotMenu(graphics);
                return;

            case PRACTICE_BATTING:
                match.paused = true;
                match.counting = true;
                match.drawBatting(graphics);
                return;

            case OPPONENT_SELECTION:
                drawOpponentSelect(graphics);
                return;

            case OVERS_SELECT:
                drawOversMenu(graphics);
                return;

            case TOSS_CALL_SCREEN:
                drawTossCall(graphics);
                return;

            // Coin toss: drawBowlingAnimation takes its positions from screenFrame, which runs 0
            // to 77 and then resets, so 78 paints, about 6.2 s, pass before TOSS_RESULT. A fire
            // press jumps straight to the result.
            case TOSS_ANIMATION:
                drawBowlingAnimation(graphics);
                match.screenFrame++;
                if (match.screenFrame > 77) {
                    match.screenFrame = 0;
                    screen = TOSS_RESULT;
                }
                return;

            case TOSS_RESULT:
                drawTossResult(graphics);
                return;

            // screenFrame is held at 7 and clearFlag cleared on every paint while the break screen
            // waits for fire; nothing is drawn while a pause is pending.
            case INNINGS_BREAK:
                match.screenFrame = 7;
                match.clearFlag = false;
                if (!pauseRequested) {
                    drawInningsBreak(graphics);
                }
                return;

            // Walks the batsman back until screenFrame reaches 20, counting from the value it
            // entered with, then clears the replay flags and shows the innings break with
            // screenFrame 1.
            case BATSMAN_BACK_ANIM:
                System.out.println("Batsman Back 333 " + match.replaying + " walkFlag " + match.walkFlag);
                match.drawBatsmanBack(graphics);
                match.screenFrame++;
                match.walkFlag = true;
                if (match.screenFrame >= 20) {
                    match.replaying = false;
                    match.clearFlag = false;
                    match.screenFrame = 1;
                    screen = INNINGS_BREAK;
                }
                return;

            case INNING_MENU:
                drawInningMenu(graphics);
                return;

            case BATTING_BOWLING_MENU:
                drawBattingBowlingMenu(graphics);
                return;

            // Shows one of four prebuilt scoreboard images, chosen by bowlerSide and batsmanSide
            // in drawBackground.
            case SCOREBOARD:
                drawBackground(graphics);
                return;

            // Slides the scoreboard in from the right at x = screenWidth - 10 * screenFrame, e.g.
            // 176 - 170 = 6 at frame 17; after that it settles on SCOREBOARD.
            case SCOREBOARD_SLIDE:
                drawScrollingBackground(graphics);
                match.screenFrame++;
                if (match.screenFrame > 17) {
                    match.screenFrame = 1;
                    screen = SCOREBOARD;
                }
                return;

            // The result screens reset menuIndex on every paint, so the main menu opens at its
            // first item after fire.
            case WIN_SCREEN:
                match.drawWinScreen(graphics);
                menuIndex = 0;
                return;

            case LOSS_SCREEN:
                match.drawLossScreen(graphics);
                menuIndex = 0;
                return;

            case TIE_SCREEN:
                match.drawTieScreen(graphics);
                menuIndex = 0;
                return;

            case CONTROLS_SCREEN:
                drawControlsScreen(graphics);
                return;

            // screenFrame loops 0 to 8, a nine-paint cycle of about 0.72 s that drawShotScreen
            // splits into three two-paint frames and a three-paint hold.
            case SHOT_SETTINGS:
                drawShotScreen(graphics);
                match.screenFrame++;
                if (match.screenFrame > 8) {
                    match.screenFrame = 0;
                }
                return;

            case DEFAULT_KEYS_CONFIRM:
                drawDefaultKeysConfirm(graphics);
                return;

            case RESET_CONFIRM:
                drawResetConfirm(graphics);
                return;

            case EXIT_CONFIRM:
                drawExitConfirm(graphics);
                return;

            case PLAYER_COUNT_MENU:
                drawPlayerCountMenu(graphics);
                return;

            // State 222 draws nothing and only counts frames.
            case 222:
                match.screenFrame++;
                return;

            // Net-practice introduction, whose text keyPressed loads from /practice.txt;
            // pendingSwap is set to 1 on every paint.
            case 231:
                match.pendingSwap = 1;
                drawNetPractice(graphics);
                return;

            // Tutorial shown after a practice shot is chosen: it forces one-player mode and lasts
            // until screenFrame passes 25, about 2 s, unless fire skips straight to
            // PRACTICE_BATTING.
            case 241:
                twoPlayer = false;
                match.paintTutorial(graphics);
                match.screenFrame++;
                if (match.screenFrame > 25) {
                    screen = PRACTICE_BATTING;
                }
                return;

            // Field view shown before a ball. It lasts 20 paints in one-player play and in a
            // two-player first innings, and 40 in a two-player second innings (autoEnd).
            // One-player then goes to MAIN_TAB; two-player resets the per-ball state below and
            // goes to the pass screen 5571.
            case 499:
                match.drawField(graphics);
                match.screenFrame++;
                if ((twoPlayer == false && match.screenFrame >= 20) || (twoPlayer && (match.screenFrame >= 20) && match.autoEnd == false) || (twoPlayer && (match.screenFrame >= 40) && match.autoEnd)) {
                    if (twoPlayer) {
                        match.ballEndTick = 0;
                        match.ballTimer = 0;
                        // Outside practice, while animationStep differs from ballsInOver, the next
                        // ball gets a delay of 12; otherwise the delay is 0 and markerY, markerX,
                        // bowlerIndex and difficulty go back to 76, 60, 1 and 1.
                        if (!match.paused && match.animationStep != match.ballsInOver) {
                            match.ballDelay = 12;
                        } else {
                            match.ballDelay = 0;
                            match.markerY = 76;
                            match.markerX = 60;
                            match.bowlerIndex = 1;
                            match.difficulty = 1;
                        }
                        // Every per-ball field goes back to its start value here, so hit, out,
                        // replay and running flags from the last delivery do not carry into the
                        // pass screen and the next ball.
                        match.flagI = true;
                        BattingScreen.finished = false;
                        match.deliveryInProgress = false;
                        match.phase = 1;
                        match.aimSlot = 0;
                        match.currentFrame = 0;
                        match.ballRow = 0;
                        match.batsmanRunCount = 0;
                        match.screenFrame = 0;
                        match.chosenShot = 0;
                        match.batsmanReady = false;
                        match.needsRedraw = false;
                        match.ballHit = false;
                        match.bowlingFlag = false;
                        match.frame = 0;
                        match.spacing = 4;
                        match.replaying = false;
                        match.replayShown = false;
                        match.delayState = 1;
                        match.delayFrames = 0;
                        match.ballPhase = 1;
                        match.isCountingDown = false;
                        match.animTicks = 0;
                        match.batterOut = false;
                        match.bowlerRunning = false;
                        match.ballDirection = 1;
                        match.extraRuns = 0;
                        match.animPhase = 0;
                        screen = 5571;
                    } else {
                        screen = MAIN_TAB;
                    }
                    match.screenFrame = 0;
                }
                // ballResolved is cleared on every paint of the field view, not only when it ends.
                match.ballResolved = false;
                return;

            // The pause overlay is drawn over whatever the last paint left, since nothing clears
            // the screen first; the pending pause request is consumed here so the play screens
            // stop switching to 500.
            case 500:
                drawPauseOverlay(graphics);
                if (pauseRequested) {
                    pauseRequested = false;
                }
                return;

            // Run-shot animation for 50 paints, about 4 s, then back to play, or to practice when
            // match.paused is set.
            case 501:
                match.paintRunShot(graphics);
                match.screenFrame++;
                if (match.screenFrame >= 50) {
                    if (!match.paused) {
                        screen = MAIN_TAB;
                    } else {
                        screen = PRACTICE_BATTING;
                    }
                    match.screenFrame = 0;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Boundary-four animation. Replays of a bowled delivery also draw the running map,
            // offset by (frame + frame / 3 - delayFrames) / 2: frame 30 with delayFrames 4 gives
            // (30 + 10 - 4) / 2 = 18.
            case 504:
                match.paintFour(graphics);
                match.screenFrame++;
                if (match.replaying && match.isBowling) {
                    if (match.delayFrames > 0) {
                        int y = (match.frame + match.frame / 3 - match.delayFrames) / 2;
                        match.drawRunningMap(graphics, y);
                    } else {
                        match.drawRunningMap(graphics, 0);
                    }
                }
                // screenFrame was already raised above, so this screen advances 2 per paint and
                // reaches 90 after 45 paints, about 3.6 s at the 80 ms loop.
                match.screenFrame++;
                if (match.screenFrame >= 90) {
                    if (!match.paused) {
                        screen = MAIN_TAB;
                    } else {
                        screen = PRACTICE_BATTING;
                    }
                    match.screenFrame = 0;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Six animation for 57 paints, about 4.6 s, then back to play or practice.
            case 506:
                match.paintSixAnimation(graphics);
                match.screenFrame++;
                if (match.screenFrame >= (50 + 7)) {
                    if (!match.paused) {
                        screen = MAIN_TAB;
                    } else {
                        screen = PRACTICE_BATTING;
                    }
                    match.screenFrame = 0;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // End-of-over display for 20 paints, then the two-player pass screen 5571, one-player
            // play, or practice.
            case 510:
                match.drawEndOfOver(graphics);
                match.screenFrame++;
                if (match.screenFrame >= 20) {
                    if (pauseRequested) {
                        screen = 500;
                    }
                    if (!match.paused) {
                        if (twoPlayer) {
                            screen = 5571;
                        } else {
                            screen = MAIN_TAB;
                        }
                    } else {
                        screen = PRACTICE_BATTING;
                    }
                    match.screenFrame = 0;
                }
                return;

            // Out screen after a wicket. With replays on and no replay running, entering at frame
            // 1 jumps to 40, so the 40-paint wait ends on this same paint (40, then 41 after the
            // increment). While the innings goes on it shows the dismissal; otherwise it walks the
            // batsman back and then ends the innings or updates the game.
            case 521:
                if (!match.replaying && BattingScreen.replayEnabled && match.screenFrame == 1) {
                    match.screenFrame = 40;
                }
                menuIndex = 0;
                match.screenFrame++;
                // wicketsLeft >= 0 with totalBalls above ballCount means the innings goes on: 40
                // paints in play, 20 in practice. The dismissal is drawn only during a replay or
                // with replays off.
                if (match.wicketsLeft >= 0 && match.totalBalls > match.ballCount) {
                    if (match.replaying || !BattingScreen.replayEnabled) {
                        match.drawOut(graphics);
                    }
                    if (!match.paused) {
                        if (match.screenFrame >= 40) {
                            if (!match.paused) {
                                screen = MAIN_TAB;
                            } else {
                                screen = PRACTICE_BATTING;
                            }
                            match.screenFrame = 0;
                        }
                    } else if (match.screenFrame >= 20) {
                        if (!match.paused) {
                            screen = MAIN_TAB;
                        } else {
                            screen = PRACTICE_BATTING;
                        }
                        match.screenFrame = 0;
                    }
                } else {
                    System.out.println("Batsman Back 222 " + match.replaying + " walkFlag " + match.walkFlag);
                    if (!match.paused) {
                        match.drawBatsmanBack(graphics);
                        if (match.screenFrame >= 20) {
                            match.replaying = false;
                            match.clearFlag = false;
                            // autoEnd false is the first innings, which goes to the break; in the
                            // second innings updateGameState decides what follows.
                            if (match.autoEnd == false) {
                                screen = INNINGS_BREAK;
                                match.screenFrame = 0;
                            } else {
                                match.updateGameState();
                            }
                        }
                    } else if (match.screenFrame >= 20) {
                        screen = PRACTICE_BATTING;
                        match.screenFrame = 0;
                    }
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Aiming phase of 50 paints. In two-player games the chosen marker becomes the ball
            // position and the pass screen 557 follows; one-player returns to MAIN_TAB.
            case 555:
                match.paintAiming(graphics);
                match.screenFrame++;
                if (match.screenFrame >= 50) {
                    if (twoPlayer) {
                        match.ballX = match.markerX;
                        match.ballY = match.markerY;
                        match.phase = 1;
                        screen = 557;
                    } else {
                        screen = MAIN_TAB;
                    }
                    match.screenFrame = 0;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // The pass screen has no timer; it is left only through match or key handling, or
            // through the pause overlay.
            case 557:
                match.paintPassScreen(graphics);
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Wicket animation for 50 paints, then state 5211 with screenFrame 0.
            case 5001:
                match.paintAnimation(graphics);
                match.screenFrame++;
                if (match.screenFrame >= 50) {
                    match.screenFrame = 0;
                    screen = 5211;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Catch animation for 75 paints, about 6 s; after it a replay shows the out screen
            // 521, the last wicket settles the match below, and any other wicket goes to 521.
            case 5002:
                match.paintCatch(graphics);
                match.screenFrame++;
                if (match.screenFrame >= 75) {
                    if (match.replaying && BattingScreen.replayEnabled) {
                        match.screenFrame = 0;
                        screen = 521;
                    } else if (match.wicketsLeft <= 0) {
                        // With target 146, 144 or fewer is a loss and 145 a tie. Anything higher
                        // goes to updateGameState.
                        if (match.runs < match.target - 1) {
                            if (game.screen.soundOn) {
                                game.screen.soundManager.playBgMusicAlt();
                            }
                            System.out.println("Lose 2");
                            screen = LOSS_SCREEN;
                            // A loss adds to column 1 (losses) of the batting team and column 0
                            // (wins) of the bowling team; the runs of batsman2, or of batsman1
                            // when isSwapped is set, are copied into batsmanRuns at that batsman's
                            // playerIndex.
                            rankingStats[match.battingTeamIndex][1]++;
                            rankingStats[match.bowlingTeamIndex][0]++;
                            match.ballResolved = true;
                            if (!match.isSwapped) {
                                match.batsmanRuns[match.batsman2.playerIndex] = match.batsman2.runs;
                            } else {
                                match.batsmanRuns[match.batsman1.playerIndex] = match.batsman1.runs;
                            }
                        } else if (match.runs == match.target - 1) {
                            if (game.screen.soundOn) {
                                game.screen.soundManager.playBgMusicAlt();
                            }
                            screen = TIE_SCREEN;
                            // A tie adds to column 2 for both teams.
                            rankingStats[match.battingTeamIndex][2]++;
                            rankingStats[match.bowlingTeamIndex][2]++;
                            match.ballResolved = true;
                            if (!match.isSwapped) {
                                match.batsmanRuns[match.batsman2.playerIndex] = match.batsman2.runs;
                            } else {
                                match.batsmanRuns[match.batsman1.playerIndex] = match.batsman1.runs;
                            }
                        } else {
                            match.updateGameState();
                        }
                    } else {
                        match.screenFrame = 0;
                        screen = 521;
                    }
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Draws nothing: sets isBowling, which turns on the running map in state 504, and
            // switches there on the same paint.
            case 5003:
                match.isBowling = true;
                screen = 504;
                return;

            // Follows the wicket animation with the rules of 521 but without its replay skip: the
            // dismissal shows for 40 paints (20 in practice), or at the end of an innings the
            // batsman walks back for 20.
            case 5211:
                System.out.println("Batsman Back 111 " + match.replaying + " walkFlag " + match.walkFlag);
                match.screenFrame++;
                if ((match.wicketsLeft >= 0) && (match.totalBalls > match.ballCount)) {
                    if (!match.paused) {
                        match.drawOut(graphics);
                        if (match.screenFrame >= 40) {
                            screen = MAIN_TAB;
                            match.screenFrame = 0;
                        }
                    } else if (match.screenFrame >= 20) {
                        screen = PRACTICE_BATTING;
                        match.screenFrame = 0;
                    }
                } else if (!match.paused) {
                    match.drawBatsmanBack(graphics);
                    if (match.screenFrame >= 20) {
                        match.replaying = false;
                        match.clearFlag = false;
                        if (match.autoEnd == false) {
                            screen = INNINGS_BREAK;
                            match.screenFrame = 0;
                        } else {
                            match.updateGameState();
                        }
                    }
                } else if (match.screenFrame >= 20) {
                    screen = PRACTICE_BATTING;
                    match.screenFrame = 0;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // At the start of the second innings (ballCount 0 with autoEnd set) a pending pause is
            // dropped instead of opening the overlay.
            case 5571:
                match.paintPassScreen(graphics);
                if (match.ballCount == 0 && match.autoEnd) {
                    pauseRequested = false;
                }
                if (pauseRequested) {
                    screen = 500;
                }
                return;

            // Codes not listed draw nothing.
            default:
                break;
        }
    }

    /**
     * Loads every match sprite into BattingScreen's static fields, skipping any already loaded. On
     * an exception it calls itself again, and the null checks make the retry resume at the first
     * image still missing. loadingFlag stays 1 meanwhile, so keyPressed ignores keys and menus
     * show the loading text.
     */
    public final void loadGameImages() {
        loadingFlag = 1;
        try {
            if (arrowOneImage == null) {
                arrowOneImage = Image.createImage("/arrow_1.png");
            }
            if (arrowTwoImage == null) {
                arrowTwoImage = Image.createImage("/arrow_2.png");
            }
            if (fontImage == null) {
                fontImage = Image.createImage("/font_w_8x6.png");
            }
            if (flagsImage == null) {
                flagsImage = Image.createImage("/allflags.png");
            }
            if (BattingScreen.keeperImage == null) {
                BattingScreen.keeperImage = Image.createImage("/wicketkeeper.png");
            }
            if (BattingScreen.groundImage == null) {
                BattingScreen.groundImage = Image.createImage("/pitch_new.png");
            }
            if (BattingScreen.stumpsImage == null) {
                BattingScreen.stumpsImage = Image.createImage("/stumps12.png");
            }
            if (BattingScreen.catchImage == null) {
                BattingScreen.catchImage = Image.createImage("/catch.png");
            }
            if (BattingScreen.catchFlipImage == null) {
                BattingScreen.catchFlipImage = Image.createImage("/catch-Flip.png");
            }
            if (BattingScreen.batsmanSprite == null) {
                BattingScreen.batsmanSprite = Image.createImage("/batsman_walk.png");
            }
            if (BattingScreen.duckImage == null) {
                BattingScreen.duckImage = Image.createImage("/duck.png");
            }
            if (BattingScreen.bowlerImage == null) {
                BattingScreen.bowlerImage = Image.createImage("/Bowler_run.png");
            }
            if (BattingScreen.bowlersImage == null) {
                BattingScreen.bowlersImage = Image.createImage("/allbowlers.png");
            }
            if (BattingScreen.throwImage == null) {
                BattingScreen.throwImage = Image.createImage("/throw.png");
            }
            if (BattingScreen.umpireImage == null) {
                BattingScreen.umpireImage = Image.createImage("/Numpire_all_top.png");
            }
            if (BattingScreen.battingImage == null) {
                BattingScreen.battingImage = Image.createImage("/all_batting.png");
            }
            if (BattingScreen.run3Image == null) {
                BattingScreen.run3Image = Image.createImage("/run_03.png");
            }
            if (BattingScreen.run3FlipImage == null) {
                BattingScreen.run3FlipImage = Image.createImage("/run_03-Flip.png");
            }
            if (BattingScreen.crowdImage == null) {
                BattingScreen.crowdImage = Image.createImage("/crowd_01_02.png");
            }
            if (BattingScreen.field1Image == null) {
                BattingScreen.field1Image = Image.createImage("/field_01.png");
            }
            if (BattingScreen.field1FlipImage == null) {
                BattingScreen.field1FlipImage = Image.createImage("/field_01-Flip.png");
            }
            if (BattingScreen.field2Image == null) {
                BattingScreen.field2Image = Image.createImage("/field-2.png");
            }
            if (BattingScreen.field3Image == null) {
                BattingScreen.field3Image = Image.createImage("/field-3.png");
            }
            if (BattingScreen.field3FlipImage == null) {
                BattingScreen.field3FlipImage = Image.createImage("/field-3-Flip.png");
            }
            if (BattingScreen.fielderRunImage == null) {
                BattingScreen.fielderRunImage = Image.createImage("/fielder_run_01.png");
            }
            if (BattingScreen.fielderRunFlipImage == null) {
                BattingScreen.fielderRunFlipImage = Image.createImage("/fielder_run_01-Flip.png");
            }
            if (BattingScreen.run2Image == null) {
                BattingScreen.run2Image = Image.createImage("/run_02.png");
            }
            if (BattingScreen.runnersImage == null) {
                BattingScreen.runnersImage = Image.createImage("/runners_1_2.png");
            }
            if (BattingScreen.stumpsZoomedImage == null) {
                BattingScreen.stumpsZoomedImage = Image.createImage("/stumps_zoomed_1_2.png");
            }
            if (BattingScreen.runOutBgImage == null) {
                BattingScreen.runOutBgImage = Image.createImage("/run_out_Bg2.png");
            }
            if (BattingScreen.coinImage == null) {
                BattingScreen.coinImage = Image.createImage("/coin_all.png");
            }
            if (BattingScreen.handsImage == null) {
                BattingScreen.handsImage = Image.createImage("/hands_01_02.png");
            }
            if (BattingScreen.headsTailsImage == null) {
                BattingScreen.headsTailsImage = Image.createImage("/heads_tails.png");
            }
            if (BattingScreen.hoardingImage == null) {
                BattingScreen.hoardingImage = Image.createImage("/ig_hoarding.png");
            }
        } catch (Exception _ex) {
            loadGameImages();
        }
        // Reached after a full pass, also after a recursive retry has returned.
        loadingFlag = 0;
    }

    /**
     * Loads the running and run-out sprites; loadedBatchA and loadedBatchB count only some of the
     * newly loaded images. After a failed pass the retry runs first, and only then are errorCode 2
     * and the exception text recorded.
     */
    public final void loadRunImages() {
        loadingFlag = 1;
        try {
            if (BattingScreen.run3Image == null) {
                BattingScreen.run3Image = Image.createImage("/run_03.png");
                loadedBatchA++;
            }
            if (BattingScreen.run3FlipImage == null) {
                BattingScreen.run3FlipImage = Image.createImage("/run_03-Flip.png");
            }
            if (BattingScreen.crowdImage == null) {
                BattingScreen.crowdImage = Image.createImage("/crowd_01_02.png");
                loadedBatchA++;
            }
            if (BattingScreen.runnersImage == null) {
                BattingScreen.runnersImage = Image.createImage("/runners_1_2.png");
                loadedBatchB++;
            }
            if (BattingScreen.stumpsZoomedImage == null) {
                loadedBatchB++;
                BattingScreen.stumpsZoomedImage = Image.createImage("/stumps_zoomed_1_2.png");
            }
            if (BattingScreen.runOutBgImage == null) {
                BattingScreen.runOutBgImage = Image.createImage("/run_out_Bg2.png");
                loadedBatchB++;
            }
        } catch (Exception _ex) {
            loadRunImages();
            errorCode = 2;
            errorMessage = "" + _ex;
        }
        loadingFlag = 0;
    }

    /**
     * Loads the fielder sprites with the same retry as loadGameImages, counting some of them in
     * loadedBatchA; a failure records errorCode 3 after the retry returns.
     */
    public void loadFieldImages() {
        loadingFlag = 1;
        try {
            if (BattingScreen.field1Image == null) {
                BattingScreen.field1Image = Image.createImage("/field_01.png");
                loadedBatchA++;
            }
            if (BattingScreen.field1FlipImage == null) {
                BattingScreen.field1FlipImage = Image.createImage("/field_01-Flip.png");
            }
            if (BattingScreen.field1FlipImage == null) {
                BattingScreen.field1FlipImage = Image.createImage("/field_01-Flip.png");
            }
            if (BattingScreen.field2Image == null) {
                BattingScreen.field2Image = Image.createImage("/field-2.png");
                loadedBatchA++;
            }
            if (BattingScreen.field3Image == null) {
                BattingScreen.field3Image = Image.createImage("/field-3.png");
                loadedBatchA++;
            }
            if (BattingScreen.field3FlipImage == null) {
                BattingScreen.field3FlipImage = Image.createImage("/field-3-Flip.png");
            }
            if (BattingScreen.fielderRunImage == null) {
                BattingScreen.fielderRunImage = Image.createImage("/fielder_run_01.png");
                loadedBatchA++;
            }
            if (BattingScreen.fielderRunFlipImage == null) {
                BattingScreen.fielderRunFlipImage = Image.createImage("/fielder_run_01-Flip.png");
            }
            if (BattingScreen.run2Image == null) {
                BattingScreen.run2Image = Image.createImage("/run_02.png");
                loadedBatchA++;
            }
        } catch (Exception _ex) {
            loadFieldImages();
            errorCode = 3;
            errorMessage = "1" + _ex;
        }
        loadingFlag = 0;
    }

    /**
     * Loads the coin, hands, heads-and-tails and hoarding images the toss screens draw, each
     * counted in loadedBatchB; a failure records errorCode 4.
     */
    public void loadTossImages() {
        loadingFlag = 1;
        try {
            if (BattingScreen.coinImage == null) {
                loadedBatchB++;
                BattingScreen.coinImage = Image.createImage("/coin_all.png");
            }
            if (BattingScreen.handsImage == null) {
                BattingScreen.handsImage = Image.createImage("/hands_01_02.png");
                loadedBatchB++;
            }
            if (BattingScreen.headsTailsImage == null) {
                BattingScreen.headsTailsImage = Image.createImage("/heads_tails.png");
                loadedBatchB++;
            }
            if (BattingScreen.hoardingImage == null) {
                BattingScreen.hoardingImage = Image.createImage("/ig_hoarding.png");
                loadedBatchB++;
            }
        } catch (Exception _ex) {
            loadTossImages();
            errorCode = 4;
            errorMessage = "1" + _ex;
        }
        loadingFlag = 0;
    }

    // Reads a resource whose lines are separated by '~' into textLines
    public void loadTextFile(String filename) {
        // Each byte becomes a one-character String in the platform encoding, and '~' ends a line.
        // Text after the last '~' is never stored, and a null follows the last line so the page
        // drawers stop there. textLines is not cleared first, so slots past that null may still
        // hold older text.
        int line = 0;
        try {
            InputStream is = getClass().getResourceAsStream(filename);
            String text = "";
            byte data[] = new byte[1];
            // read returns -1 only at the end of the stream; each call fills the one-byte buffer.
            while (is.read(data) != -1) {
                String ch = new String(data);
                if (ch.equals("~")) {
                    textLines[line] = text;
                    text = "";
                    line++;
                } else {
                    text += new String(data);
                }
            }
            is.close();
            textLines[line] = null;
        } catch (IOException _ex) {
            _ex.printStackTrace();
        }
    }

    // The first line of a scenario holds "overs,wickets,overs played,target,"
    public void loadScenario(int index) {
        // One-player matches read /scenarioN.txt, N being the index; blank lines are dropped and
        // no null follows the last line, so callers fill textLines with "" first. Two-player
        // matches ignore the file and start a first innings from zero.
        if (!twoPlayer) {
            int line = 0;
            match.autoEnd = true;
            // totalBalls below is computed from this catchTiming of 50, so it has to be set before
            // the parse.
            match.catchTiming = 50;
            try {
                InputStream inputstream = getClass().getResourceAsStream("/scenario" + index + ".txt");
                String text = "";
                byte data[] = new byte[1];
                while (inputstream.read(data) != -1) {
                    String ch = new String(data);
                    if (ch.equals("~")) {
                        if (text.trim().length() != 0) {
                            textLines[line] = text;
                            line++;
                        }
                        text = "";
                    } else {
                        text += new String(data);
                    }
                }
                inputstream.close();
                // Worked example: a first line "20,3,42,180," gives overs 20, wicketsLeft 10 - 3 =
                // 7, totalBalls 50 * 6 - 42 * 6 = 48 and target 180 - 20 + 1 = 161. A value is
                // stored only when a ',' follows it, so the last field needs its trailing comma.
                int j = 0;
                char[] tmpStr = textLines[0].toCharArray();
                String dataStr = "";
                for (int k = 0; k < tmpStr.length; k++) {
                    // Each ',' ends a field; j counts the fields to choose which variable receives
                    // the value, and the collected text is then cleared.
                    if (new String("" + tmpStr[k]).equals(",")) {
                        switch (j) {
                            case 0:
                                match.overs = Integer.parseInt(dataStr);
                                break;

                            case 1:
                                match.wicketsLeft = 10 - Integer.parseInt(dataStr);
                                break;

                            case 2:
                                match.overCountDisplay = Integer.parseInt(dataStr);
                                match.totalBalls = match.catchTiming * 6 - (match.overCountDisplay * 6);
                                break;

                            case 3:
                                match.target = Integer.parseInt(dataStr) - match.overs + 1;
                                break;

                            default:
                                break;
                        }
                        j++;
                        dataStr = "";
                        line++;
                    } else {
                        dataStr += new String("" + tmpStr[k]);
                    }
                }
            } catch (IOException _ex) {
                _ex.printStackTrace();
            }
        } else {
            // autoEnd false marks the first innings. totalBalls is left alone here; OVERS_SELECT
            // sets it from the chosen overs.
            match.overs = 0;
            match.wicketsLeft = 10;
            match.overCountDisplay = 0;
            match.autoEnd = false;
            match.target = 0;
        }
    }

    // Score = 10 per win + 5 per tie - 5 per loss
    public void computeRankingScores() {
        // Recomputes column 3 for all eight teams, resets rankOrder to 0 to 7 and copies the
        // scores into sortedScores for sortRankings to reorder. Example: 3 wins, 1 loss and 2 ties
        // give 30 - 5 + 10 = 35.
        int i = 0;
        while (i < 8) {
            rankingStats[i][3] = 10 * rankingStats[i][0] + 5 * rankingStats[i][2] - 5 * rankingStats[i][1];
            rankOrder[i] = i;
            i++;
        }
        for (i = 0; i < 8; i++) {
            sortedScores[i] = rankingStats[i][3];
        }
    }

    /**
     * Sorts sortedScores in descending order in place and applies each swap to rankOrder too, so
     * rankOrder[i] names the team with the i-th highest score; it needs computeRankingScores
     * first. Example: scores 5, 20, 10 with order 0, 1, 2 end as 20, 10, 5 with order 1, 2, 0.
     */
    public void sortRankings() {
        int j = 0;
        while (j < 8) {
            int temp = sortedScores[j];
            for (int k = j; k < 8; k++) {
                // Strictly greater, so an equal score never causes a swap.
                if (sortedScores[k] > temp) {
                    int t = rankOrder[k];
                    rankOrder[k] = rankOrder[j];
                    rankOrder[j] = t;
                    temp = sortedScores[k];
                    sortedScores[k] = sortedScores[j];
                    sortedScores[j] = temp;
                }
            }
            j++;
        }
    }

    /**
     * A 100 by 40 grey box centred on the screen with two items, Resume (menuIndex 0) and Menu
     * (1); the dash goes 10 pixels left of the selected item's text.
     */
    public void drawPauseOverlay(Graphics g) {
        g.setColor(0x999999);
        g.fillRoundRect(screenWidth / 2 - 50, screenHeight / 2 - 20, 100, 40, 5, 5);
        g.setColor(0, 0, 0);
        g.drawRoundRect(screenWidth / 2 - 50, screenHeight / 2 - 20, 100, 40, 5, 5);
        String str = "Game Paused";
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, screenHeight / 2 - 17, g);
        str = "Resume";
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, screenHeight / 2, g);
        str = "Menu";
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, screenHeight / 2 + 10, g);
        if (menuIndex == 0) {
            drawText("-", screenWidth / 2 - ("Resume".length() * charWidth) / 2 - 10, screenHeight / 2, g);
        } else if (menuIndex == 1) {
            drawText("-", screenWidth / 2 - ("Menu".length() * charWidth) / 2 - 10, screenHeight / 2 + 10, g);
        } else {
            // Any other menuIndex, left over from an earlier screen, is reset to 0, so Resume is
            // marked from the next paint.
            menuIndex = 0;
        }
    }

    /**
     * Shows twelve lines of help per page: page p covers textLines 12p to 12p + 11, page 3 runs to
     * the end of the array, and a null ends a page early. Lines start at y 29 and step 13 pixels,
     * so a full page ends at y 172.
     */
    public void drawHelpScreen(Graphics g) {
        int Y0 = 29;
        int dY = 13;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        // The title sits one step above the first line, at y 15.
        int y = 28 - dY;
        String title = "Help";
        drawText(title, screenWidth / 2 - (title.length() * charWidth) / 2, y, g);
        String s;
        int j;
        if (helpPage == 0) {
            for (j = 0; j < 12; j++) {
                if (textLines[j] != null) {
                    s = textLines[j];
                    drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                    Y0 += dY;
                } else {
                    break;
                }
            }
        } else if (helpPage == 1) {
            for (j = 12; j < 24; j++) {
                if (textLines[j] != null) {
                    s = textLines[j];
                    drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                    Y0 += dY;
                } else {
                    break;
                }
            }
        } else if (helpPage == 2) {
            for (j = 24; j < 36; j++) {
                if (textLines[j] != null) {
                    s = textLines[j];
                    drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                    Y0 += dY;
                } else {
                    break;
                }
            }
        } else if (helpPage == 3) {
            for (j = 36; j < (textLines).length; j++) {
                if (textLines[j] != null) {
                    s = textLines[j];
                    drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                    Y0 += dY;
                } else {
                    break;
                }
            }
        }
        s = "Press joystick";
        game.screen.drawText(s, 30, 196, g);
    }

    /**
     * Page 0 lists the shot bindings and page 1 the joystick and two-player hints; slowSpeed
     * switches page 0 to a fixed digit list instead of the stored bindings.
     */
    public void drawControlsScreen(Graphics g) {
        int dY = 12;
        int X0 = 17;
        int Y0 = 16;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        int y = 28 - dY;
        String title = "Controls";
        drawText(title, screenWidth / 2 - (title.length() * charWidth) / 2, y, g);
        String s;
        if (controlsPage == 0) {
            if (!slowSpeed) {
                drawText("Key      Action", X0, Y0 + 1 * dY, g);
                drawText("1        Run", X0, Y0 + 2 * dY, g);
                // A shot key is stored as a character code, so subtracting 48 prints its digit:
                // cutKey 52 prints 4.
                drawText("" + (cutKey - 48) + "        Cut", X0, Y0 + 3 * dY, g);
                drawText("" + (defenceKey - 48) + "        Defence", X0, Y0 + 4 * dY, g);
                drawText("" + (pullKey - 48) + "        Pull", X0, Y0 + 5 * dY, g);
                drawText("" + (offDriveKey - 48) + "        Off drive", X0, Y0 + 6 * dY, g);
                drawText("" + (straightDriveKey - 48) + "        Straight", X0, Y0 + 7 * dY, g);
                // Rows step 12 pixels; the -3, -6 and -9 adjustments pull each two-line entry and
                // the rows after it closer together.
                drawText("         drive", X0, Y0 + 8 * dY - 3, g);
                drawText("" + (onDriveKey - 48) + "        On drive", X0, Y0 + 9 * dY - 3, g);
                drawText("Left", X0, Y0 + 10 * dY - 3, g);
                drawText("Soft Key Menu", X0, Y0 + 11 * dY - 6, g);
                drawText("Right", X0, Y0 + 12 * dY - 6, g);
                drawText("Soft Key Pause", X0, Y0 + 13 * dY - 9, g);
            } else {
                drawText("Key      Action", X0, Y0 + 1 * dY, g);
                drawText("1        Run", X0, Y0 + 2 * dY, g);
                drawText("2        Cut", X0, Y0 + 3 * dY, g);
                drawText("3        Off drive", X0, Y0 + 4 * dY, g);
                drawText("4        Defence", X0, Y0 + 5 * dY, g);
                drawText("7        Straight", X0, Y0 + 6 * dY, g);
                drawText("         drive", X0, Y0 + 7 * dY - 3, g);
                drawText("8        On drive", X0, Y0 + 8 * dY - 3, g);
                drawText("9        Pull", X0, Y0 + 9 * dY - 3, g);
                drawText("Left", X0, Y0 + 10 * dY - 3, g);
                drawText("Soft Key Menu", X0, Y0 + 11 * dY - 6, g);
                drawText("Right", X0, Y0 + 12 * dY - 6, g);
                drawText("Soft Key Pause", X0, Y0 + 13 * dY - 9, g);
            }
        } else if (controlsPage == 1) {
            drawText("Key      Action", X0, Y0 + 1 * dY, g);
            drawText("Left     Off drive", X0, Y0 + 2 * dY, g);
            drawText("Up       Defence", X0, Y0 + 3 * dY, g);
            drawText("Right    On drive", X0, Y0 + 4 * dY, g);
            drawText("Down     Straight", X0, Y0 + 5 * dY - 3, g);
            drawText("         drive", X0, Y0 + 6 * dY - 6, g);
            drawText("   Two Player", X0, Y0 + 8 * dY, g);
            drawText("Use joystick To", X0 - 2, Y0 + 9 * dY, g);
            drawText("select ball", X0 - 2, Y0 + 10 * dY, g);
            drawText("Position.", X0 - 2, Y0 + 11 * dY, g);
            drawText(" to show Scoreboard", X0 - 3, Y0 + 12 * dY + 6, g);
            // The '#' is drawn with the small system font in the blank space at the start of the
            // last line of text.
            g.setColor(0xffffff);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("#", X0 - 3, Y0 + 12 * dY + 2, Graphics.TOP | Graphics.LEFT);
        }
        s = "Press joystick";
        game.screen.drawText(s, 30, 196, g);
    }

    /**
     * Only the selected settings item is shown; Sound (0) and Replay (4) get their current state
     * appended, e.g. "Sound on".
     */
    public void drawSettingsMenu(Graphics g) {
        String s2;
        if (menuIndex == 0) {
            if (soundOn) {
                s2 = " on";
            } else {
                s2 = " off";
            }
        } else if (menuIndex == 4) {
            if (BattingScreen.replayEnabled) {
                s2 = " on";
            } else {
                s2 = " off";
            }
        } else {
            s2 = "";
        }
        // Centred at y 190 like every menu item, using the full length including the appended
        // state.
        drawText(settingsItems[menuIndex] + s2, screenWidth / 2 - ((settingsItems[menuIndex] + s2).length() * charWidth) / 2, 190, g);
    }

    /**
     * Returns the digit of a numeric key code, e.g. 55 gives 7; any other code returns the second
     * argument unchanged, which callers pass as 0.
     */
    public int mapKeyToNumber(int j, int i) {
        if (j == num1Code) {
            i = 1;
        } else if (j == num2Code) {
            i = 2;
        } else if (j == num3Code) {
            i = 3;
        } else if (j == num4Code) {
            i = 4;
        } else if (j == num5Code) {
            i = 5;
        } else if (j == num6Code) {
            i = 6;
        } else if (j == num7Code) {
            i = 7;
        } else if (j == num8Code) {
            i = 8;
        } else if (j == num9Code) {
            i = 9;
        } else if (j == num0Code) {
            i = 0;
        }
        return i;
    }

    /**
     * Modify-keys screen: a frame, two arrows, a three-frame preview of the selected shot cut from
     * the batting strip, and the shot's name with its current digit. menuIndex 0 to 5 follows the
     * shotItems order, the same order as the rebinding cases in keyPressed.
     */
    public void drawShotScreen(Graphics g) {
        int i = 0;
        int startX = 29;
        int writeX = 20;
        int textY = 29;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        int arrowY = 109;
        g.setClip(37, arrowY, 12, 10);
        // Arrows at x 37 and 124; the right one is drawn at 112 under its clip so the second
        // 12-pixel arrow of the sheet shows.
        g.drawImage(arrowOneImage, 37, arrowY, 4 | 0x10);
        g.setClip(124, arrowY, 12, 10);
        g.drawImage(arrowOneImage, 112, arrowY, 4 | 0x10);
        g.setClip(0, 0, screenWidth, screenHeight);
        // Top-left corner of the window showing one frame of the batting strip
        int x = startX + 25;
        // x is 29 + 25 = 54 and y is 29 - 7 + 20 = 42, giving a 100 by 90 window.
        int y = textY - 7 + writeX;

        int rectWidth = 100;
        int rectHeight = 90;

        // Frames 6 to 8 hold the strip frame at offset 0 until paint wraps screenFrame back to 0.
        if (match.screenFrame > 5) {
            g.setClip(x, y, rectWidth, rectHeight);
            g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        // The strip is one row of 100-px frames, and a frame is chosen by shifting the image left
        // by a multiple of 100: 900 shows the tenth frame. Each frame stays for two paints
        // (screenFrame 0-1, 2-3, 4-5).
        switch (menuIndex) {
            default: {
                break;
            }
            case 0: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 900, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 1000, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // The label turns the stored key code into its digit through mapKeyToNumber.
                String s = "Off drive - Num:" + mapKeyToNumber(offDriveKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
            case 4: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 200, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 300, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                String s = "Defence - Num:" + mapKeyToNumber(defenceKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
            case 1: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 600, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 700, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 800, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                String s = "Straight - Num:" + mapKeyToNumber(straightDriveKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
            case 2: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 1100, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 1200, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                String s = "On drive - Num:" + mapKeyToNumber(onDriveKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
            case 3: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 1300, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 1400, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                String s = "Cut - Num:" + mapKeyToNumber(cutKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
            case 5: {
                if (match.screenFrame == 0 || match.screenFrame == 1) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 0, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 2 || match.screenFrame == 3) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 400, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else if (match.screenFrame == 4 || match.screenFrame == 5) {
                    g.setClip(x, y, rectWidth, rectHeight);
                    g.drawImage(BattingScreen.battingImage, x - 500, y, 4 | 0x10);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                String s = "Pull - Num:" + mapKeyToNumber(pullKey, i);
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, textY, g);
                break;
            }
        }
        drawText(" Back", 3, screenHeight - 11, g);
    }

    /**
     * Lists the eight teams in rankOrder, so computeRankingScores and sortRankings, or a reset to
     * 0 to 7, must come first. Rows are 14 pixels apart from y 50; wins, losses and ties go at x
     * 49, 89 and 129.
     */
    public void drawRankingScreen(Graphics g) {
        int scoreX = 14;
        int headX = 35;
        int rowHeight = 14;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        String str = "Ranking";
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, 13, g);
        str = "Wins Losses Ties";
        drawText(str, screenWidth - str.length() * charWidth - 20, 29, g);
        int y = 50;
        for (int i = 0; i < 8; i++) {
            drawText(match.teamNames[rankOrder[i]], scoreX, y + rowHeight * i, g);
            for (int j = 0; j < 3; j++) {
                drawText("" + rankingStats[rankOrder[i]][j], scoreX + 40 * j + headX, y + rowHeight * i, g);
            }
        }
        String s = "Press joystick";
        game.screen.drawText(s, 30, 196, g);
    }

    /**
     * menuIndex picks Yes (0) or No (1); opening the prompt from a menu sets 1, so No is shown
     * first.
     */
    public void drawExitConfirm(Graphics graphics) {
        String s = "Do you really want";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
        s = "to exit?";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 170, graphics);
        drawText(yesNoItems[menuIndex], screenWidth / 2 - (yesNoItems[menuIndex].length() * charWidth) / 2, 190, graphics);
    }

    public void drawResetConfirm(Graphics graphics) {
        String s = "Do you want to";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
        s = "Reset Ranking?";
        // Centred with a lowercase copy of the same 14 characters, so the width is the same.
        drawText(s, screenWidth / 2 - ("reset ranking?".length() * charWidth) / 2, 170, graphics);
        drawText(yesNoItems[menuIndex], screenWidth / 2 - (yesNoItems[menuIndex].length() * charWidth) / 2, 190, graphics);
    }

    public void drawDefaultKeysConfirm(Graphics graphics) {
        String s = "Do you want to";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
        s = "set Default keys?";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 170, graphics);
        drawText(yesNoItems[menuIndex], screenWidth / 2 - (yesNoItems[menuIndex].length() * charWidth) / 2, 190, graphics);
    }

    /**
     * Draws the about text from textLines, 13 pixels apart from y 35, up to the first null.
     */
    public void drawAboutScreen(Graphics g) {
        int dY = 13;
        int Y0 = 35;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        int y = 28 - dY;
        String s = "About";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, y, g);
        for (int i = 0; i < (textLines).length; i++) {
            if (textLines[i] != null) {
                s = textLines[i];
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                Y0 += dY;
            } else {
                break;
            }
        }
        s = "Press joystick";
        game.screen.drawText(s, 30, 196, g);
    }

    /**
     * Same layout as the help page, starting at y 29, for the practice text loaded before state
     * 231.
     */
    public void drawNetPractice(Graphics g) {
        int dY = 13;
        int Y0 = 29;
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0xadde81);
        g.drawRect(8, 8, 158, 185);
        int y = 28 - dY;
        String s = "Net Practice";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, y, g);
        for (int i = 0; i < (textLines).length; i++) {
            if (textLines[i] != null) {
                String currentLine = "" + textLines[i];
                int lineWidth = textLines[i].length() * charWidth;
                drawText(currentLine, screenWidth / 2 - lineWidth / 2, Y0, g);
                Y0 += dY;
            } else {
                break;
            }
        }
        s = "Press joystick";
        game.screen.drawText(s, 30, 196, g);
    }

    /**
     * Called when the canvas is hidden. During play, the toss and animation screens, the pause
     * overlay or the exit prompt, it opens the pause menu at Continue, remembering the interrupted
     * screen unless it was the overlay (whose returnScreen already holds the play screen), and
     * clears the replay flags. serviceRepaints makes the pause menu paint before returning.
     */
    public void hideNotify() {
        if (screen == 5001 || screen == 5211 || screen == TOSS_ANIMATION || screen == TOSS_RESULT || screen == 499
                || screen == 555 || screen == 557 || screen == 5571 || screen == MAIN_TAB || screen == 500
                || screen == 521 || screen == 5211 || screen == 5002 || screen == 501 || screen == 504
                || screen == 5003 || screen == 506 || screen == 510 || screen == EXIT_CONFIRM) {
            if (screen != 500) {
                returnScreen = screen;
            }
            screen = PAUSE_MENU;
            menuIndex = 1;
            fromPause = true;
            match.replaying = false;
            match.clearFlag = false;
            match.replayShown = false;
        }
        repaint();
        serviceRepaints();
    }

    /**
     * Team picker for the first side. A scroll adds 14 pixels per paint; once the offset passes
     * 32, on the third paint (14, 28, 42), the selection steps by one with wrap-around between 7
     * and 0. The flag of team i is the 29-pixel slice at i * 29 of flagsImage, clipped into a 32
     * by 22 box.
     */
    public void drawTeamSelect(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 157, screenWidth, screenHeight - 157);
        g.setColor(0xffffff);
        g.drawRect(1, 157, screenWidth - 2, screenHeight - 155);
        if (titleImage != null) {
            g.drawImage(titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }

        int y;
        String s;
        if (!twoPlayer) {
            y = 160 + 7;
            s = "Your team";
        } else {
            y = 160 + 7;
            s = "Player 1";
        }
        drawText(s, screenWidth / 4 - (s.length() * charWidth) / 2, y, g);
        int offSet = 14;
        // scrollUp, set by the down key, moves to the next team; scrollDown, set by the up key, to
        // the previous one.
        if (scrollUp) {
            scrollUpOffset += offSet;
        }
        if (scrollDown) {
            scrollDownOffset -= offSet;
        }
        if (scrollUpOffset > 32) {
            scrollUp = false;
            scrollUpOffset = 0;
            if (selectedIndex >= 7) {
                selectedIndex = 0;
            } else {
                selectedIndex += 1;
            }
        }
        if (scrollDownOffset < -32) {
            scrollDown = false;
            scrollDownOffset = 0;
            if (selectedIndex <= 0) {
                selectedIndex = 7;
            } else {
                selectedIndex -= 1;
            }
        }
        y = 174;
        // arrowTwoImage has two 8-pixel-high halves; the second draw shifts it up 8 pixels so its
        // lower half fills the clip.
        g.setClip(15, y, 9, 8);
        g.drawImage(arrowTwoImage, 15, y, 4 | 0x10);
        y = 174 + 14;
        g.setClip(15, y, 9, 8);
        g.drawImage(arrowTwoImage, 15, y - 8, 4 | 0x10);
        int xPos = 28;
        y = 174;
        int rectHeight = 22;
        int rectWidth = 32;
        int rectY = y;
        g.setColor(0xffffff);
        g.setClip(xPos, rectY, rectWidth + 1, rectHeight + 1);
        g.drawRect(xPos, rectY, rectWidth, rectHeight);
        g.setClip(xPos + 2, rectY + 2, rectWidth - 3, rectHeight - 3);

        // Flags sheet holds one 29-pixel-wide flag per team
        int imgWidth = 29;
        // The sheet is shifted left by 29 * selectedIndex so that team's flag fills the clip, e.g.
        // team 3 shifts it 87 pixels.
        int offset = imgWidth * selectedIndex;
        int dX = screenWidth / 4 - 14;
        int dY = 176;
        // While scrolling, the neighbouring flag slides in 22 pixels above or below; at the ends
        // it wraps, so team 7 is followed by flag 0 (no shift) and team 0 is preceded by flag 7.
        if (selectedIndex == 7) {
            // Only one offset is non-zero at a time, since keyPressed starts no scroll while the
            // other direction is running.
            g.drawImage(flagsImage, dX - offset, dY + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                g.drawImage(flagsImage, dX, dY + scrollUpOffset - rectHeight, 4 | 0x10);
            } else if (scrollDown) {
                g.drawImage(flagsImage, dX - imgWidth * (selectedIndex - 1), dY + scrollDownOffset + rectHeight, 4 | 0x10);
            }
        } else if (selectedIndex == 0) {
            g.drawImage(flagsImage, dX - offset, dY + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                g.drawImage(flagsImage, dX - imgWidth * (selectedIndex + 1), dY + scrollUpOffset - rectHeight, 4 | 0x10);
            } else if (scrollDown) {
                g.drawImage(flagsImage, dX - imgWidth * 7, dY + scrollDownOffset + rectHeight, 4 | 0x10);
            }
        } else {
            g.drawImage(flagsImage, dX - offset, dY + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                g.drawImage(flagsImage, dX - imgWidth * (selectedIndex + 1), dY + scrollUpOffset - rectHeight, 4 | 0x10);
            } else if (scrollDown) {
                g.drawImage(flagsImage, dX - imgWidth * (selectedIndex - 1), dY + scrollDownOffset + rectHeight, 4 | 0x10);
            }
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        y = 198;
        int x = screenWidth / 4;
        drawText(match.teamNames[selectedIndex], x - (match.teamNames[selectedIndex].length() * charWidth) / 2, y, g);
    }

    /**
     * Opponent picker: the left box shows the chosen battingTeamIndex without moving, and the
     * right box scrolls through the other seven teams with the same 14-pixel steps as
     * drawTeamSelect.
     */
    public void drawOpponentSelect(Graphics g) {
        int y;
        String s;
        g.setColor(0, 0, 0);
        g.fillRect(0, 157, screenWidth, screenHeight - 157);
        g.setColor(0xffffff);
        g.drawRect(1, 156, screenWidth - 2, screenHeight - 155);
        if (titleImage != null) {
            g.drawImage(titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }

        g.setColor(0xffffff);
        int xPos = 28;
        y = 174;
        int rectHeight = 22;
        int rectWidth = 32;
        int rectY = y;
        g.setClip(xPos, rectY, rectWidth + 1, rectHeight + 1);
        g.drawRect(xPos, rectY, rectWidth, rectHeight);
        g.setClip(xPos + 2, rectY + 2, rectWidth - 3, rectHeight - 3);
        // The batting team's flag is cut from the sheet the same way, 29 pixels per team.
        g.drawImage(flagsImage, screenWidth / 4 - 14 - (match.battingTeamIndex * 29), 176, 4 | 0x10);
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0xffff00);

        drawText(match.teamNames[match.battingTeamIndex], screenWidth / 4 - (match.teamNames[match.battingTeamIndex].length() * charWidth) / 2, 198, g);
        int offSet = 14;
        if (scrollUp) {
            scrollUpOffset += offSet;
        }
        if (scrollDown) {
            scrollDownOffset -= offSet;
        }
        // The team already picked on the left is skipped
        if (scrollUpOffset > 32) {
            scrollUp = false;
            scrollUpOffset = 0;
            if (selectedIndex >= 7) {
                selectedIndex = 0;
            } else {
                selectedIndex += 1;
            }
            // Example: battingTeamIndex 3 and selectedIndex 2 scrolling up gives 3, which is
            // taken, so 4. One skip is enough because only one team is excluded.
            if (selectedIndex == match.battingTeamIndex) {
                selectedIndex += 1;
                if (selectedIndex > 7) {
                    selectedIndex = 0;
                }
            }
        }
        if (scrollDownOffset < -32) {
            scrollDown = false;
            scrollDownOffset = 0;
            if (selectedIndex <= 0) {
                selectedIndex = 7;
            } else {
                selectedIndex -= 1;
            }
            if (selectedIndex == match.battingTeamIndex) {
                selectedIndex -= 1;
                if (selectedIndex < 0) {
                    selectedIndex = 7;
                }
            }
        }
        y = 174;
        g.setClip(175 - 25, y, 9, 8);
        g.drawImage(arrowTwoImage, 175 - 25, y, 4 | 0x10);
        y = 174 + 14;
        g.setClip(175 - 25, y, 9, 8);
        g.drawImage(arrowTwoImage, 175 - 25, y - 8, 4 | 0x10);
        xPos = 116;
        y = 174;
        rectHeight = 22;
        rectWidth = 32;
        rectY = y;
        g.setColor(0xffffff);
        g.setClip(xPos, rectY, rectWidth + 1, rectHeight + 1);
        g.drawRect(xPos, rectY, rectWidth, rectHeight);
        g.setClip(xPos + 2, rectY + 2, rectWidth - 3, rectHeight - 3);

        int imgWidth = 29;
        int offset = imgWidth * selectedIndex;
        // The right box is centred on three quarters of the width, minus 14 pixels, about half a
        // flag.
        int dx = 3 * screenWidth / 4 - 14;
        int dy = 176;

        // The neighbour flag skips the taken team too, using index plus or minus 2 when plus or
        // minus 1 is taken. This branch handles the last selectable team (7, or 6 when 7 is
        // taken), whose next flag wraps to 0, or to 1 when team 0 is taken.
        if (selectedIndex == 7 && match.battingTeamIndex != 7 || selectedIndex == 6 && match.battingTeamIndex == 7) {
            g.drawImage(flagsImage, dx - offset, dy + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                if (match.battingTeamIndex == 0) {
                    g.drawImage(flagsImage, dx - imgWidth, dy + scrollUpOffset - rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx, dy + scrollUpOffset - rectHeight, 4 | 0x10);
                }
            } else if (scrollDown) {
                if (match.battingTeamIndex == (selectedIndex - 1)) {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex - 2), dy + scrollDownOffset + rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex - 1), dy + scrollDownOffset + rectHeight, 4 | 0x10);
                }
            }
        } else if ((selectedIndex == 0 && match.battingTeamIndex != 0) || (selectedIndex == 1 && match.battingTeamIndex == 0)) {
            // The first selectable team (0, or 1 when 0 is taken) wraps downward to 7, or to 6
            // when 7 is taken.
            g.drawImage(flagsImage, dx - offset, dy + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                if (match.battingTeamIndex == (selectedIndex + 1)) {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex + 2), dy + scrollUpOffset - rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex + 1), dy + scrollUpOffset - rectHeight, 4 | 0x10);
                }
            } else if (scrollDown) {
                if (match.battingTeamIndex == 7) {
                    g.drawImage(flagsImage, dx - imgWidth * 6, dy + scrollDownOffset + rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx - imgWidth * 7, dy + scrollDownOffset + rectHeight, 4 | 0x10);
                }
            }
        } else {
            g.drawImage(flagsImage, dx - offset, dy + scrollUpOffset + scrollDownOffset, 4 | 0x10);
            if (scrollUp) {
                if (match.battingTeamIndex == (selectedIndex + 1)) {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex + 2), dy + scrollUpOffset - rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex + 1), dy + scrollUpOffset - rectHeight, 4 | 0x10);
                }
            } else if (scrollDown) {
                if (match.battingTeamIndex == (selectedIndex - 1)) {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex - 2), dy + scrollDownOffset + rectHeight, 4 | 0x10);
                } else {
                    g.drawImage(flagsImage, dx - imgWidth * (selectedIndex - 1), dy + scrollDownOffset + rectHeight, 4 | 0x10);
                }
            }
        }
        g.setClip(0, 0, screenWidth, screenHeight);
        int nameY = 198;
        int x = 3 * screenWidth / 4;
        if (!twoPlayer) {
            y = 160 + 7;
            s = "Your team";
            drawText(s, screenWidth / 4 - (s.length() * charWidth) / 2, y, g);
            s = "Opponent";
            drawText(s, 3 * screenWidth / 4 - (s.length() * charWidth) / 2, y, g);
        } else {
            y = 160 + 7;
            s = "Player 1";
            drawText(s, screenWidth / 4 - (s.length() * charWidth) / 2, y, g);
            s = "Player 2";
            drawText(s, 3 * screenWidth / 4 - (s.length() * charWidth) / 2, y, g);
        }
        s = "v/s";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, y + 16, g);
        drawText(match.teamNames[selectedIndex], x - (match.teamNames[selectedIndex].length() * charWidth) / 2, nameY, g);
    }

    public void drawShotMenu(Graphics g) {
        // Like the other one-item menus, only the selected entry is drawn, centred at y 190 inside
        // the frame paint has already drawn.
        drawText(shotItems[menuIndex], screenWidth / 2 - (shotItems[menuIndex].length() * charWidth) / 2, 190, g);
    }

    public void drawMatchTypeMenu(Graphics graphics) {
        drawText(matchTypeItems[menuIndex], screenWidth / 2 - (matchTypeItems[menuIndex].length() * charWidth) / 2, 190, graphics);
    }

    /**
     * Showing the main menu resets the help and controls pages, so both open at page 0 next time;
     * while loadingFlag is set the item is replaced by the loading text.
     */
    public void drawMainMenu(Graphics g) {
        helpPage = 0;
        controlsPage = 0;
        String str = "Main Menu";
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, 160, g);
        if (loadingFlag == 0) {
            drawText(mainMenuItems[menuIndex], screenWidth / 2 - (mainMenuItems[menuIndex].length() * charWidth) / 2, 190, g);
        } else {
            str = "Loading....";
            drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, 190, g);
        }
    }

    /**
     * Also resets the help and controls pages; the selected pause-menu item is drawn at y 190.
     */
    public void drawInGameMenu(Graphics g) {
        helpPage = 0;
        controlsPage = 0;
        drawText(pauseMenuItems[menuIndex], screenWidth / 2 - (pauseMenuItems[menuIndex].length() * charWidth) / 2, 190, g);
    }

    /**
     * In a two-player first innings there is no scenario text, so the prompt is skipped and the
     * field view 499 starts at once; otherwise the scenario description is drawn.
     */
    public void drawTextPage(Graphics g) {
        if (twoPlayer && !match.autoEnd) {
            match.screenFrame = 0;
            screen = 499;
        } else {
            int dY = 13;
            int Y0 = 20;
            g.setColor(0, 183, 60);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(0xadde81);
            g.drawRect(8, 8, 158, 185);
            // Line 0 holds the scenario data, the text starts at line 1
            for (int i = 1; i < (textLines).length; i++) {
                if (textLines[i] != null) {
                    String s = textLines[i];
                    drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, Y0, g);
                    Y0 += dY;
                } else {
                    break;
                }
            }
            String s = "Press joystick";
            game.screen.drawText(s, 30, 196, g);
        }
    }

    /**
     * Returns len plus 0 to 4, capped at 16; nextInt() >>> 1 is never negative, so the remainder
     * is 0 to 4. With the lens 1, 5 and 10 set by the difficulty menu this gives scenario numbers
     * 1 to 5, 5 to 9 and 10 to 14.
     */
    public int randomizeOvers(int len, int range) {
        int res = len + Math.abs(new Random().nextInt() >>> 1) % 5;
        // Only a len below 1 can make res fall below 1.
        if (res < 1) {
            res = len;
        }
        if (res > 16) {
            res = 16;
        }
        return res;
    }

    public void drawDifficultyMenu(Graphics g) {
        drawText(difficultyItems[menuIndex], screenWidth / 2 - (difficultyItems[menuIndex].length() * charWidth) / 2, 190, g);
    }

    public void drawPlayerCountMenu(Graphics g) {
        drawText(playerCountItems[menuIndex], screenWidth / 2 - (playerCountItems[menuIndex].length() * charWidth) / 2, 190, g);
    }

    /**
     * Names the side that calls the toss at y 165, above the Heads or Tails choice.
     */
    public void drawTossCall(Graphics g) {
        String s;
        if (tossMode == 0) {
            s = match.teamNames[match.battingTeamIndex] + " calls";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 165, g);
        } else {
            s = match.teamNames[match.bowlingTeamIndex] + " calls";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 165, g);
        }
        drawText(tossItems[menuIndex], screenWidth / 2 - (tossItems[menuIndex].length() * charWidth) / 2, 190, g);
    }

    /**
     * Sets the toss positions from screenFrame, mostly in two-paint steps: frames 0 to 9 bob the
     * hands, 10 to 23 raise the coin (ballDeltaY 30 down to -30), 22 to 41 push the crowd and
     * hoardings down by ballOffsetY 10 to 100, 44 to 63 bring them back to 0, and 64 to 77 drop
     * the coin again (ballDeltaY -20 up to 30). The toss sound plays on each paint of frames 10 to
     * 11 and 44 to 45.
     */
    public void drawBowlingAnimation(Graphics g) {
        // Frames 0 to 3 set every field and later steps set only what changes, so each field keeps
        // its last value between steps; this relies on frames arriving in order from 0.
        if (match.screenFrame <= 3) {
            ballOffsetY = -11;
            fielderY = 50;
            ballDeltaY = 52;
            animFrame = 0;
            animDirection = 1;
        } else if (match.screenFrame > 3 && match.screenFrame <= 6) {
            fielderY = 55;
            ballDeltaY = 57;
        } else if (match.screenFrame > 6 && match.screenFrame <= 9) {
            fielderY = 50;
            ballDeltaY = 52;
        } else if (match.screenFrame > 9 && match.screenFrame <= 11) {
            fielderY = 35;
            ballDeltaY = 30;
            animFrame = 1;
            animDirection = 0;
            if (game.screen.soundOn) {
                game.screen.soundManager.playTossSound();
            }
        } else if (match.screenFrame > 11 && match.screenFrame <= 13) {
            ballDeltaY = 20;
            animFrame = 2;
        } else if (match.screenFrame > 13 && match.screenFrame <= 15) {
            ballDeltaY = 10;
            animFrame = 3;
        } else if (match.screenFrame > 15 && match.screenFrame <= 17) {
            ballDeltaY = 0;
            animFrame = 4;
        } else if (match.screenFrame > 17 && match.screenFrame <= 19) {
            ballDeltaY = -10;
            animFrame = 5;
        } else if (match.screenFrame > 19 && match.screenFrame <= 21) {
            ballOffsetY = 0;
            ballDeltaY = -20;
            animFrame = 6;
        } else if (match.screenFrame > 21 && match.screenFrame <= 23) {
            ballOffsetY = 10;
            fielderY = 35 + ballOffsetY;
            ballDeltaY = -30;
            animFrame = 0;
        } else if (match.screenFrame > 23 && match.screenFrame <= 25) {
            ballOffsetY = 20;
            fielderY = 35 + ballOffsetY;
            animFrame = 1;
        } else if (match.screenFrame > 25 && match.screenFrame <= 27) {
            ballOffsetY = 30;
            fielderY = 35 + ballOffsetY;
            animFrame = 2;
        } else if (match.screenFrame > 27 && match.screenFrame <= 29) {
            ballOffsetY = 40;
            fielderY = 35 + ballOffsetY;
            animFrame = 3;
        } else if (match.screenFrame > 29 && match.screenFrame <= 31) {
            ballOffsetY = 50;
            fielderY = 35 + ballOffsetY;
            animFrame = 4;
        } else if (match.screenFrame > 31 && match.screenFrame <= 33) {
            ballOffsetY = 60;
            fielderY = 35 + ballOffsetY;
            animFrame = 5;
        } else if (match.screenFrame > 33 && match.screenFrame <= 35) {
            ballOffsetY = 70;
            fielderY = 35 + ballOffsetY;
            animFrame = 6;
        } else if (match.screenFrame > 35 && match.screenFrame <= 37) {
            ballOffsetY = 80;
            fielderY = 35 + ballOffsetY;
            animFrame = 0;
        } else if (match.screenFrame > 37 && match.screenFrame <= 39) {
            ballOffsetY = 90;
            fielderY = 35 + ballOffsetY;
            animFrame = 1;
        } else if (match.screenFrame > 39 && match.screenFrame <= 41) {
            ballOffsetY = 100;
            animFrame = 2;
        } else if (match.screenFrame > 41 && match.screenFrame <= 43) {
            animFrame = 3;
        } else if (match.screenFrame > 43 && match.screenFrame <= 45) {
            ballOffsetY = 90;
            animFrame = 4;
            if (game.screen.soundOn) {
                game.screen.soundManager.playTossSound();
            }
        } else if (match.screenFrame > 45 && match.screenFrame <= 47) {
            ballOffsetY = 80;
            animFrame = 5;
        } else if (match.screenFrame > 47 && match.screenFrame <= 49) {
            ballOffsetY = 70;
            animFrame = 6;
        } else if (match.screenFrame > 49 && match.screenFrame <= 51) {
            ballOffsetY = 60;
            animFrame = 0;
        } else if (match.screenFrame > 51 && match.screenFrame <= 53) {
            ballOffsetY = 50;
            animFrame = 1;
        } else if (match.screenFrame > 53 && match.screenFrame <= 55) {
            ballOffsetY = 40;
            animFrame = 2;
        } else if (match.screenFrame > 55 && match.screenFrame <= 57) {
            ballOffsetY = 30;
            animFrame = 3;
        } else if (match.screenFrame > 57 && match.screenFrame <= 59) {
            ballOffsetY = 20;
            animFrame = 4;
        } else if (match.screenFrame > 59 && match.screenFrame <= 61) {
            ballOffsetY = 10;
            animFrame = 5;
        } else if (match.screenFrame > 61 && match.screenFrame <= 63) {
            ballOffsetY = 0;
            animFrame = 6;
        } else if (match.screenFrame > 63 && match.screenFrame <= 65) {
            ballOffsetY = -11;
            animFrame = 0;
        } else if (match.screenFrame > 65 && match.screenFrame <= 67) {
            ballDeltaY = -20;
            animFrame = 1;
        } else if (match.screenFrame > 67 && match.screenFrame <= 69) {
            ballDeltaY = -10;
            animFrame = 2;
        } else if (match.screenFrame > 69 && match.screenFrame <= 71) {
            ballDeltaY = 0;
            animFrame = 3;
        } else if (match.screenFrame > 71 && match.screenFrame <= 73) {
            ballDeltaY = 10;
            animFrame = 4;
        } else if (match.screenFrame > 73 && match.screenFrame <= 75) {
            ballDeltaY = 20;
            animFrame = 5;
        } else if (match.screenFrame > 75 && match.screenFrame <= 77) {
            ballDeltaY = 30;
            animFrame = 6;
        }

        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(197, 197, 255);
        // Sky strip above the crowd, ballOffsetY tall; at -11 or 0 nothing is filled, as fillRect
        // draws nothing for a height of zero or less.
        g.fillRect(0, 0, screenWidth, ballOffsetY);

        g.drawImage(BattingScreen.crowdImage, 0, ballOffsetY, 4 | 0x10);
        g.drawImage(BattingScreen.hoardingImage, 0, BattingScreen.crowdImage.getHeight() + ballOffsetY, 4 | 0x10);
        g.drawImage(BattingScreen.hoardingImage, BattingScreen.hoardingImage.getWidth(), BattingScreen.crowdImage.getHeight() + ballOffsetY, 4 | 0x10);

        // The hands are drawn only up to frame 39, in a 103 by 46 clip below the hoardings;
        // animDirection 1 shifts the sheet up 46 pixels to show its lower half.
        if (match.screenFrame <= 39) {
            g.setClip(screenWidth - BattingScreen.handsImage.getWidth(), BattingScreen.crowdImage.getHeight() + BattingScreen.hoardingImage.getHeight() + fielderY, 103, 46);
            g.drawImage(BattingScreen.handsImage, screenWidth - BattingScreen.handsImage.getWidth(), BattingScreen.crowdImage.getHeight() + BattingScreen.hoardingImage.getHeight() + fielderY - animDirection * 46, 4 | 0x10);
        }
        // The coin sheet is a row of 15-pixel cells, and animFrame * 15 selects the cell shown in
        // the 15 by 15 clip; with seven cells, getWidth() / 7 is also 15.
        g.setClip(screenWidth / 2 - 2 - BattingScreen.coinImage.getWidth() / 7, BattingScreen.crowdImage.getHeight() + BattingScreen.hoardingImage.getHeight() + ballDeltaY, 15, 15);
        g.drawImage(BattingScreen.coinImage, screenWidth / 2 - 2 - BattingScreen.coinImage.getWidth() / 7 - animFrame * 15, BattingScreen.crowdImage.getHeight() + BattingScreen.hoardingImage.getHeight() + ballDeltaY, 4 | 0x10);
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /**
     * Shows the coin face, which side chooses, and the Batting or Fielding choice with arrows.
     * headsTailsImage is two 40-pixel faces side by side, heads first; for tails the sheet is
     * shifted 40 pixels left under the same clip.
     */
    public void drawTossResult(Graphics g) {
        Graphics graphics = g;
        String s;
        graphics.setColor(0, 183, 60);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        if (tossResult == 1) {
            // The clip starts a quarter of the sheet width left of centre, e.g. centre - 20 for an
            // 80-pixel sheet, which centres one 40-pixel face.
            graphics.setClip(screenWidth / 2 - (BattingScreen.headsTailsImage.getWidth() / 4), screenHeight / 2 - (BattingScreen.headsTailsImage.getHeight() / 2), 40, 40);
            graphics.drawImage(BattingScreen.headsTailsImage, screenWidth / 2 - (BattingScreen.headsTailsImage.getWidth() / 4), screenHeight / 2 - (BattingScreen.headsTailsImage.getHeight() / 2), 4 | 0x10);
            graphics.setClip(0, 0, screenWidth, screenHeight);
            s = "HEADS!";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 20, graphics);
        } else {
            graphics.setClip(screenWidth / 2 - (BattingScreen.headsTailsImage.getWidth() / 4), screenHeight / 2 - (BattingScreen.headsTailsImage.getHeight() / 2), 40, 40);
            graphics.drawImage(BattingScreen.headsTailsImage, screenWidth / 2 - (BattingScreen.headsTailsImage.getWidth() / 4) - 40, screenHeight / 2 - (BattingScreen.headsTailsImage.getHeight() / 2), 4 | 0x10);
            graphics.setClip(0, 0, screenWidth, screenHeight);
            s = "TAILS!";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 20, graphics);
        }
        // With tossMode 0 the battingTeamIndex side called, so it chooses when tossChoice matches
        // tossResult and the other side chooses when it does not; tossMode 1 is the mirror case.
        if (tossMode == 0) {
            if (tossChoice == tossResult) {
                s = match.teamNames[match.battingTeamIndex] + " elects";
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
            } else {
                s = match.teamNames[match.bowlingTeamIndex] + " elects";
                drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
            }
        } else if (tossChoice == tossResult) {
            s = match.teamNames[match.bowlingTeamIndex] + " elects";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
        } else {
            s = match.teamNames[match.battingTeamIndex] + " elects";
            drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, 160, graphics);
        }
        // The choice gets the same arrows as the menu frame, drawn here because TOSS_RESULT is not
        // one of the framed menu screens.
        drawText(battingFieldingItems[menuIndex], screenWidth / 2 - (battingFieldingItems[menuIndex].length() * charWidth) / 2, 190, graphics);
        graphics.setClip(leftArrowX, 187, 12, 10);
        graphics.drawImage(arrowOneImage, leftArrowX, 187, 4 | 0x10);
        graphics.setClip(rightArrowX, 187, 12, 10);
        graphics.drawImage(arrowOneImage, rightArrowX - 12, 187, 4 | 0x10);
        // lastTossChoice records the item showing on each paint.
        lastTossChoice = menuIndex;
    }

    public void drawOversMenu(Graphics graphics) {
        drawText(oversItems[menuIndex], screenWidth / 2 - (oversItems[menuIndex].length() * charWidth) / 2, 190, graphics);
    }

    /**
     * Innings-break card: the pitch, both stump ends, the end-of-innings banner and the target.
     * The sides are swapped only when fire is pressed, so the bowlingTeamIndex side is the one
     * about to bat and needs runs + 1.
     */
    public void drawInningsBreak(Graphics g) {
        g.setColor(0, 183, 60);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(BattingScreen.groundImage, 0, 40, 4 | 0x10);
        g.setClip(67 + 13, 13, 13, 33);
        g.drawImage(BattingScreen.stumpsZoomedImage, 67, 13, 4 | 0x10);
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setClip(67 + 13, screenHeight - 71, 13, 33);
        g.drawImage(BattingScreen.stumpsZoomedImage, 67, screenHeight - 71, 4 | 0x10);
        g.setClip(0, 0, screenWidth, screenHeight);
        int bgX = 10;
        int bgY = 102;
        int bgWidth = 150;
        int bgHeight = 25;
        g.setColor(0x999999);
        // The banner box is 150 by 15, 30 pixels above the centre; the target box below is at (10,
        // 102), 150 by 25.
        g.fillRoundRect(bgX, screenHeight / 2 - 30, bgWidth, 15, 5, 5);
        g.setColor(0, 0, 0);
        g.drawRoundRect(bgX, screenHeight / 2 - 30, bgWidth, 15, 5, 5);
        String s = "End of 1St Inning";
        drawText(s, screenWidth / 2 - (s.length() * charWidth) / 2, screenHeight / 2 - 25, g);

        g.setColor(0, 0, 0);
        g.fillRect(bgX, bgY, bgWidth, bgHeight);
        g.setColor(0xffffff);
        g.drawRect(bgX, bgY, bgWidth, bgHeight);

        // Only runs 0 gives a target of exactly 1, so the singular "run" is used.
        if (match.runs == 0) {
            drawText(match.teamNames[match.bowlingTeamIndex] + " needs " + (match.runs + 1) + " run ", bgX + 10, bgY + 5, g);
        } else {
            drawText(match.teamNames[match.bowlingTeamIndex] + " needs " + (match.runs + 1) + " runs ", bgX + 10, bgY + 5, g);
        }
        drawText("to Win", bgX + 50, bgY + 15, g);
        s = "   to show scoreBoard";
        // Centred as if the text began with '#'; the '#' itself is drawn separately below in the
        // system font at x 15.
        drawText(s, screenWidth / 2 - ("  # to show scoreBoard".length() * charWidth) / 2, 195 - 9, g);
        g.setColor(0xffffff);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("#", 15, 195 - 11, Graphics.TOP | Graphics.LEFT);
        s = "Press joystick";
        drawText(s, 30, 195 + 3, g);
    }

    public void drawInningMenu(Graphics g) {
        String str = inningItems[menuIndex];
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, 190, g);
    }

    public void drawBattingBowlingMenu(Graphics g) {
        String str = battingBowlingItems[menuIndex];
        drawText(str, screenWidth / 2 - (str.length() * charWidth) / 2, 190, g);
    }

    /**
     * Four scoreboard images picked by two flags: both set uses bufferImageA, bowlerSide only B,
     * batsmanSide only C, neither D. The INNING_MENU and BATTING_BOWLING_MENU choices or the '#'
     * key set the flags.
     */
    public void drawBackground(Graphics g) {
        if (bowlerSide) {
            if (batsmanSide) {
                g.drawImage(BattingScreen.bufferImageA, 0, 0, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(BattingScreen.bufferImageB, 0, 0, Graphics.TOP | Graphics.LEFT);
            }
        } else if (batsmanSide) {
            g.drawImage(BattingScreen.bufferImageC, 0, 0, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(BattingScreen.bufferImageD, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Same choice as drawBackground, drawn at x = screenWidth - 10 * screenFrame so it slides in
     * from the right.
     */
    public void drawScrollingBackground(Graphics g) {
        if (bowlerSide) {
            if (batsmanSide) {
                g.drawImage(BattingScreen.bufferImageA, screenWidth - match.screenFrame * 10, 0, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(BattingScreen.bufferImageB, screenWidth - match.screenFrame * 10, 0, Graphics.TOP | Graphics.LEFT);
            }
        } else if (batsmanSide) {
            g.drawImage(BattingScreen.bufferImageC, screenWidth - match.screenFrame * 10, 0, Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(BattingScreen.bufferImageD, screenWidth - match.screenFrame * 10, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    // Draws text from the bitmap font: 13 glyphs per row, rows start at character 32
    public void drawText(String s, int x, int y, Graphics g) {
        // Glyph cells are charWidth 8 by fontRowHeight 6. Each character is uppercased and mapped
        // to a row by its code (32 to 44 row 0, 45 to 57 row 1, 58 to 70 row 2, 71 to 83 row 3, 84
        // to 96 row 4) and a column (code - 32) % 13, and the sheet is shifted so that cell lands
        // in a one-glyph clip at x. Example: 'A' is 65, row 2, column 33 % 13 = 7, drawn at x - 57
        // and y - 13.
        int len = s.length();
        int offsetY = 1;
        for (int i = 0; i < len; i++) {
            // A space only advances the pen, so no glyph is drawn for it.
            if (s.charAt(i) == ' ') {
                x += charWidth;
            } else {
                int c = s.toUpperCase().charAt(i);
                if (c < 45) {
                    offsetY = 1;
                } else if (c >= 45 && c < 58) {
                    offsetY = fontRowHeight + 1;
                } else if (c >= 58 && c < 71) {
                    offsetY = 2 * fontRowHeight + 1;
                } else if (c >= 71 && c < 84) {
                    offsetY = 3 * fontRowHeight + 1;
                } else if (c >= 84 && c < 97) {
                    offsetY = 4 * fontRowHeight + 1;
                }
                c -= 32;
                g.setClip(x, y, charWidth, fontRowHeight);
                g.drawImage(fontImage, x - (c % 13) * charWidth - 1, y - offsetY, 4 | 0x10);
                x += charWidth;
            }
        }
        // Each glyph narrows the clip, so it is restored to the full screen for whatever draws
        // next.
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /**
     * Handles every key press. Early exits drop keys while loading, on the splash, during wicket
     * screens and, for '1' (Run on the controls page), outside its allowed moments; then come '#'
     * scoreboard paging, the two menu keys -6 and -7, menu navigation and fire handling by screen
     * or forwarding to match.handleKey during play, and finally key rebinding on SHOT_SETTINGS.
     */
    public void keyPressed(int k) {
        System.out.println("Page : " + screen + " Key Code " + k + " CO " + menuIndex);
        if (loadingFlag == 1) {
            return;
        }
        if (screen == SPLASH_SCREEN) {
            return;
        }
        // Either menu key silences all sound before it is handled.
        if ((k == -6 || k == -7) && soundManager != null) {
            soundManager.stopAll();
        }

        // Fire on a two-player result screen saves the rankings and returns to the main menu; the
        // store is deleted first so saveRankings recreates it and adds the data as its first
        // record.
        if (twoPlayer && (screen == WIN_SCREEN || screen == LOSS_SCREEN || screen == TIE_SCREEN) && (k == -5 || k == fireKeyCode || k == 32)) {
            try {
                RecordStore.deleteRecordStore("ranking6");
            } catch (RecordStoreException recordstoreexception) {
            }
            // Arguments go team by team: wins, losses and ties of team 0, then team 1, up to team
            // 7; column 3 is not saved.
            saveRankings(rankingStats[0][0], rankingStats[0][1], rankingStats[0][2], rankingStats[1][0], rankingStats[1][1], rankingStats[1][2], rankingStats[2][0], rankingStats[2][1], rankingStats[2][2], rankingStats[3][0], rankingStats[3][1], rankingStats[3][2], rankingStats[4][0], rankingStats[4][1], rankingStats[4][2], rankingStats[5][0], rankingStats[5][1], rankingStats[5][2], rankingStats[6][0], rankingStats[6][1], rankingStats[6][2], rankingStats[7][0], rankingStats[7][1], rankingStats[7][2]);
            screen = MAIN_MENU;
            menuIndex = 0;
            return;
        }
        // Direction keys do nothing on the scoreboard.
        if (screen == SCOREBOARD && (k == -4 || k == -3 || k == -2 || k == -1)) {
            return;
        }
        // A menu key on the scoreboard switches to the pause menu and is then handled further for
        // that screen.
        if (screen == SCOREBOARD && (k == -6 || k == -7)) {
            screen = PAUSE_MENU;
        }
        // '1' is ignored on the four screen while match.frame is between 25 and 50.
        if (k == 49 && screen == 504 && match.frame >= 25 && match.frame <= 50) {
            return;
        }
        // No key at all is taken during the wicket screens 5001, 5211 and 521.
        if (screen == 5001 || screen == 5211 || screen == 521) {
            return;
        }
        // '1' gets past these checks only outside practice, with delayTimer non-zero, and on state
        // 504 or 501.
        if (k == 49 && match.paused) {
            return;
        }
        if (k == 49 && match.delayTimer == 0) {
            return;
        }
        if (k == 49 && screen != 504 && screen != 501) {
            return;
        }
        if (k == 35 && (screen == WIN_SCREEN || screen == LOSS_SCREEN || screen == TIE_SCREEN || screen == INNINGS_BREAK || screen == 510 || screen == SCOREBOARD)) {
            // '#' cycles through the scoreboard pages in a two player game
            if (twoPlayer) {
                // Entering the scoreboard stores the screen to return to and starts with both
                // flags set.
                if (screen != SCOREBOARD) {
                    returnScreen = screen;
                    screen = SCOREBOARD;
                    bowlerSide = true;
                    batsmanSide = true;
                } else if (match.autoEnd) {
                    // A second innings pages through four images, both flags, batsman only, bowler
                    // only, neither, and then returns to returnScreen. A first innings has two
                    // pages, both flags and then batsman only, before returning.
                    if (batsmanSide && bowlerSide) {
                        bowlerSide = false;
                    } else if (batsmanSide && !bowlerSide) {
                        bowlerSide = true;
                        batsmanSide = false;
                    } else if (!batsmanSide && bowlerSide) {
                        bowlerSide = false;
                    } else {
                        screen = returnScreen;
                    }
                } else if (bowlerSide) {
                    bowlerSide = false;
                } else {
                    screen = returnScreen;
                }
            }
            return;
        }
        // During a replay most keys are swallowed unless the batting side has no wickets left, the
        // key is '1' on the four screen, or a result, break or end-of-over screen is showing.
        if (k != 35 && match.replaying && match.wicketsLeft > 0 && !(k == 49 && screen == 504) && screen != WIN_SCREEN && screen != LOSS_SCREEN && screen != TIE_SCREEN && screen != INNINGS_BREAK && screen != 510) {
            return;
        }
        // clearFlag blocks every key except '#' outside the result and break screens.
        if (k != 35 && match.clearFlag && screen != WIN_SCREEN && screen != LOSS_SCREEN && screen != TIE_SCREEN && screen != INNINGS_BREAK) {
            return;
        }
        lastKey = k;
        // Acts only on a fresh press: keyHeld is set here and cleared by keyReleased or
        // keyRepeated.
        if (keyHeld == 0) {
            keyHeld = 1;
            // Key -6 goes back to a menu from any screen except the menus and the result screens.
            // From a sub-screen it returns to the main or pause menu, chosen by fromPause, with
            // the item leading back to it selected; from a play screen it stores returnScreen and
            // opens the pause menu at Continue (one-player) or Scoreboard (two-player).
            if (k == -6 && screen != EXIT_CONFIRM && screen != MAIN_MENU && screen != PAUSE_MENU && screen != WIN_SCREEN && screen != LOSS_SCREEN && screen != TIE_SCREEN) {
                if (!match.paused) {
                    if (screen != MAIN_TAB && screen != 521 && screen != 501 && screen != 504 && screen != 506 && screen != 500 && screen != 510 && screen != 499 && screen != 555 && screen != 556 && screen != 557 && screen != INNINGS_BREAK && screen != BATSMAN_BACK_ANIM && screen != PROMPT_SCREEN && screen != 5571) {
                        if (screen != SHOT_SETTINGS) {
                            if (!fromPause) {
                                // These menuIndex values are positions in mainMenuItems: Help 1,
                                // Controls 2, Ranking 3, Settings 4, About 5.
                                if (screen == HELP_SCREEN) {
                                    menuIndex = 1;
                                } else if (screen == CONTROLS_SCREEN) {
                                    menuIndex = 2;
                                } else if (screen == RANKINGS_SCREEN || screen == RESET_CONFIRM) {
                                    menuIndex = 3;
                                } else if (screen == SETTINGS_MENU || screen == DEFAULT_KEYS_CONFIRM) {
                                    menuIndex = 4;
                                } else if (screen == ABOUT_SCREEN) {
                                    menuIndex = 5;
                                } else {
                                    menuIndex = 0;
                                }
                                screen = MAIN_MENU;
                            } else {
                                // Positions in pauseMenuItems, two places later than in the main
                                // menu; the inning menu goes back to Scoreboard (0).
                                if (screen == HELP_SCREEN) {
                                    menuIndex = 3;
                                } else if (screen == CONTROLS_SCREEN) {
                                    menuIndex = 4;
                                } else if (screen == INNING_MENU) {
                                    menuIndex = 0;
                                } else if (screen == RANKINGS_SCREEN || screen == RESET_CONFIRM) {
                                    menuIndex = 5;
                                } else if (screen == SETTINGS_MENU || screen == DEFAULT_KEYS_CONFIRM) {
                                    menuIndex = 6;
                                } else if (screen == ABOUT_SCREEN) {
                                    menuIndex = 7;
                                } else {
                                    menuIndex = 1;
                                }
                                screen = PAUSE_MENU;
                            }
                        } else {
                            // From the key editor back to Settings with Modify keys (2) selected.
                            menuIndex = 2;
                            screen = SETTINGS_MENU;
                        }
                    } else {
                        // When the overlay is showing, returnScreen already names the play screen
                        // beneath it and is kept.
                        if (screen != 500) {
                            returnScreen = screen;
                        }
                        screen = PAUSE_MENU;
                        if (!twoPlayer) {
                            menuIndex = 1;
                        } else {
                            menuIndex = 0;
                        }
                        fromPause = true;
                    }
                } else if (screen != 231 && screen != SHOT_MENU) {
                    // In practice (match.paused set), -6 opens the shot menu at Straight drive;
                    // from the practice introduction or the shot menu itself it leaves practice
                    // for the main menu.
                    menuIndex = 1;
                    screen = SHOT_MENU;
                } else {
                    menuIndex = 0;
                    match.paused = false;
                    screen = MAIN_MENU;
                }
            }
            // Key -7 toggles the pause overlay: from a play screen it stores returnScreen and
            // shows 500, and from 500 it goes back.
            if (k == -7) {
                if (screen == MAIN_TAB || screen == 521 || screen == 501 || screen == 504 || screen == 506 || screen == 510 || screen == PRACTICE_BATTING || screen == 241 || screen == 499 || screen == 555 || screen == 556 || screen == 557 || screen == INNINGS_BREAK || screen == BATSMAN_BACK_ANIM || screen == PROMPT_SCREEN || screen == 5571) {
                    returnScreen = screen;
                    screen = 500;
                } else if (screen == 500) {
                    screen = returnScreen;
                }
            }
            // Menu navigation runs only outside the play screens and never for '1'. Otherwise the
            // key goes to match.handleKey below.
            if (screen != MAIN_TAB && screen != 499 && screen != 557 && screen != 5571 && screen != 555 && screen != SHOT_SETTINGS && screen != PRACTICE_BATTING && screen != 501 && k != 49 && screen != SCOREBOARD) {
                // Up on the team pickers starts a scroll to the previous team unless a scroll the
                // other way is running; on the overlay it wraps between its two items.
                if (k == upKeyCode) {
                    switch (screen) {
                        case TEAM_SELECTION:
                            if (!scrollUp) {
                                scrollDown = true;
                            }
                            break;

                        case OPPONENT_SELECTION:
                            if (!scrollUp) {
                                scrollDown = true;
                            }
                            break;

                        case SHOT_SETTINGS:
                            if (menuIndex <= 1) {
                                menuIndex = 6;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case 500:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        default:
                            break;
                    }
                } else if (k == downKeyCode) {
                    // Down starts a scroll to the next team, or moves the overlay marker.
                    switch (screen) {
                        case TEAM_SELECTION:
                            if (!scrollDown) {
                                scrollUp = true;
                            }
                            break;

                        case OPPONENT_SELECTION:
                            if (!scrollDown) {
                                scrollUp = true;
                            }
                            break;

                        case SHOT_SETTINGS:
                            if (menuIndex >= 6) {
                                menuIndex = 1;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case 500:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        default:
                            break;
                    }
                } else if (k == rightKeyCode) {
                    // Right steps forward through the current menu and wraps after its last item;
                    // each bound matches the item array's last index, e.g. 6 for the seven
                    // main-menu items.
                    switch (screen) {
                        case MAIN_MENU:
                            if (menuIndex >= 6) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case SETTINGS_MENU:
                            if (menuIndex >= 5) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case PAUSE_MENU:
                            // The pause menu wraps to Scoreboard (0) only in two-player games;
                            // one-player wraps to Continue (1).
                            if (menuIndex >= 8) {
                                if (twoPlayer) {
                                    menuIndex = 0;
                                } else {
                                    menuIndex = 1;
                                }
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case DIFFICULTY_MENU:
                            if (menuIndex >= 2) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case MATCH_TYPE_MENU:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case SHOT_MENU:
                            if (menuIndex >= 5) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case OVERS_SELECT:
                            if (menuIndex >= 4) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case TOSS_CALL_SCREEN:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case TOSS_RESULT:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case INNING_MENU:
                            // Inning 2 can be chosen only in the second innings, when autoEnd is
                            // set.
                            if (match.autoEnd) {
                                if (menuIndex >= 1) {
                                    menuIndex = 0;
                                } else {
                                    menuIndex += 1;
                                }
                            }
                            break;

                        case BATTING_BOWLING_MENU:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case DEFAULT_KEYS_CONFIRM:
                            // The two confirm prompts just toggle between Yes and No.
                            if (menuIndex == 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex = 1;
                            }
                            break;

                        case RESET_CONFIRM:
                            if (menuIndex == 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex = 1;
                            }
                            break;

                        case EXIT_CONFIRM:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        case PLAYER_COUNT_MENU:
                            if (menuIndex >= 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex += 1;
                            }
                            break;

                        default:
                            break;
                    }
                } else if (k == leftKeyCode) {
                    // Left mirrors right, wrapping from the first item to the last.
                    switch (screen) {
                        case MAIN_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 6;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case SETTINGS_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 5;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case PAUSE_MENU:
                            // the scoreboard entry is only offered in a two player game
                            if (twoPlayer) {
                                if (menuIndex <= 0) {
                                    menuIndex = 8;
                                } else {
                                    menuIndex -= 1;
                                }
                            } else if (menuIndex <= 1) {
                                menuIndex = 8;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case DIFFICULTY_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 2;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case MATCH_TYPE_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case SHOT_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 5;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case OVERS_SELECT:
                            if (menuIndex <= 0) {
                                menuIndex = 4;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case TOSS_CALL_SCREEN:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case TOSS_RESULT:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case INNING_MENU:
                            if (match.autoEnd) {
                                if (menuIndex <= 0) {
                                    menuIndex = 1;
                                } else {
                                    menuIndex -= 1;
                                }
                            }
                            break;

                        case BATTING_BOWLING_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case DEFAULT_KEYS_CONFIRM:
                            if (menuIndex == 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex = 0;
                            }
                            break;

                        case RESET_CONFIRM:
                            if (menuIndex == 1) {
                                menuIndex = 0;
                            } else {
                                menuIndex = 1;
                            }
                            break;

                        case EXIT_CONFIRM:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        case PLAYER_COUNT_MENU:
                            if (menuIndex <= 0) {
                                menuIndex = 1;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        default:
                            break;
                    }
                } else if (k == -5 || k == fireKeyCode || k == 32) {
                    // Fire is -5, fireKeyCode or 32; each press plays the button sound when sound
                    // is on.
                    if (game.screen.soundOn) {
                        game.screen.soundManager.playButtonSound();
                    }
                    switch (screen) {
                        case MAIN_MENU:
                            switch (menuIndex) {
                                case 0:
                                    // New game: loads the run sprites, frees the logo, resets the
                                    // match and recreates the five bowler records before asking
                                    // for the player count.
                                    loadRunImages();
                                    if (logoImage != null) {
                                        logoImage = null;
                                        System.gc();
                                    }
                                    match.resetMatch();
                                    initBowlingRecords();
                                    menuIndex = 0;
                                    screen = PLAYER_COUNT_MENU;
                                    break;

                                case 1:
                                    menuIndex = 1;
                                    screen = HELP_SCREEN;
                                    loadTextFile("/help.txt");
                                    break;

                                case 2:
                                    menuIndex = 2;
                                    screen = CONTROLS_SCREEN;
                                    break;

                                case 3:
                                    menuIndex = 3;
                                    computeRankingScores();
                                    sortRankings();
                                    screen = RANKINGS_SCREEN;
                                    break;

                                case 4:
                                    menuIndex = 0;
                                    screen = SETTINGS_MENU;
                                    break;

                                case 5:
                                    menuIndex = 5;
                                    screen = ABOUT_SCREEN;
                                    loadTextFile("/about.txt");
                                    break;

                                case 6:
                                    // Exit opens the prompt with No selected.
                                    menuIndex = 1;
                                    screen = EXIT_CONFIRM;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case TEAM_SELECTION:
                            // Ignored mid-scroll. The picked team becomes battingTeamIndex, and
                            // the opponent picker starts on team 1 if 0 was picked and on 0
                            // otherwise, so it never starts on the taken team.
                            if (!scrollUp && !scrollDown) {
                                screen = OPPONENT_SELECTION;
                                match.battingTeamIndex = selectedIndex;
                                if (selectedIndex == 0) {
                                    selectedIndex = 1;
                                } else {
                                    selectedIndex = 0;
                                }
                            }
                            break;

                        case MAIN_TAB:
                            match.currentFrame = 0;
                            break;

                        case HELP_SCREEN:
                            // Fire turns from page 0 to page 1, then goes back to whichever menu
                            // opened help.
                            if (helpPage < 1) {
                                helpPage++;
                                screen = HELP_SCREEN;
                            } else {
                                helpPage = 0;
                                if (!fromPause) {
                                    screen = MAIN_MENU;
                                } else {
                                    screen = PAUSE_MENU;
                                }
                            }
                            break;

                        case ABOUT_SCREEN:
                            if (!fromPause) {
                                screen = MAIN_MENU;
                            } else {
                                screen = PAUSE_MENU;
                            }
                            break;

                        case SETTINGS_MENU:
                            switch (menuIndex) {
                                case 0:
                                    // Each toggle saves the new flag combination to the store and
                                    // reads it back.
                                    if (soundOn) {
                                        soundOn = false;
                                        saveSettings();
                                    } else if (!soundOn) {
                                        soundOn = true;
                                        saveSettings();
                                    }
                                    loadSettings();
                                    break;

                                case 1:
                                    // Reset rankings asks first, with Yes (0) selected.
                                    screen = RESET_CONFIRM;
                                    menuIndex = 0;
                                    break;

                                case 2:
                                    menuIndex = 0;
                                    screen = SHOT_SETTINGS;
                                    break;

                                case 3:
                                    menuIndex = 0;
                                    screen = DEFAULT_KEYS_CONFIRM;
                                    break;

                                case 4:
                                    if (BattingScreen.replayEnabled) {
                                        BattingScreen.replayEnabled = false;
                                        saveSettings();
                                    } else if (!BattingScreen.replayEnabled) {
                                        BattingScreen.replayEnabled = true;
                                        saveSettings();
                                    }
                                    loadSettings();
                                    break;

                                case 5:
                                    // Main menu returns to where settings was opened from,
                                    // selecting Settings there (4 in the main menu, 6 in the pause
                                    // menu).
                                    if (!fromPause) {
                                        screen = MAIN_MENU;
                                        menuIndex = 4;
                                    } else {
                                        screen = PAUSE_MENU;
                                        menuIndex = 6;
                                    }
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case RANKINGS_SCREEN:
                            // recordPending is set by a confirmed reset, so fire here goes back to
                            // Settings at Reset rankings instead of to a main menu.
                            if (recordPending) {
                                recordPending = false;
                                screen = SETTINGS_MENU;
                                menuIndex = 1;
                            } else if (!fromPause) {
                                screen = MAIN_MENU;
                            } else {
                                screen = PAUSE_MENU;
                            }
                            break;

                        case PAUSE_MENU:
                            // Each case returns at once, which also skips the key-rebinding block
                            // at the end of the method.
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    screen = INNING_MENU;
                                    return;

                                case 1:
                                    fromPause = false;
                                    menuIndex = 0;
                                    // Continue resumes the screen stored when the pause menu was
                                    // opened.
                                    screen = returnScreen;
                                    return;

                                case 2:
                                    // New game from the pause menu, without reloading the run
                                    // sprites.
                                    fromPause = false;
                                    initBowlingRecords();
                                    menuIndex = 0;
                                    match.resetMatch();
                                    screen = PLAYER_COUNT_MENU;
                                    return;

                                case 3:
                                    menuIndex = 3;
                                    screen = HELP_SCREEN;
                                    loadTextFile("/help.txt");
                                    return;

                                case 4:
                                    menuIndex = 4;
                                    screen = CONTROLS_SCREEN;
                                    return;

                                case 5:
                                    menuIndex = 5;
                                    computeRankingScores();
                                    sortRankings();
                                    screen = RANKINGS_SCREEN;
                                    return;

                                case 6:
                                    menuIndex = 0;
                                    screen = SETTINGS_MENU;
                                    return;

                                case 7:
                                    menuIndex = 7;
                                    screen = ABOUT_SCREEN;
                                    loadTextFile("/about.txt");
                                    return;

                                case 8:
                                    menuIndex = 1;
                                    screen = EXIT_CONFIRM;
                                    return;

                                default:
                                    return;
                            }

                        case DIFFICULTY_MENU:
                            // Difficulty sets the base scenario number in match.charWidth (1, 5 or
                            // 10), oversLimit (5, 10 or 15) and pendingSwap (1, 2 or 3).
                            switch (menuIndex) {
                                case 0:
                                    match.charWidth = 1;
                                    oversLimit = 5;
                                    match.pendingSwap = 1;
                                    break;

                                case 1:
                                    match.charWidth = 5;
                                    oversLimit = 10;
                                    match.pendingSwap = 2;
                                    break;

                                case 2:
                                    match.charWidth = 10;
                                    oversLimit = 15;
                                    match.pendingSwap = 3;
                                    break;

                                default:
                                    break;
                            }
                            // loadScenario writes no null after its last line, so all 60 lines are
                            // blanked first to hide older text.
                            for (int i = 0; i < (textLines).length; i++) {
                                textLines[i] = "";
                            }
                            randomOvers = randomizeOvers(match.charWidth, oversLimit);
                            loadScenario(randomOvers);
                            match.isSwapped = false;
                            match.spacing = 4;
                            // The opening pair gets the two highest player indexes still to bat: a
                            // scenario with 3 wickets down has wicketsLeft 7, so players 7 and 6.
                            match.batsman1.playerIndex = match.wicketsLeft;
                            match.batsman2.playerIndex = match.wicketsLeft - 1;
                            match.homeBatsmanIndex = match.batsman1.playerIndex;
                            match.awayBatsmanIndex = match.batsman2.playerIndex;
                            menuIndex = 0;
                            screen = PROMPT_SCREEN;
                            break;

                        case PROMPT_SCREEN:
                            // The prompt leads to the field view with a fresh frame count.
                            match.screenFrame = 0;
                            screen = 499;
                            break;

                        case MATCH_TYPE_MENU:
                            // The toss images are loaded here whichever mode is picked.
                            loadTossImages();
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 1;
                                    screen = TEAM_SELECTION;
                                    break;

                                case 1:
                                    menuIndex = 1;
                                    screen = 231;
                                    loadTextFile("/practice.txt");
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case SHOT_MENU:
                            // finishBall runs before the shot is set; every case then restarts
                            // frame, screenFrame and phase and opens the tutorial 241.
                            match.finishBall();
                            switch (menuIndex) {
                                case 0:
                                    fromPause = false;
                                    menuIndex = 0;
                                    // ballSpin is menuIndex + 1, so 1..6 in shotItems order.
                                    match.ballSpin = 1;
                                    match.screenFrame = 0;
                                    match.frame = 0;
                                    match.phase = 1;
                                    screen = 241;
                                    break;

                                case 1:
                                    fromPause = false;
                                    menuIndex = 1;
                                    match.ballSpin = 2;
                                    match.screenFrame = 0;
                                    match.phase = 1;
                                    match.frame = 0;
                                    screen = 241;
                                    break;

                                case 2:
                                    fromPause = false;
                                    menuIndex = 2;
                                    match.ballSpin = 3;
                                    match.screenFrame = 0;
                                    match.frame = 0;
                                    screen = 241;
                                    match.phase = 1;
                                    break;

                                case 3:
                                    fromPause = false;
                                    menuIndex = 3;
                                    match.ballSpin = 4;
                                    match.phase = 1;
                                    match.frame = 0;
                                    match.screenFrame = 0;
                                    screen = 241;
                                    break;

                                case 4:
                                    fromPause = false;
                                    menuIndex = 4;
                                    match.ballSpin = 5;
                                    match.phase = 1;
                                    match.frame = 0;
                                    match.screenFrame = 0;
                                    screen = 241;
                                    break;

                                case 5:
                                    fromPause = false;
                                    menuIndex = 5;
                                    match.ballSpin = 6;
                                    match.frame = 0;
                                    match.phase = 1;
                                    match.screenFrame = 0;
                                    screen = 241;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case OPPONENT_SELECTION:
                            // Both image batches load on every fire press, even one ignored
                            // because a scroll is running.
                            loadTossImages();
                            loadGameImages();
                            if (!scrollUp && !scrollDown) {
                                // One-player matches go to difficulty, with batsman and bowler
                                // names loaded for the chosen teams; the break leaves the switch
                                // before the two-player path.
                                if (!twoPlayer) {
                                    screen = DIFFICULTY_MENU;
                                    menuIndex = 0;
                                    match.bowlingTeamIndex = selectedIndex;
                                    selectedIndex = 0;
                                    match.loadBatsmanNames(match.battingTeamIndex);
                                    match.loadBowlerNames(match.bowlingTeamIndex);
                                    match.ballResolved = false;
                                    break;
                                }
                                // Overs selection screen for two players
                                screen = OVERS_SELECT;
                                menuIndex = 0;
                                match.charWidth = 1;
                                oversLimit = 5;
                                for (int i = 0; i < (textLines).length; i++) {
                                    textLines[i] = "";
                                }
                                // In two-player mode loadScenario only zeroes overs, wickets and
                                // target, so the scenario number drawn here does not change the
                                // match.
                                randomOvers = randomizeOvers(match.charWidth, oversLimit);
                                loadScenario(randomOvers);
                                match.bowlingTeamIndex = selectedIndex;
                                selectedIndex = 0;
                                match.ballResolved = false;
                            }
                            break;

                        case OVERS_SELECT:
                            // Each item sets match.catchTiming to its overs count, 5 to 25.
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    match.catchTiming = 5;
                                    screen = TOSS_CALL_SCREEN;
                                    break;

                                case 1:
                                    menuIndex = 0;
                                    match.catchTiming = 10;
                                    screen = TOSS_CALL_SCREEN;
                                    break;

                                case 2:
                                    menuIndex = 0;
                                    match.catchTiming = 15;
                                    screen = TOSS_CALL_SCREEN;
                                    break;

                                case 3:
                                    menuIndex = 0;
                                    match.catchTiming = 20;
                                    screen = TOSS_CALL_SCREEN;
                                    break;

                                case 4:
                                    menuIndex = 0;
                                    match.catchTiming = 25;
                                    screen = TOSS_CALL_SCREEN;
                                    break;

                                default:
                                    break;
                            }
                            // Six balls per over, e.g. 10 overs give totalBalls 60.
                            match.totalBalls = match.catchTiming * 6;
                            // nextInt() >>> 1 clears the sign bit, so % 2 yields only 0 or 1.
                            // tossMode 0 lets the battingTeamIndex team call and 1 the bowlingTeamIndex
                            // team; tossResult 1 shows HEADS.
                            tossMode = (match.random.nextInt() >>> 1) % 2;
                            tossResult = (match.random.nextInt() >>> 1) % 2;
                            break;

                        case TOSS_CALL_SCREEN:
                            match.screenFrame = 0;
                            // Heads (item 0) stores tossChoice 1 and Tails stores 0, so a correct
                            // call is tossChoice == tossResult.
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    tossChoice = 1;
                                    screen = TOSS_ANIMATION;
                                    break;

                                case 1:
                                    menuIndex = 0;
                                    tossChoice = 0;
                                    screen = TOSS_ANIMATION;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case TOSS_ANIMATION:
                            // Fire skips the rest of the toss animation.
                            menuIndex = 0;
                            match.screenFrame = 0;
                            screen = TOSS_RESULT;
                            break;

                        case TOSS_RESULT:
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    // After these swaps the toss winner sits in battingTeamIndex when
                                    // it chose Batting (item 0) and in bowlingTeamIndex when it chose
                                    // Fielding (item 1). Example: with tossMode 0 and a lost call,
                                    // bowlingTeamIndex won, so Batting swaps the two.
                                    if (tossMode == 0) {
                                        if (tossChoice != tossResult) {
                                            int temp = match.battingTeamIndex;
                                            match.battingTeamIndex = match.bowlingTeamIndex;
                                            match.bowlingTeamIndex = temp;
                                        }
                                    } else if (tossChoice == tossResult) {
                                        int temp = match.battingTeamIndex;
                                        match.battingTeamIndex = match.bowlingTeamIndex;
                                        match.bowlingTeamIndex = temp;
                                    }
                                    match.screenFrame = 0;
                                    screen = PROMPT_SCREEN;
                                    break;

                                case 1:
                                    menuIndex = 0;
                                    if (tossMode == 0) {
                                        if (tossChoice == tossResult) {
                                            int temp = match.battingTeamIndex;
                                            match.battingTeamIndex = match.bowlingTeamIndex;
                                            match.bowlingTeamIndex = temp;
                                        }
                                    } else if (tossChoice != tossResult) {
                                        int temp = match.battingTeamIndex;
                                        match.battingTeamIndex = match.bowlingTeamIndex;
                                        match.bowlingTeamIndex = temp;
                                    }
                                    screen = PROMPT_SCREEN;
                                    break;

                                default:
                                    break;
                            }

                            // In two-player games the BOWLING store is emptied before
                            // drawScoreHeaders and then rebuilt by initBowlingRecords.
                            if (twoPlayer) {
                                // Names are loaded after the swaps above, so they follow the final
                                // batting and bowling sides.
                                match.loadBatsmanNames(match.battingTeamIndex);
                                match.loadBowlerNames(match.bowlingTeamIndex);
                                try {
                                    RecordStore rs = RecordStore.openRecordStore("BOWLING", true);
                                    if (rs.getNumRecords() > 0) {
                                        rs.closeRecordStore();
                                        RecordStore.deleteRecordStore("BOWLING");
                                    }
                                } catch (Exception _ex) {
                                }
                                match.drawScoreHeaders();
                                initBowlingRecords();
                            }
                            break;

                        case INNINGS_BREAK: {
                            // Starts the second innings: the sides swap, the target becomes the
                            // first-innings runs plus one (120 runs give 121), the counters and
                            // both batsmen's figures go back to zero, and autoEnd marks the second
                            // innings for the rest of the code. The field view 499 follows.
                            match.ballDelivered = true;
                            match.autoEnd = true;
                            int tmp = match.battingTeamIndex;
                            match.battingTeamIndex = match.bowlingTeamIndex;
                            match.bowlingTeamIndex = tmp;
                            match.target = match.runs + 1;
                            match.ballCount = 0;
                            match.ballsInOver = 0;
                            match.inningsCount = 0;
                            match.overCountDisplay = 0;
                            match.runs = 0;
                            match.wicketsLeft = 10;
                            match.paused = false;
                            match.counting = true;
                            // The new openers are players 10 and 9, the same rule as a one-player
                            // start with no wickets down.
                            match.batsman1.playerIndex = match.wicketsLeft;
                            match.batsman2.playerIndex = match.wicketsLeft - 1;
                            match.homeBatsmanIndex = match.batsman1.playerIndex;
                            match.awayBatsmanIndex = match.batsman2.playerIndex;
                            match.batsman1.runs = 0;
                            match.batsman1.primary = 0;
                            match.batsman1.fours = 0;
                            match.batsman1.sixes = 0;
                            match.batsman1.ballsFaced = 0;
                            match.batsman2.runs = 0;
                            match.batsman2.primary = 0;
                            match.batsman2.fours = 0;
                            match.batsman2.sixes = 0;
                            match.batsman2.ballsFaced = 0;
                            match.bowlerStats.overs = 0;
                            match.bowlerStats.balls = 0;
                            match.bowlerStats.runs = 0;
                            match.bowlerStats.maidens = 0;
                            match.bowlerStats.wickets = 0;
                            match.replaying = false;
                            // All eleven batsmanRuns entries are cleared for the new batting side.
                            for (int i = 0; i < 11; i++) {
                                match.batsmanRuns[i] = 0;
                            }
                            // Names follow the swapped sides; the store handling mirrors the toss
                            // branch, with drawScoreHeadersAlt in place of drawScoreHeaders.
                            if (twoPlayer) {
                                match.loadBatsmanNames(match.battingTeamIndex);
                                match.loadBowlerNames(match.bowlingTeamIndex);
                                try {
                                    RecordStore rs = RecordStore.openRecordStore("BOWLING", true);
                                    if (rs.getNumRecords() > 0) {
                                        rs.closeRecordStore();
                                        RecordStore.deleteRecordStore("BOWLING");
                                    }
                                } catch (Exception _ex) {
                                }
                                match.drawScoreHeadersAlt();
                                initBowlingRecords();
                            }
                            match.batsmanReady = false;
                            match.needsRedraw = false;
                            match.ballHit = false;
                            match.bowlingFlag = false;
                            match.frame = 0;
                            match.spacing = 4;
                            match.replaying = false;
                            match.replayShown = false;
                            match.delayState = 1;
                            match.delayFrames = 0;
                            match.ballPhase = 1;
                            match.isCountingDown = false;
                            match.animTicks = 0;
                            match.batterOut = false;
                            match.bowlerRunning = false;
                            match.clearFlag = false;
                            match.ballDirection = 1;
                            match.extraRuns = 0;
                            match.animPhase = 0;
                            match.screenFrame = 0;
                            screen = 499;
                            break;
                        }

                        case INNING_MENU:
                            // Inning 1 or 2 sets batsmanSide, the first of the two flags
                            // drawBackground reads.
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    batsmanSide = true;
                                    screen = BATTING_BOWLING_MENU;
                                    break;

                                case 1:
                                    menuIndex = 0;
                                    batsmanSide = false;
                                    screen = BATTING_BOWLING_MENU;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case BATTING_BOWLING_MENU:
                            // Batting or Bowling sets bowlerSide, completing the pair that picks
                            // one of the four scoreboard images.
                            switch (menuIndex) {
                                case 0:
                                    menuIndex = 0;
                                    bowlerSide = true;
                                    screen = SCOREBOARD;
                                    break;

                                case 1:
                                    menuIndex = 0;
                                    bowlerSide = false;
                                    screen = SCOREBOARD;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case WIN_SCREEN:
                            // One-player result screens save the rankings the same way as the
                            // two-player case near the top of this method.
                            try {
                                RecordStore.deleteRecordStore("ranking6");
                            } catch (RecordStoreException _ex) {
                            }
                            saveRankings(rankingStats[0][0], rankingStats[0][1], rankingStats[0][2], rankingStats[1][0], rankingStats[1][1], rankingStats[1][2], rankingStats[2][0], rankingStats[2][1], rankingStats[2][2], rankingStats[3][0], rankingStats[3][1], rankingStats[3][2], rankingStats[4][0], rankingStats[4][1], rankingStats[4][2], rankingStats[5][0], rankingStats[5][1], rankingStats[5][2], rankingStats[6][0], rankingStats[6][1], rankingStats[6][2], rankingStats[7][0], rankingStats[7][1], rankingStats[7][2]);
                            screen = MAIN_MENU;
                            menuIndex = 0;
                            break;

                        case LOSS_SCREEN:
                            try {
                                RecordStore.deleteRecordStore("ranking6");
                            } catch (RecordStoreException _ex) {
                            }
                            saveRankings(rankingStats[0][0], rankingStats[0][1], rankingStats[0][2], rankingStats[1][0], rankingStats[1][1], rankingStats[1][2], rankingStats[2][0], rankingStats[2][1], rankingStats[2][2], rankingStats[3][0], rankingStats[3][1], rankingStats[3][2], rankingStats[4][0], rankingStats[4][1], rankingStats[4][2], rankingStats[5][0], rankingStats[5][1], rankingStats[5][2], rankingStats[6][0], rankingStats[6][1], rankingStats[6][2], rankingStats[7][0], rankingStats[7][1], rankingStats[7][2]);
                            menuIndex = 0;
                            screen = MAIN_MENU;
                            break;

                        case TIE_SCREEN:
                            try {
                                RecordStore.deleteRecordStore("ranking6");
                            } catch (RecordStoreException _ex) {
                            }
                            saveRankings(rankingStats[0][0], rankingStats[0][1], rankingStats[0][2], rankingStats[1][0], rankingStats[1][1], rankingStats[1][2], rankingStats[2][0], rankingStats[2][1], rankingStats[2][2], rankingStats[3][0], rankingStats[3][1], rankingStats[3][2], rankingStats[4][0], rankingStats[4][1], rankingStats[4][2], rankingStats[5][0], rankingStats[5][1], rankingStats[5][2], rankingStats[6][0], rankingStats[6][1], rankingStats[6][2], rankingStats[7][0], rankingStats[7][1], rankingStats[7][2]);
                            menuIndex = 0;
                            screen = MAIN_MENU;
                            break;

                        case CONTROLS_SCREEN:
                            // Two pages, then back to the menu that opened the controls.
                            if (controlsPage < 1) {
                                controlsPage++;
                                screen = CONTROLS_SCREEN;
                            } else {
                                controlsPage = 0;
                                if (!fromPause) {
                                    screen = MAIN_MENU;
                                } else {
                                    screen = PAUSE_MENU;
                                }
                            }
                            break;

                        case DEFAULT_KEYS_CONFIRM:
                            // Yes restores the digit bindings (setDefaultKeys saves them) and also
                            // rewrites the settings record; either way Settings reopens at Set
                            // default keys.
                            if (menuIndex == 0) {
                                setDefaultKeys();
                                saveSettings();
                            }
                            screen = SETTINGS_MENU;
                            menuIndex = 3;
                            break;

                        case RESET_CONFIRM:
                            // Yes clears the stored and in-memory counts, resets rankOrder so the
                            // ranking screen lists teams 0 to 7 with zeros, and sets recordPending
                            // so fire there returns to Settings.
                            if (menuIndex == 0) {
                                resetRankings();
                                for (int i = 0; i < 8; i++) {
                                    rankOrder[i] = i;
                                }
                                screen = RANKINGS_SCREEN;
                                recordPending = true;
                            } else {
                                screen = SETTINGS_MENU;
                                menuIndex = 1;
                            }
                            break;

                        case EXIT_CONFIRM:
                            // Yes asks the game object to quit; No returns to the opening menu
                            // with its usual selection.
                            switch (menuIndex) {
                                case 0:
                                    System.gc();
                                    game.quit();
                                    break;

                                case 1:
                                    if (!fromPause) {
                                        screen = MAIN_MENU;
                                        menuIndex = 0;
                                    } else {
                                        screen = PAUSE_MENU;
                                        if (!twoPlayer) {
                                            menuIndex = 1;
                                        } else {
                                            menuIndex = 0;
                                        }
                                    }
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case PLAYER_COUNT_MENU:
                            // The field sprites load before either choice.
                            loadFieldImages();
                            switch (menuIndex) {
                                case 0:
                                    twoPlayer = false;
                                    menuIndex = 0;
                                    screen = MATCH_TYPE_MENU;
                                    break;

                                case 1:
                                    twoPlayer = true;
                                    // Two-player games blank the four scoreboard buffers through
                                    // their Graphics objects; any exception from them is ignored.
                                    try {
                                        match.batsmenGraphicsA.setColor(0, 0, 0);
                                        match.batsmenGraphicsA.fillRect(0, 0, screenWidth, screenHeight);
                                        match.batsmenGraphicsB.setColor(0, 0, 0);
                                        match.batsmenGraphicsB.fillRect(0, 0, screenWidth, screenHeight);
                                        match.bowlersGraphicsA.setColor(0, 0, 0);
                                        match.bowlersGraphicsA.fillRect(0, 0, screenWidth, screenHeight);
                                        match.bowlersGraphicsB.setColor(0, 0, 0);
                                        match.bowlersGraphicsB.fillRect(0, 0, screenWidth, screenHeight);
                                    } catch (Exception _ex) {
                                    }
                                    menuIndex = 0;
                                    screen = TEAM_SELECTION;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case 231:
                            screen = SHOT_MENU;
                            break;

                        case 241:
                            screen = PRACTICE_BATTING;
                            break;

                        case 500:
                            // Resume returns to returnScreen. For Menu, screen is always 500 here,
                            // so the test keeps returnScreen pointing at the play screen under the
                            // overlay.
                            switch (menuIndex) {
                                case 0:
                                    screen = returnScreen;
                                    break;

                                case 1:
                                    if (screen != 500) {
                                        returnScreen = screen;
                                    }
                                    screen = PAUSE_MENU;
                                    if (!twoPlayer) {
                                        menuIndex = 1;
                                    } else {
                                        menuIndex = 0;
                                    }
                                    fromPause = true;
                                    break;

                                default:
                                    break;
                            }
                            break;

                        case 521:
                            match.screenFrame = 0;
                            if (!match.isSwapped) {
                                match.batsman1.runs = 0;
                                match.batsman1.primary = 0;
                                match.batsman1.fours = 0;
                                match.batsman1.sixes = 0;
                                match.batsman1.ballsFaced = 0;
                            } else {
                                match.batsman2.runs = 0;
                                match.batsman2.primary = 0;
                                match.batsman2.fours = 0;
                                match.batsman2.sixes = 0;
                                match.batsman2.ballsFaced = 0;
                            }
                            if (match.counting) {
                                match.screenFrame = 0;
                                if (!match.paused) {
                                    screen = MAIN_TAB;
                                } else {
                                    screen = PRACTICE_BATTING;
                                }
                            }
                            break;

                        default:
                            break;
                    }
                }
            } else if (!pauseRequested) {
                // keys during play go to the match
                match.handleKey(k);
            }
            // The key editor is handled here because the navigation block above excludes
            // SHOT_SETTINGS: left and right cycle the six shots, and a digit key rebinds the
            // selected one.
            if (screen == SHOT_SETTINGS) {
                if (k == leftKeyCode) {
                    switch (screen) {
                        case SHOT_SETTINGS:
                            if (menuIndex <= 0) {
                                menuIndex = 5;
                            } else {
                                menuIndex -= 1;
                            }
                            break;

                        default:
                            break;
                    }
                } else if (k == rightKeyCode) {
                    if (menuIndex >= 5) {
                        menuIndex = 0;
                    } else {
                        menuIndex += 1;
                    }
                } else if (k == num1Code || k == num2Code || k == num3Code || k == num4Code || k == num5Code || k == num6Code || k == num7Code || k == num8Code || k == num9Code || k == num0Code) {
                    // A key already assigned to another shot swaps with the edited one
                    switch (menuIndex) {
                        // Example: with offDriveKey 55 ('7'), pressing '4' (52), which is cutKey,
                        // leaves offDriveKey 52 and cutKey 55, so two shots never share a digit
                        // through this editor.
                        case 0:
                            if (k == straightDriveKey || k == onDriveKey || k == cutKey || k == pullKey || k == defenceKey) {
                                if (k == straightDriveKey) {
                                    int t = offDriveKey;
                                    offDriveKey = k;
                                    straightDriveKey = t;
                                } else if (k == onDriveKey) {
                                    int t = offDriveKey;
                                    offDriveKey = k;
                                    onDriveKey = t;
                                } else if (k == defenceKey) {
                                    int t = offDriveKey;
                                    offDriveKey = k;
                                    defenceKey = t;
                                } else if (k == cutKey) {
                                    int t = offDriveKey;
                                    offDriveKey = k;
                                    cutKey = t;
                                } else if (k == pullKey) {
                                    int t = offDriveKey;
                                    offDriveKey = k;
                                    pullKey = t;
                                }
                            } else {
                                offDriveKey = k;
                            }
                            break;

                        case 1:
                            if (k == offDriveKey || k == onDriveKey || k == cutKey || k == pullKey || k == defenceKey) {
                                if (k == offDriveKey) {
                                    int t = straightDriveKey;
                                    straightDriveKey = k;
                                    offDriveKey = t;
                                } else if (k == onDriveKey) {
                                    int t = straightDriveKey;
                                    straightDriveKey = k;
                                    onDriveKey = t;
                                } else if (k == defenceKey) {
                                    int t = straightDriveKey;
                                    straightDriveKey = k;
                                    defenceKey = t;
                                } else if (k == cutKey) {
                                    int t = straightDriveKey;
                                    straightDriveKey = k;
                                    cutKey = t;
                                } else if (k == pullKey) {
                                    int t = straightDriveKey;
                                    straightDriveKey = k;
                                    pullKey = t;
                                }
                            } else {
                                straightDriveKey = k;
                            }
                            break;

                        case 2:
                            if (k == straightDriveKey || k == offDriveKey || k == cutKey || k == pullKey || k == defenceKey) {
                                if (k == offDriveKey) {
                                    int t = onDriveKey;
                                    onDriveKey = k;
                                    offDriveKey = t;
                                } else if (k == straightDriveKey) {
                                    int t = onDriveKey;
                                    onDriveKey = k;
                                    straightDriveKey = t;
                                } else if (k == defenceKey) {
                                    int t = onDriveKey;
                                    onDriveKey = k;
                                    defenceKey = t;
                                } else if (k == cutKey) {
                                    int t = onDriveKey;
                                    onDriveKey = k;
                                    cutKey = t;
                                } else if (k == pullKey) {
                                    int t = onDriveKey;
                                    onDriveKey = k;
                                    pullKey = t;
                                }
                            } else {
                                onDriveKey = k;
                            }
                            break;

                        case 3:
                            if (k == straightDriveKey || k == onDriveKey || k == offDriveKey || k == pullKey || k == defenceKey) {
                                if (k == offDriveKey) {
                                    int t = cutKey;
                                    cutKey = k;
                                    offDriveKey = t;
                                } else if (k == straightDriveKey) {
                                    int t = cutKey;
                                    cutKey = k;
                                    straightDriveKey = t;
                                } else if (k == defenceKey) {
                                    int t = cutKey;
                                    cutKey = k;
                                    defenceKey = t;
                                } else if (k == onDriveKey) {
                                    int t = cutKey;
                                    cutKey = k;
                                    onDriveKey = t;
                                } else if (k == pullKey) {
                                    int t = cutKey;
                                    cutKey = k;
                                    pullKey = t;
                                }
                            } else {
                                cutKey = k;
                            }
                            break;

                        case 4:
                            if (k == straightDriveKey || k == onDriveKey || k == cutKey || k == pullKey || k == offDriveKey) {
                                if (k == offDriveKey) {
                                    int t = defenceKey;
                                    defenceKey = k;
                                    offDriveKey = t;
                                } else if (k == straightDriveKey) {
                                    int t = defenceKey;
                                    defenceKey = k;
                                    straightDriveKey = t;
                                } else if (k == cutKey) {
                                    int t = defenceKey;
                                    defenceKey = k;
                                    cutKey = t;
                                } else if (k == onDriveKey) {
                                    int t = defenceKey;
                                    defenceKey = k;
                                    onDriveKey = t;
                                } else if (k == pullKey) {
                                    int t = defenceKey;
                                    defenceKey = k;
                                    pullKey = t;
                                }
                            } else {
                                defenceKey = k;
                            }
                            break;

                        case 5:
                            if (k == straightDriveKey || k == onDriveKey || k == cutKey || k == offDriveKey || k == defenceKey) {
                                if (k == offDriveKey) {
                                    int t = pullKey;
                                    pullKey = k;
                                    offDriveKey = t;
                                } else if (k == straightDriveKey) {
                                    int t = pullKey;
                                    pullKey = k;
                                    straightDriveKey = t;
                                } else if (k == cutKey) {
                                    int t = pullKey;
                                    pullKey = k;
                                    cutKey = t;
                                } else if (k == onDriveKey) {
                                    int t = pullKey;
                                    pullKey = k;
                                    onDriveKey = t;
                                } else if (k == defenceKey) {
                                    int t = pullKey;
                                    pullKey = k;
                                    defenceKey = t;
                                }
                            } else {
                                pullKey = k;
                            }
                            break;

                        default:
                            break;
                    }
                    // Every digit press rewrites the stored bindings, even when nothing changed.
                    saveKeys();
                }
            }
        }
    }

    /**
     * Clears keyHeld so the next keyPressed is acted on.
     */
    public void keyRepeated(int i) {
        keyHeld = 0;
    }

    /**
     * Releasing a key clears keyHeld, re-arming keyPressed.
     */
    public void keyReleased(int i) {
        keyHeld = 0;
    }

    /**
     * Deletes the stored rankings and zeroes wins, losses and ties for all eight teams; column 3
     * keeps its value until the next computeRankingScores.
     */
    public void resetRankings() {
        try {
            RecordStore.deleteRecordStore("ranking6");
        } catch (RecordStoreException _ex) {
        }
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 3; j++) {
                rankingStats[i][j] = 0;
            }
        }
    }

    // The stored value 1..8 encodes sound, speed and replay flags
    public void loadSettings() {
        try {
            try {
                RecordStore settingsRecord = RecordStore.openRecordStore("sett", false);
                // With no store yet the open throws and the catch below turns sound and replay
                // on; slowSpeed keeps its value.
                byte[] data = settingsRecord.getRecord(1);
                String tempValue = new String(data);
                // A record that is not a number throws NumberFormatException, which the outer
                // catch turns into the same sound-on, replay-on defaults.
                int val = Integer.parseInt(tempValue);
                settingsRecord.closeRecordStore();

                // Sound is on for 1 to 4, replay for 1, 2, 5 and 6, and slowSpeed for odd values;
                // any other number leaves all three unchanged.
                if (val == 1) {
                    soundOn = true;
                    slowSpeed = true;
                    BattingScreen.replayEnabled = true;
                } else if (val == 2) {
                    soundOn = true;
                    slowSpeed = false;
                    BattingScreen.replayEnabled = true;
                } else if (val == 3) {
                    soundOn = true;
                    slowSpeed = true;
                    BattingScreen.replayEnabled = false;
                } else if (val == 4) {
                    soundOn = true;
                    slowSpeed = false;
                    BattingScreen.replayEnabled = false;
                } else if (val == 5) {
                    soundOn = false;
                    slowSpeed = true;
                    BattingScreen.replayEnabled = true;
                } else if (val == 6) {
                    soundOn = false;
                    slowSpeed = false;
                    BattingScreen.replayEnabled = true;
                } else if (val == 7) {
                    soundOn = false;
                    slowSpeed = true;
                    BattingScreen.replayEnabled = false;
                } else if (val == 8) {
                    soundOn = false;
                    slowSpeed = false;
                    BattingScreen.replayEnabled = false;
                }
            } catch (RecordStoreException e) {
                soundOn = true;
                BattingScreen.replayEnabled = true;
            }
        } catch (Exception _ex) {
            soundOn = true;
            BattingScreen.replayEnabled = true;
        }
    }

    /**
     * Encodes the three flags into the number loadSettings decodes: start at 1, add 4 for sound
     * off, 2 for replay off and 1 when slowSpeed is false. Example: sound on, replay off and
     * slowSpeed false give 4.
     */
    public void saveSettings() {
        int val;

        if (soundOn) {
            if (BattingScreen.replayEnabled) {
                if (slowSpeed) {
                    val = 1;
                } else {
                    val = 2;
                }
            } else {
                if (slowSpeed) {
                    val = 3;
                } else {
                    val = 4;
                }
            }
        } else {
            if (BattingScreen.replayEnabled) {
                if (slowSpeed) {
                    val = 5;
                } else {
                    val = 6;
                }
            } else {
                if (slowSpeed) {
                    val = 7;
                } else {
                    val = 8;
                }
            }
        }
        try {
            RecordStore settingsRecord = RecordStore.openRecordStore("sett", true);
            String tempValue = Integer.toString(val);
            try {
                byte[] data = tempValue.getBytes();
                // A new store is empty, so the first save adds record 1 and later saves overwrite
                // it.
                if (settingsRecord.getNumRecords() == 0) {
                    settingsRecord.addRecord(data, 0, data.length);
                } else {
                    settingsRecord.setRecord(1, data, 0, data.length);
                }
                settingsRecord.closeRecordStore();
            } catch (Exception e) {
            }
        } catch (Exception _ex) {
        }
    }

    // Keys are stored as "cut;defence;pull;offDrive;straightDrive;onDrive;"
    public void loadKeys() {
        try {
            try {
                RecordStore settingsRecord = RecordStore.openRecordStore("setKey", false);
                int index = 0;
                byte[] data = settingsRecord.getRecord(1);
                String dataStr = new String(data);
                System.out.println("Key Data " + dataStr);
                // Each step cuts the value before the next ';' and keeps the rest; a missing ';'
                // or a bad number throws, and the catch below installs the default keys.
                index = dataStr.indexOf(";");
                cutKey = Integer.parseInt(dataStr.substring(0, index));
                dataStr = dataStr.substring(index + 1, dataStr.length());
                index = dataStr.indexOf(";");
                defenceKey = Integer.parseInt(dataStr.substring(0, index));
                dataStr = dataStr.substring(index + 1, dataStr.length());
                index = dataStr.indexOf(";");
                pullKey = Integer.parseInt(dataStr.substring(0, index));
                dataStr = dataStr.substring(index + 1, dataStr.length());
                index = dataStr.indexOf(";");
                offDriveKey = Integer.parseInt(dataStr.substring(0, index));
                dataStr = dataStr.substring(index + 1, dataStr.length());
                index = dataStr.indexOf(";");
                straightDriveKey = Integer.parseInt(dataStr.substring(0, index));
                dataStr = dataStr.substring(index + 1, dataStr.length());
                index = dataStr.indexOf(";");
                onDriveKey = Integer.parseInt(dataStr.substring(0, index));
                settingsRecord.closeRecordStore();
            } catch (Exception e) {
                System.out.println("Default key setting");
                setDefaultKeys();
            }
        } catch (Exception _ex) {
            setDefaultKeys();
        }
    }

    /**
     * Writes the six shot key codes in the order loadKeys reads them; the default bindings give
     * "52;53;54;55;56;57;".
     */
    public void saveKeys() {
        String tempValue;
        tempValue = "" + cutKey + ";" + defenceKey + ";" + pullKey + ";" + offDriveKey + ";" + straightDriveKey + ";" + onDriveKey + ";";
        try {
            RecordStore settingsRecord;
            try {
                settingsRecord = RecordStore.openRecordStore("setKey", true);
                int records = settingsRecord.getNumRecords();
                try {
                    byte[] data = tempValue.getBytes();
                    if (records == 0) {
                        settingsRecord.addRecord(data, 0, data.length);
                    } else {
                        settingsRecord.setRecord(1, data, 0, data.length);
                    }
                    settingsRecord.closeRecordStore();
                } catch (Exception e) {
                }
            } catch (RecordStoreNotFoundException e) {
            }
        } catch (RecordStoreException e) {
        }
    }

    // Rankings are stored as wins;losses;ties for each of the 8 teams
    public void loadRankings() {
        // Reads record 1 of "ranking6" without creating the store. A failure part way keeps the
        // teams parsed so far and leaves the rest as they were.
        try {
            try {
                int index = 0;
                RecordStore settingsRecord = RecordStore.openRecordStore("ranking6", false);
                byte[] data = settingsRecord.getRecord(1);
                String dataStr = new String(data);
                for (int l = 0; l < 8; l++) {
                    index = dataStr.indexOf(";");
                    int a1 = Integer.parseInt(dataStr.substring(0, index));
                    dataStr = dataStr.substring(index + 1, dataStr.length());
                    index = dataStr.indexOf(";");
                    int b1 = Integer.parseInt(dataStr.substring(0, index));
                    dataStr = dataStr.substring(index + 1, dataStr.length());
                    index = dataStr.indexOf(";");
                    int c1 = Integer.parseInt(dataStr.substring(0, index));
                    dataStr = dataStr.substring(index + 1, dataStr.length());
                    rankingStats[l][0] = a1;
                    rankingStats[l][1] = b1;
                    rankingStats[l][2] = c1;
                }
                settingsRecord.closeRecordStore();
            } catch (Exception e) {
            }
        } catch (Exception _ex) {
        }
    }

    /**
     * Static, and fed 24 values team by team as wins, losses and ties. Callers delete the store
     * first, so it is recreated empty and the data is added as record 1.
     */
    public static void saveRankings(int i, int j, int k, int l, int i1, int j1, int k1, int l1, int i2, int j2, int k2, int l2, int i3, int j3, int k3, int l3, int i4, int j4, int k4, int l4, int i5, int j5, int k5, int l5) {
        String tempValue;
        tempValue = "" + i + ";" + j + ";" + k + ";" + l + ";" + i1 + ";" + j1 + ";" + k1 + ";" + l1 + ";" + i2 + ";" + j2 + ";" + k2 + ";" + l2 + ";" + i3 + ";" + j3 + ";" + k3 + ";" + l3 + ";" + i4 + ";" + j4 + ";" + k4 + ";" + l4 + ";" + i5 + ";" + j5 + ";" + k5 + ";" + l5 + ";";
        try {
            RecordStore settingsRecord;
            try {
                settingsRecord = RecordStore.openRecordStore("ranking6", true);
                int records = settingsRecord.getNumRecords();
                try {
                    byte[] data = tempValue.getBytes();
                    if (records == 0) {
                        settingsRecord.addRecord(data, 0, data.length);
                    } else {
                        settingsRecord.setRecord(1, data, 0, data.length);
                    }
                    settingsRecord.closeRecordStore();
                } catch (Exception e) {
                }
            } catch (RecordStoreNotFoundException e) {
            }
        } catch (RecordStoreException e) {
        }
    }

    /**
     * Writes the current bowler's figures into record recordIds[index], one of the five slots
     * initBowlingRecords made, so index must be 0 to 4 and those slots must exist.
     */
    public void saveBowlerStats(int index) {
        RecordStore recordStore;
        try {
            try {
                recordStore = RecordStore.openRecordStore("BOWLING", true);
                // Stored as total;first;third;second, the order loadBowlerStats reads back;
                // count is not stored.
                String str = "" + match.bowlerStats.overs + ";" + match.bowlerStats.maidens + ";" + match.bowlerStats.wickets + ";" + match.bowlerStats.runs;
                System.out.println("saveBowlerStats   " + str);
                byte[] data = str.getBytes();
                try {
                    // setRecord replaces the slot's whole content; an id not in the store throws,
                    // and the exception is ignored.
                    recordStore.setRecord(recordIds[index], data, 0, data.length);
                    recordStore.closeRecordStore();
                } catch (Exception _ex) {
                }
            } catch (RecordStoreNotFoundException _ex) {
            }
        } catch (RecordStoreException _ex) {
        }
    }

    /**
     * Fills overs, maidens, wickets and runs of match.bowlerStats from slot recordIds[index];
     * balls is left as it was, and a failure keeps the fields already read.
     */
    public void loadBowlerStats(int index) {
        RecordStore recordStore;
        try {
            try {
                recordStore = RecordStore.openRecordStore("BOWLING", true);
                recordStore.getNumRecords();
                // getRecord throws for an id not in the store; the outer catch then leaves
                // bowlerStats unchanged.
                byte[] data = recordStore.getRecord(recordIds[index]);
                String indexStr = new String(data);
                int foundIndex = 0;
                int endIndex1 = indexStr.indexOf(";");
                match.bowlerStats.overs = Integer.parseInt(indexStr.substring(0, endIndex1));
                indexStr = indexStr.substring(endIndex1 + 1, indexStr.length());
                foundIndex = indexStr.indexOf(";");
                match.bowlerStats.maidens = Integer.parseInt(indexStr.substring(0, foundIndex));
                indexStr = indexStr.substring(foundIndex + 1, indexStr.length());
                foundIndex = indexStr.indexOf(";");
                match.bowlerStats.wickets = Integer.parseInt(indexStr.substring(0, foundIndex));
                match.bowlerStats.runs = Integer.parseInt(indexStr.substring(foundIndex + 1, indexStr.length()));
                recordStore.closeRecordStore();
            } catch (RecordStoreException _ex) {
            }
        } catch (Exception _ex) {
        }
    }

    // Recreates the five empty bowler records and remembers their ids
    public void initBowlingRecords() {
        RecordStore recordStore;
        try {
            try {
                recordStore = RecordStore.openRecordStore("BOWLING", true);
                // Only a store that already holds records is deleted and reopened, and only then
                // are the bowler figures zeroed; a new empty store leaves match.bowlerStats as it
                // was.
                if (recordStore.getNumRecords() > 0) {
                    recordStore.closeRecordStore();
                    RecordStore.deleteRecordStore("BOWLING");
                    recordStore = RecordStore.openRecordStore("BOWLING", true);
                    match.bowlerStats.overs = 0;
                    match.bowlerStats.balls = 0;
                    match.bowlerStats.runs = 0;
                    match.bowlerStats.maidens = 0;
                    match.bowlerStats.wickets = 0;
                }
                byte[] recordData = "0;0;0;0".getBytes();
                try {
                    for (int i = 0; i < 5; i++) {
                        // addRecord returns each new record's id, kept in recordIds for
                        // saveBowlerStats and loadBowlerStats.
                        recordIds[i] = recordStore.addRecord(recordData, 0, recordData.length);
                    }
                    recordStore.closeRecordStore();
                } catch (Exception _ex) {
                }
            } catch (RecordStoreNotFoundException _ex) {
            }
        } catch (RecordStoreException _ex) {
        }
    }

    // Screen states
    public static final int SPLASH_SCREEN = 0;
    /**
     * Other play and animation states have no names: 222, 231, 241, 499, 500 (the pause overlay),
     * 501, 504, 506, 510, 521, 555, 556, 557, 5001, 5002, 5003, 5211 and 5571 appear as literals
     * in paint, keyPressed and hideNotify.
     */
    public static final int MAIN_MENU = 2;
    public static final int TEAM_SELECTION = 3;
    public static final int MAIN_TAB = 5;
    public static final int HELP_SCREEN = 6;
    public static final int ABOUT_SCREEN = 7;
    public static final int SETTINGS_MENU = 8;
    public static final int RANKINGS_SCREEN = 9;
    public static final int PAUSE_MENU = 20;
    public static final int DIFFICULTY_MENU = 21;
    public static final int PROMPT_SCREEN = 22;
    public static final int MATCH_TYPE_MENU = 23;
    public static final int SHOT_MENU = 24;
    public static final int PRACTICE_BATTING = 25;
    public static final int OPPONENT_SELECTION = 31;
    public static final int OVERS_SELECT = 32;
    public static final int TOSS_CALL_SCREEN = 33;
    public static final int TOSS_ANIMATION = 34;
    public static final int TOSS_RESULT = 35;
    public static final int INNINGS_BREAK = 36;
    public static final int BATSMAN_BACK_ANIM = 37;
    public static final int INNING_MENU = 38;
    public static final int BATTING_BOWLING_MENU = 39;
    public static final int SCOREBOARD = 40;
    public static final int SCOREBOARD_SLIDE = 41;
    public static final int WIN_SCREEN = 51;
    public static final int LOSS_SCREEN = 52;
    public static final int TIE_SCREEN = 53;
    public static final int CONTROLS_SCREEN = 71;
    public static final int SHOT_SETTINGS = 81;
    public static final int DEFAULT_KEYS_CONFIRM = 84;
    public static final int RESET_CONFIRM = 94;
    public static final int EXIT_CONFIRM = 100;
    public static final int PLAYER_COUNT_MENU = 205;

    /**
     * Created by the splash loader thread; null until then.
     */
    public BattingScreen match;
    public int errorCode = 0;
    /**
     * menuIndex indexes whichever of these arrays the current screen draws; the wrap bounds in
     * keyPressed equal each array's last index.
     */
    public static final String mainMenuItems[] = {"New game", "Help", "Controls", "Ranking", "Settings", "About", "Exit"};
    /**
     * Scoreboard at 0 is reachable only in two-player games.
     */
    public static final String pauseMenuItems[] = {"Scoreboard", "Continue", "New game", "Help", "Controls", "Ranking", "Settings", "About", "Exit"};
    public static final String playerCountItems[] = {"1 Player", "2 Player"};
    public static final String matchTypeItems[] = {"Tournament", "Net practice"};
    /**
     * The fire handler's cases 0 to 5 follow this order.
     */
    public static final String settingsItems[] = {"Sound", "Reset rankings", "Modify keys", "Set default keys", "Replay", "Main menu"};
    public static final String difficultyItems[] = {"Easy", "Medium", "Hard"};
    public static final String battingFieldingItems[] = {"Batting", "Fielding"};
    public static final String inningItems[] = {"Inning 1", "Inning 2"};
    /**
     * Item i sets 5 * (i + 1) overs.
     */
    public static final String oversItems[] = {"5 Overs", "10 Overs", "15 Overs", "20 Overs", "25 Overs"};
    public static final String shotItems[] = {"Off drive", "Straight drive", "On drive", "Cut", "Defence", "Pull"};
    /**
     * Heads at 0 becomes tossChoice 1.
     */
    public static final String tossItems[] = {"Heads", "Tails"};
    public static final String phoneModelItems[] = {"Nokia 7650", "Nokia 3650"};
    public static final String yesNoItems[] = {"Yes", "No"};
    public static final String battingBowlingItems[] = {"Batting", "Bowling"};
    /**
     * Static images loaded once, by the splash loader or the load methods, and shared by every
     * draw method.
     */
    public static Image titleImage;
    public static Image flagsImage;
    public static Image arrowOneImage;
    public static Image arrowTwoImage;
    public static Image fontImage;
    /**
     * Dropped when the main menu paints.
     */
    public static Image logoImage = null;
    /**
     * Set by the loader to 10 and screenWidth - 25.
     */
    public int leftArrowX;
    public int rightArrowX;
    /**
     * 1 after a press is handled, until keyReleased or keyRepeated clears it.
     */
    public int keyHeld = 0;
    public Cricket game;
    public int fireKeyCode;
    public int leftKeyCode;
    public int rightKeyCode;
    public int upKeyCode;
    public int downKeyCode;
    public int num1Code;
    public int num2Code;
    public int num3Code;
    public int num4Code;
    public int num5Code;
    public int num6Code;
    public int num7Code;
    public int num8Code;
    public int num9Code;
    public int num0Code;
    public SoundManager soundManager;
    public int screenWidth;
    public int screenHeight;
    /**
     * Current state code; all paint and key logic switches on it.
     */
    public static int screen = 0;
    /**
     * One selection index shared by every menu; each transition sets it for the screen it opens.
     */
    public int menuIndex = 0;
    public boolean twoPlayer;
    /**
     * True when a sub-screen was opened from the pause menu, so leaving it returns there instead
     * of to the main menu.
     */
    public boolean fromPause = false;
    /**
     * While set, the play screens switch to overlay 500 on their next paint; the overlay clears
     * it.
     */
    public boolean pauseRequested = false;
    /**
     * Shot bindings as key codes 48 to 57; cut and defence both at 0 makes the constructor install
     * the defaults.
     */
    public int offDriveKey = 0;
    public int onDriveKey = 0;
    public int straightDriveKey = 0;
    public int defenceKey = 0;
    public int cutKey = 0;
    public int pullKey = 0;
    /**
     * Team index 0 to 7 being chosen in the team pickers.
     */
    public int selectedIndex = 0;
    /**
     * The scroll offsets grow by 14 pixels per paint while their flag is set and reset to 0 after
     * passing 32 or -32.
     */
    public int scrollUpOffset = 0;
    public boolean scrollUp = false;
    public int scrollDownOffset = 0;
    public boolean scrollDown = false;
    public int menuTick = 0;
    public int animCounter = 0;
    /**
     * Sixty text lines shared by the help, about, practice and scenario pages; a null ends a page.
     */
    public static String textLines[] = new String[60];
    /**
     * Per team: wins, losses, ties and score.
     */
    public static int rankingStats[][];
    public int oversLimit = 0;
    public boolean soundOn = true;
    /**
     * Progress counters written by the loader thread and read by paint; the splash ends when
     * loadProgress reaches loadTotal.
     */
    public static int loadProgress = 0;
    public static int loadTotal = 17;
    public Runnable loader;
    private Thread thread;
    public long startTime = 0L;
    public static int loadStep = 0;
    public static int tally = 0;
    public static int loadedBatchA = 0;
    public static int loadedBatchB = 0;
    public String errorMessage = "";
    /**
     * Working copy of column 3 that sortRankings reorders.
     */
    public int sortedScores[] = new int[8];
    public int helpPage = 0;
    public int controlsPage = 0;
    public int currentRun = 0;
    /**
     * rankOrder[i] is the team shown in row i of the ranking screen.
     */
    public int[] rankOrder = new int[8];
    /**
     * 1 while an image batch loads; keys are ignored and menus show the loading text.
     */
    public byte loadingFlag = 0;
    public int slideDelay = 0;
    public Runnable secondaryLoader = null;
    public int randomOvers = 0;
    /**
     * Toss state read by drawTossCall and drawTossResult: tossResult 1 is heads and tossChoice 1 a
     * heads call.
     */
    public int tossMode;
    public int tossResult;
    public int tossChoice;
    public int lastTossChoice;
    /**
     * Toss animation positions, set by drawBowlingAnimation and kept between paints.
     */
    public int ballOffsetY;
    public int fielderY;
    public int ballDeltaY;
    public int animFrame;
    public int animDirection;
    /**
     * Pick one of the four scoreboard images in drawBackground.
     */
    public boolean batsmanSide;
    public boolean bowlerSide;
    /**
     * Bitmap glyph cell size; every centred text uses length * charWidth as its width.
     */
    public int fontRowHeight = 6;
    public int charWidth = 8;
    /**
     * Screen restored by Continue, Resume, the -7 key and the last scoreboard page.
     */
    public int returnScreen = 0;
    /**
     * Set by a confirmed ranking reset so the ranking screen returns to Settings.
     */
    public boolean recordPending = false;
    /**
     * Stored in the settings code; on the controls page it switches page 0 to a fixed key list.
     */
    public boolean slowSpeed = false;
    public int lastKey;
    /**
     * Record ids of the five bowler slots in the BOWLING store.
     */
    public int recordIds[] = new int[5];
}
