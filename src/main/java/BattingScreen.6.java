import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the batting view and decides each delivery's outcome. The draw methods read the public
 * fields that calculatePath last wrote.
 */
public class BattingScreen {

    public Cricket cricket;

    public byte bowlerPlane = 15;
    public int screenWidth;
    public int screenHeight;

    public int ballsLeft = 2;

    public Random random;

    public static Image batterImage;

    public static Image pitchImage;

    public static Image wallImage;

    public static Image crowdImage;

    public static Image scoreImage;
    public static Image wicketImage;

    public static Image batsmanImage;
    public static Image ballImage2;
    public static Image bowlerImage;
    public static Image ballImage;

    public static Image batsmanSprite;

    public boolean autoEnd;

    public static Image batImage;

    public static Image batterImageOut;

    public State lowerState;
    public State upperState;

    public Counters homeCounters;

    public static boolean playReplay;

    public boolean replayActive;

    public boolean replay;

    public int drawY = 76;

    public int batSwing = 1;

    public int pitchPos;

    public int frameCount = 0;

    public boolean rerun = false;

    public int keepBat = 0;

    public int homeWickets = 0;

    public int shotType = 0;

    public boolean locked = false;

    public boolean bowlSide = false;

    public boolean midSide = false;

    public int acceptShot = 0;

    public int batPos = 0;
    public int batPlane = 0;

    public int balls2 = 18;

    public int goal = 13;

    public int overs = 0;

    public int wicketsLeft = 7;

    public int timer = 0;

    public int oversOne;

    /**
     * Frame index into the crowdImage strip; it is set to 1 on contact.
     */
    public byte batScore = 4;

    public int homeBatsmanIndex = 0;
    public int awayBatsmanIndex = 0;

    public boolean skipping = false;

    public int wicketWage;

    public int hitSide = 0;

    public int incomingBall = 190;

    public int newSide = 0;

    public int stage = 0;

    /**
     * Indexed by lowerState.flagB and upperState.flagB.
     */
    public String[] batsmanNames = new String[11];
    /**
     * Indexed by newSide, so newSide must stay within 0..7.
     */
    public String[] locations = new String[8];

    public int batsmanOffsetX;

    public boolean hitBelow = false;

    public byte battingDelay = 1;

    public boolean skip;

    public int batsmanAnimStep;

    public int awaySide;

    public int fadeBall;


    public void calculatePath(Graphics graphics, int side) {

        // pick a new random shot outcome unless a replay is running
        if (!replayActive || !playReplay) {

            // The draw is skipped only when replayActive and playReplay are both set, so a replay
            // reuses the outcome of the hit it repeats. The unsigned shift clears the sign bit so
            // the remainder is never negative and hitSide falls in 0..4; a plain % on nextInt()
            // could give -4..4.
            hitSide = ((random.nextInt() >>> 1) % 5);

            // awaySide is 1..3.
            awaySide = ((random.nextInt() >>> 1) % 3) + 1;

            // fadeBall is 0..9. A 0 turns any scoring contact below into a wicket, so about one
            // clean hit in ten is out.
            fadeBall = ((random.nextInt() >>> 1) % 10);

            // One chance in six. With shotType 5 or 6 it lets a clean hit score six instead of
            // four.
            if (((random.nextInt() >>> 1) % 6) == 5) {

                skipping = true;
            } else {

                skipping = false;
            }
        }


        // Contact is tested only while ballsLeft is 2; any other value leaves the ball unplayed.
        if (ballsLeft == 2) {


            // Two window sets follow, chosen by drawY, on the ball position incomingBall minus
            // pitchPos*side. Above 86 the contact window is drawY-25..drawY+10 and the scoring
            // window drawY-20..drawY-10; with drawY 96 that is 71..106 and 76..86.
            if (drawY > 86) {

                // the ball is within reach of the bat
                if (((incomingBall - (pitchPos * side)) <= (drawY + 10)) && ((incomingBall - (pitchPos * side)) >= (drawY - 25))) {

                    graphics.setColor(250, 250, 250);

                    if (batPos == batPlane) {


                        if (cricket.screen.soundPlaying) {

                            cricket.screen.nPlayer.playShot();
                        }

                        batSwing = 0;
                        locked = true;
                        batScore = 1;

                        // Contact alone leaves state 501. The scoring test below runs afterwards
                        // in the same call and overwrites it, because its window lies inside this
                        // one.
                        CricketCanvas.gameState = 501;
                    }
                }


                // the ball is in the scoring window
                if (shotType != 2 && (incomingBall - (pitchPos * side)) <= (drawY - 10) && (incomingBall - (pitchPos * side)) >= (drawY - 20)) {


                    graphics.setColor(250, 0, 0);

                    if (batPos == batPlane) {

                        // A six needs the skipping roll, shotType 5 or 6 and bowlSide off.
                        // Otherwise the else-if gives four, and with bowlSide on the contact
                        // scores nothing.
                        if (skipping && (shotType == 5 || shotType == 6) && !bowlSide) {

                            // With replays on and rerun off, the first pass starts a replay. The
                            // replayed pass ends it and forces an immediate repaint, so
                            // replayActive alternates across the two passes.
                            if (playReplay && !rerun) {

                                if (replayActive) {

                                    replayActive = false;

                                    replay = false;

                                    drawBatsmanAnimation(graphics);
                                    ((Canvas) cricket.screen).repaint();
                                    ((Canvas) cricket.screen).serviceRepaints();
                                } else {
                                    replayActive = true;

                                    hitBelow = true;
                                }
                            }

                            if (fadeBall != 0) {

                                // Runs are added only when battingDelay is 1 and the game is not
                                // in state 37; the change to state 506 happens either way.
                                if (battingDelay == 1 && CricketCanvas.gameState != 37) {


                                    System.out.println("Score 3" + " +" + 6 + " " + CricketCanvas.gameState + " replay " + replayActive);

                                    acceptShot += 6;
                                    homeCounters.runs += 6;
                                    if (skip) {
                                        skip = false;
                                    }

                                    // flagA holds the batsman's runs and tertiary his sixes;
                                    // midSide picks which end's batsman is credited.
                                    if (!midSide) {
                                        lowerState.flagA += 6;
                                        lowerState.tertiary++;
                                    } else {
                                        upperState.flagA += 6;
                                        upperState.tertiary++;
                                    }
                                }

                                CricketCanvas.gameState = 506;

                            } else {
                                // fadeBall 0 makes the contact a wicket.
                                if (homeWickets != 0) {
                                    wicketWage = homeWickets;
                                }
                                CricketCanvas.gameState = 5002;
                                // The toggle above flips replayActive, so this block runs on only
                                // one of the original and replayed passes and the wicket is
                                // counted once.
                                if (replayActive || !playReplay) {
                                    // The display indices are copied before flagB changes below,
                                    // so they still name the batsman who is out.
                                    homeBatsmanIndex = lowerState.flagB;
                                    awayBatsmanIndex = upperState.flagB;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && homeWickets != 0) {
                                        wicketWage = homeWickets;
                                    }

                                    homeCounters.wickets++;

                                    if (cricket.screen.twoPlayer) {

                                        paintBatsmenScores();
                                        paintBowlerScores();
                                    }

                                    // Requiring a positive count keeps flagB a valid index into
                                    // batsmanNames. With no wickets left, flagB keeps its old
                                    // value.
                                    if (wicketsLeft > 0) {
                                        if (!midSide) {
                                            lowerState.flagB = wicketsLeft - 1;
                                        } else {
                                            upperState.flagB = wicketsLeft - 1;
                                        }
                                    }
                                }

                                batSwing = 0;

                            }

                        } else if (!bowlSide) {

                            if (playReplay && !rerun) {

                                if (replayActive) {

                                    replayActive = false;

                                    replay = false;

                                    drawBatsmanAnimation(graphics);
                                    ((Canvas) cricket.screen).repaint();
                                    ((Canvas) cricket.screen).serviceRepaints();
                                } else {
                                    replayActive = true;

                                    hitBelow = true;
                                }
                            }


                            if (fadeBall != 0) {

                                if (battingDelay == 1 && CricketCanvas.gameState != 37) {


                                    System.out.println("Score 2" + " +" + 4 + " " + CricketCanvas.gameState + " replay " + replayActive);

                                    acceptShot += 4;
                                    homeCounters.runs += 4;

                                    if (skip) {
                                        skip = false;
                                    }

                                    if (!midSide) {
                                        lowerState.flagA += 4;
                                        lowerState.secondary++;
                                    } else {
                                        upperState.flagA += 4;
                                        upperState.secondary++;
                                    }
                                }

                                CricketCanvas.gameState = 504;
                            } else {
                                if (homeWickets != 0) {
                                    wicketWage = homeWickets;
                                }
                                CricketCanvas.gameState = 5002;
                                if (replayActive || !playReplay) {
                                    homeBatsmanIndex = lowerState.flagB;
                                    awayBatsmanIndex = upperState.flagB;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && homeWickets != 0) {
                                        wicketWage = homeWickets;
                                    }
                                    homeCounters.wickets++;

                                    if (cricket.screen.twoPlayer) {
                                        paintBatsmenScores();
                                        paintBowlerScores();

                                    }

                                    if (wicketsLeft > 0) {
                                        if (!midSide) {
                                            lowerState.flagB = wicketsLeft - 1;
                                        } else {
                                            upperState.flagB = wicketsLeft - 1;
                                        }
                                    }
                                }
                                batSwing = 0;
                            }
                        } else {

                            CricketCanvas.gameState = 501;
                        }
                    }
                }

            } else if (drawY <= 86) {

                if (((incomingBall - (pitchPos * side)) <= (drawY + 40)) && ((incomingBall - (pitchPos * side)) >= (drawY - 20))) {

                    graphics.setColor(250, 250, 250);

                    if (batPos == batPlane) {


                        if (cricket.screen.soundPlaying) {

                            cricket.screen.nPlayer.playShot();
                        }

                        locked = true;
                        batScore = 1;
                        CricketCanvas.gameState = 501;
                    }
                }

                // Here the scoring window is the single position drawY, inside a contact window of
                // drawY-20..drawY+40. With drawY 76, incomingBall 190 and side 1, a hit scores
                // only at pitchPos 114.
                if (shotType != 2 && (incomingBall - (pitchPos * side)) <= (drawY - 0) && (incomingBall - (pitchPos * side)) >= (drawY)) {


                    graphics.setColor(250, 0, 0);

                    if (batPos == batPlane) {

                        if (!bowlSide) {

                            if (playReplay && !rerun) {

                                if (replayActive) {

                                    replayActive = false;

                                    replay = false;

                                    drawBatsmanAnimation(graphics);
                                    ((Canvas) cricket.screen).repaint();
                                    ((Canvas) cricket.screen).serviceRepaints();
                                } else {
                                    replayActive = true;

                                    hitBelow = true;
                                }
                            }

                            if (fadeBall != 0) {

                                if (battingDelay == 1 && CricketCanvas.gameState != 37) {


                                    System.out.println("Score 1" + " +" + 4 + " " + CricketCanvas.gameState + " replay " + replayActive);

                                    acceptShot += 4;
                                    homeCounters.runs += 4;
                                    if (skip) {
                                        skip = false;
                                    }

                                    if (!midSide) {
                                        lowerState.flagA += 4;
                                        lowerState.secondary++;
                                    } else {
                                        upperState.flagA += 4;
                                        upperState.secondary++;
                                    }
                                }

                                CricketCanvas.gameState = 504;

                            } else {
                                if (homeWickets != 0) {
                                    wicketWage = homeWickets;
                                }
                                CricketCanvas.gameState = 5002;
                                if (replayActive || !playReplay) {
                                    homeBatsmanIndex = lowerState.flagB;
                                    awayBatsmanIndex = upperState.flagB;
                                    wicketsLeft--;
                                    if (wicketsLeft == 0 && homeWickets != 0) {
                                        wicketWage = homeWickets;
                                    }
                                    homeCounters.wickets++;

                                    if (cricket.screen.twoPlayer) {
                                        paintBatsmenScores();
                                        paintBowlerScores();
                                    }

                                    if (wicketsLeft > 0) {
                                        if (!midSide) {
                                            lowerState.flagB = wicketsLeft - 1;
                                        } else {
                                            upperState.flagB = wicketsLeft - 1;
                                        }
                                    }
                                }
                                batSwing = 0;
                            }
                        } else {
                            CricketCanvas.gameState = 501;

                        }
                    }
                }
            }

        }


    }

    /**
     * Each line is centred by subtracting half its pixel width. With screenWidth 176, charWidth 6
     * and 12 characters, x = 88 - 36 = 52. flagA, secondary and tertiary hold runs, fours and
     * sixes.
     */
    public void drawScores(Graphics graphics) {
        if (!midSide) {
            cricket.screen.drawText(batsmanNames[homeBatsmanIndex] + "  " + lowerState.flagA, screenWidth / 2 - (batsmanNames[homeBatsmanIndex] + "  " + lowerState.flagA).length() * cricket.screen.charWidth / 2, 15, graphics);
        } else {
            cricket.screen.drawText(batsmanNames[awayBatsmanIndex] + "  " + upperState.flagA, screenWidth / 2 - (batsmanNames[awayBatsmanIndex] + "  " + upperState.flagA).length() * cricket.screen.charWidth / 2, 15, graphics);

        }
        if (!midSide) {
            cricket.screen.drawText("4's: " + lowerState.secondary + "   6's: " + lowerState.tertiary, screenWidth / 2 - ("4's: " + lowerState.secondary + "   6's: " + lowerState.tertiary).length() * cricket.screen.charWidth / 2, screenHeight - 19, graphics);
        } else {
            cricket.screen.drawText("4's: " + upperState.secondary + "   6's: " + upperState.tertiary, screenWidth / 2 - ("4's: " + upperState.secondary + "   6's: " + upperState.tertiary).length() * cricket.screen.charWidth / 2, screenHeight - 19, graphics);
        }
    }

    /**
     * The box is shown only when autoEnd is set, rerun is off and runs are still needed. Once
     * acceptShot reaches goal it disappears.
     */
    public void drawMatchInfo(Graphics graphics, int contestSide, int attackSide) {
        if (autoEnd) {
            if (!rerun) {
                if ((goal - acceptShot) > 0) {
                    int boxX = 18;
                    int boxY = 120;
                    int boxWidth = 140;
                    int boxHeight = 45;

                    graphics.setColor(0, 0, 0);
                    graphics.fillRect(boxX, boxY, boxWidth, boxHeight);
                    graphics.setColor(255, 255, 255);
                    graphics.drawRect(boxX, boxY, boxWidth, boxHeight);
                    // Wickets fallen are shown as 10 minus wicketsLeft.
                    cricket.screen.drawText(locations[newSide] + " : " + (overs + acceptShot) + "-" + (10 - wicketsLeft), boxX + 5, boxY + 5, graphics);
                    // Balls remaining: with oversOne 3, timer 1 and keepBat 2 this gives (3-1)*6-2
                    // = 10.
                    cricket.screen.drawText("BALLS REM : " + ((oversOne - timer) * 6 - keepBat), boxX + 5, boxY + 5 + 15, graphics);
                    cricket.screen.drawText("RUNS TO WIN : " + (goal - acceptShot), boxX + 5, boxY + 5 + 30, graphics);
                }
            }
        }
    }

    public void drawField(Graphics graphics) {
        // The two-player crease view is drawn while batSwing is below 20; otherwise the normal
        // field is drawn.
        if (cricket.screen.twoPlayer && batSwing < 20) {

            if (batSwing == 0) {
                batsmanOffsetX = 0;
            }
            graphics.setColor(0, 0, 0);

            graphics.fillRect(0, 0, screenWidth, screenHeight);

            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 30, screenWidth, screenHeight - 60);

            // Both batsman indices are rederived from wicketsLeft each frame, so wicketsLeft must
            // stay within 1..10 to index the 11 entries of batsmanNames.
            lowerState.flagB = wicketsLeft;
            upperState.flagB = wicketsLeft - 1;

            homeBatsmanIndex = lowerState.flagB;
            awayBatsmanIndex = upperState.flagB;

            cricket.screen.drawText("At the crease", (screenWidth / 2) - ("At the crease".length() * (cricket.screen.charWidth) / 2), 5, graphics);
            cricket.screen.drawText("At the runner's end", (screenWidth / 2) - ("At the runner's end".length() * (cricket.screen.charWidth) / 2), screenHeight - 25, graphics);

            graphics.drawImage(batsmanImage, 0, 0 + 30, Graphics.TOP | Graphics.LEFT);

            graphics.drawImage(ballImage2, 0, batsmanImage.getHeight() + 30, Graphics.TOP | Graphics.LEFT);


            graphics.drawImage(ballImage2, ballImage2.getWidth(), batsmanImage.getHeight() + 30, Graphics.TOP | Graphics.LEFT);

            if (batSwing == 20) {
                batsmanOffsetX = 0;
                batsmanAnimStep = 0;
            }

            // advance the running batsmen sprite every other frame
            if (batSwing % 2 == 0) {
                // The step cycles 0, 1, 2, 3 and the offset grows by 28, 9, 24 and 16. One full
                // cycle moves the runners 77 pixels left over eight frames.
                if (batsmanAnimStep == 0) {
                    batsmanAnimStep = 1;
                    batsmanOffsetX += 28;

                } else if (batsmanAnimStep == 1) {
                    batsmanAnimStep = 2;
                    batsmanOffsetX += 9;

                }
                else if (batsmanAnimStep == 2) {
                    batsmanAnimStep = 3;
                    batsmanOffsetX += 24;

                }
                else if (batsmanAnimStep == 3){
                    batsmanAnimStep = 0;
                    batsmanOffsetX += 16;

                }
            }

            // The 54x70 clip shows one frame of the strip, and shifting the image by
            // batsmanAnimStep*54 selects frame 0..3. The clip is reset after each sprite because
            // setClip replaces the clip rather than narrowing it.
            graphics.setClip( (screenWidth - 20) - batsmanOffsetX, batsmanImage.getHeight() + 30+10, 54, 70);
            graphics.drawImage(batsmanSprite, -batsmanAnimStep*54 + ((screenWidth - 20) - batsmanOffsetX) , batsmanImage.getHeight() + 30+10, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // The second runner is drawn 10 pixels right of and 5 pixels below the first.
            graphics.setClip( (screenWidth - 10) - batsmanOffsetX, batsmanImage.getHeight() + 30+15, 54, 70);
            graphics.drawImage(batsmanSprite, -batsmanAnimStep*54 + ( (screenWidth - 10) - batsmanOffsetX) , batsmanImage.getHeight() + 30+15, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);



            if (!midSide) {
                cricket.screen.drawText((batsmanNames[lowerState.flagB]), screenWidth / 2 - (batsmanNames[lowerState.flagB].length() * (cricket.screen.charWidth)) / 2, 15, graphics); // lower batsman
                cricket.screen.drawText(batsmanNames[upperState.flagB], screenWidth / 2 - ((batsmanNames[upperState.flagB].length()) * (cricket.screen.charWidth)) / 2, screenHeight - 15, graphics); // upper batsman
            } else {
                cricket.screen.drawText(batsmanNames[upperState.flagB], screenWidth / 2 - ((batsmanNames[upperState.flagB].length()) * (cricket.screen.charWidth)) / 2, 12, graphics); // upper batsman
                cricket.screen.drawText((batsmanNames[lowerState.flagB]), screenWidth / 2 - (batsmanNames[lowerState.flagB].length()* (cricket.screen.charWidth)) / 2, screenHeight - 9, graphics); // lower batsman
            }

        } else {

            graphics.setColor(0, 183, 60);
            graphics.fillRect(0, 0, screenWidth, screenHeight);

            graphics.drawImage(pitchImage, 0, 68, Graphics.TOP | Graphics.LEFT);

            // advertising board swapping

            graphics.setClip(screenWidth / 2 - (crowdImage.getWidth() / 8), -2, 50, 55);
            // The 50-pixel clip shows the frame at index batScore; batScore 1 shifts the strip 50
            // pixels left.
            graphics.drawImage(crowdImage, screenWidth / 2 - ((crowdImage.getWidth() / 8)) - 50 * batScore, -2, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);
            // upper wicket


            graphics.setClip(80, 41, 13, 33);
            // The 13-pixel clip at x 80, with the image at 67, shows columns 13..25 of
            // wicketImage.
            graphics.drawImage(wicketImage, 67, 41, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            graphics.setClip(131, screenHeight - batterImage.getHeight() - 15, 30, 71);
            graphics.drawImage(batterImage, 131, screenHeight - batterImage.getHeight() - 15, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            graphics.setClip(80, screenHeight - 43, 13, 33);
            graphics.drawImage(wicketImage, 67, screenHeight - 43, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // walls i.e circles

            graphics.setClip(screenWidth / 2 - (wallImage.getWidth() / 12) + 7, screenHeight - wallImage.getHeight(), 60, 42);
            // The image sits 240 pixels left of the 60-pixel clip, so the visible part starts 240
            // pixels into wallImage.
            graphics.drawImage(wallImage, screenWidth / 2 - (wallImage.getWidth() / 12) + 7 - 240, screenHeight - wallImage.getHeight(), Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            // score board


            graphics.setClip(screenWidth / 2 - (scoreImage.getWidth() / 30) + 26, 0, 100, 90);
            graphics.drawImage(scoreImage, screenWidth / 2 - (scoreImage.getWidth() / 30) + 26 - 0, 0, Graphics.TOP | Graphics.LEFT);

            graphics.setClip(0, 0, screenWidth, screenHeight);

            drawScoreboard(graphics);

            int bx = 8;
            int by = 120;
            int bWidth = 160;
            int bHeight = 50;

            graphics.setColor(0, 0, 0);
            graphics.fillRect(bx, by, bWidth, bHeight);
            graphics.setColor(255, 255, 255);
            graphics.drawRect(bx, by, bWidth, bHeight);
            graphics.setColor( 246, 255, 0);
            cricket.screen.drawText("Target       : " + (overs + goal), bx + 5, by + 12, graphics);
            cricket.screen.drawText("Balls Left   : " + balls2, bx + 5, by + 12 + 12, graphics);
            cricket.screen.drawText("Wickets Left : " + wicketsLeft, bx + 5, by + 12 + 12 + 12, graphics);


        }
    }


}
