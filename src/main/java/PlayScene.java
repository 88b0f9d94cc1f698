/*
 * Runs a ball-by-ball cricket match on a 128 by 128 canvas, with static fields holding the score,
 * the two batters at the crease, the bowler, per-player statistics and every animation counter. A
 * delivery starts in updateFrame, which bounces an aim marker inside a box and locks it into
 * shotZone. paintScene then runs the bowler up and releases the ball, and tryPlayShot or
 * checkBowled decides what the ball does and sets the page for one of the shot animations. Those
 * animations count the shared tick field, load and drop images so that only the current scene's
 * sprites are held, and when they finish call recordBall. recordBall updates the statistics and
 * calls advanceBall, and decideMatch ends the innings or match by setting page 1225, 2101, 2102 or
 * 2103. The animation endings test for those page values before setting page 5 or 55, so a result
 * page set by decideMatch is kept.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Extends Thread only so the constructor can load sprites in the background through run. Almost
 * all state is static, so every instance acts on the same match.
 */
public class PlayScene extends Thread {
	/**
	 * Owning canvas; it supplies page, gameType, random, sound, drawSmallText and the team and
	 * result tables used by decideMatch.
	 */
	public GameCanvas game;
    /**
     * Fixed at 128 by the constructor; many drawing coordinates below are literal pixel values
     * that only line up at this size.
     */
    public int screenWidth;
    public int screenHeight;
	
	
	/**
	 * Sprites are static and loaded on demand with Image.createImage; the scenes set to null those
	 * they do not show and reload them later, so images for scenes not on screen can be released.
	 */
	public static Image runnersImage;
	public static Image bowlerImage;
	public static Image keeperImage;
	public static Image battingImage;
	public static Image crowdImage;
	public static Image hoardingImage;
	public static Image catchImage;
	public static Image fielderImage;
	public static Image umpireImage;
	public static Image umpireLegImage;
	
	/**
	 * Runs for the side batting now; drawBatterIcon adds one as each run is completed, and the
	 * four, six and catch scenes later correct it by subtracting runsThisBall.
	 */
	public static int totalRuns;
	/**
	 * Score the batting side must reach; startSecondInnings sets it to the first-innings total
	 * plus one, initMatch sets it at random, and startFirstInnings leaves it at 0.
	 */
	public static int target;
	/**
	 * Total at the start of an initMatch scenario; it is 0 in a two-innings match, so totalRuns -
	 * startRuns is then the whole total.
	 */
	public static int startRuns;
	/**
	 * Ten or more ends the innings in decideMatch.
	 */
	public static byte wickets;
	public static byte overs;
	public static byte ballsInOver;
	/**
	 * Over limit tested by decideMatch; only initMatch sets it, to 50 and only when gameType is 2.
	 */
	public static byte maxOvers;
	
	/**
	 * Matched against game.teams and used to open the name files; decideMatch swaps the two names
	 * when a two-innings match ends with page 2101 or 2103.
	 */
	public static String battingTeam;
	public static String bowlingTeam;
	
	/**
	 * Indexes of the two batters at the crease into batterNames and the statistics rows;
	 * nextBatter is whichever of them faces the next ball. A new batter always gets the larger of
	 * the two indexes plus one, and decideMatch writes 15 into the slot of a batter out on the
	 * last ball of the match.
	 */
	public static byte batterA;
	public static byte batterB;
	public static byte bowlerIndex;
	public static byte nextBatter;
	
	/**
	 * First-innings wickets, overs and balls, copied by startSecondInnings before it clears the
	 * counters.
	 */
	public static byte savedWickets;
	public static byte savedOvers;
	public static byte savedBalls;
	/**
	 * Batter named as out by paintOverSummary.
	 */
	public static byte outBatter;
	/**
	 * Set by decideMatch when a first innings ends: pendingBatter is a batter still in, and
	 * pendingNext is the partner, or 15 when that partner was out on the last ball.
	 */
	public static byte pendingBatter;
	public static byte pendingNext;
	/**
	 * 1 while the current over has conceded no runs; recordBall clears it on any scoring ball, and
	 * advanceBall counts a maiden and sets it back to 1 at the end of the over.
	 */
	public static byte maidenOver;
	
	/**
	 * Filled by startSecondInnings: batterNames from the bowling team's file and bowlerNames from
	 * the batting team's file, which are the two sides' roles in the second innings.
	 */
	public static String[] batterNames;
	public static String[] bowlerNames;
	public static String[] teamBNames;
	public static String[] teamANames;
	
	//batting stats col 0 : runs, col 1 : balls,col 2 :4, col 3 : 6
	//bowling stats col 0 : overs, col 1 : balls, col 2 : maiden, col 3 : Runs, col 4 : wickets
	public static int[][] batterStatsFirst = new int[11][4];
	/**
	 * Rows 0 to 4 are the five bowlers that advanceBall rotates through; the Second arrays use the
	 * same layout for the second innings.
	 */
	public static int[][] bowlerStatsFirst = new int[5][5];
	public static int[][] batterStatsSecond = new int[11][4];
	public static int[][] bowlerStatsSecond = new int[5][5];
	/**
	 * 1 marks a batter index that has come in during the innings; each innings starts with openers
	 * 0 and 1 marked.
	 */
	public static byte[] battedFirst = new byte[11];
	public static byte[] outBattersSecond = new byte[11];
	
	/**
	 * Per-frame step of the aim marker in updateFrame; each component is reversed when the marker
	 * hits an edge of the box.
	 */
	public static byte ballVelX;
	public static byte ballVelY;
	/**
	 * Aim marker position; when it locks, ballFlightX and ballFlightY copy it, and those two then
	 * carry the drawn ball position through the delivery and shot scenes.
	 */
	public static int ballX;
	public static int ballY;
	public static int ballFlightX;
	public static int ballFlightY;
	/**
	 * Vertical offset of the pitch view; it is reset to -35 when a delivery starts, and paintScene
	 * raises it by 2 per frame until it passes -2, sliding the pitch into place.
	 */
	public static int scrollY = -35;
	/**
	 * Keeper sprite pose: 1 is used while waiting, and moveFielders picks 0, 2 or 3 from shotZone;
	 * paintScene draws pose 3 mirrored.
	 */
	public static byte keeperPose = 1;
	public static byte battingFrame;
	public static byte extraByte = 4;
	/**
	 * Bowler run-up frame from 0 to 5; reaching 5 in paintScene releases the ball.
	 */
	public static byte bowlerFrame = 3;
	
	/**
	 * Frame counter shared by every scene, and each scene resets or jumps it; shot scenes start it
	 * at -5 so the ball's flight frames come before frame 1.
	 */
	public static int tick; 
	/**
	 * shotKey is the chosen shot and shotZone the zone the locked marker lies in; both use the
	 * numbers 4 to 9, and tryPlayShot compares them directly.
	 */
	public static byte shotKey, shotZone, key;
	
	/**
	 * Counted up by paintScene and held at 8; it drives the swing frames at counts 3 and 6, and
	 * tryPlayShot accepts a shot only while it is 1 to 6.
	 */
	public static byte shotTicks;
	public static boolean shotKeyPressed;
	public static boolean shotPlayed;
	/**
	 * Set by advanceBall when six balls complete; decideMatch skips its final ball count while it
	 * is set, and the message updates use it too.
	 */
	public static boolean overEnded;
	/**
	 * Once true, decideMatch stops testing for results, so the result table and saveRanking are
	 * updated only once per match.
	 */
	public static boolean matchOver;
	public static boolean pitchDrawn;
	/**
	 * True only after decideMatch has swapped the two team names.
	 */
	public static boolean teamsSwapped;
	
	/**
	 * Keeper x position; 76 is the rest position restored before each ball.
	 */
	public static int keeperX;
	/**
	 * Box that the aim marker bounces in; with these values it spans x 50 to 66 and y 45 to 65,
	 * and computeShotZone splits it into the shot zones.
	 */
	public static int zoneX = 50;
	public static int zoneY = 45;
	public static int zoneHeight= 20;
	public static int zoneWidth= 16;
	/**
	 * Bowler release x, computed once from the initial zoneX as 54; the delivered ball is
	 * interpolated from here toward ballX.
	 */
	public static int releaseX = zoneX+4;
	

	/**
	 * Result chosen by tryPlayShot: 0 is no run, 1 to 3 are run counts, 4 a four, 5 sends page 607
	 * and 6 sends page 606 with a six message; paintRunShot also uses it to size its phases.
	 */
	public static byte shotOutcome = 5;
	/**
	 * Height of the sky band in the crowd views; the animations raise and lower it each frame,
	 * which also moves the crowd, the hoardings and the ball, since their positions are derived
	 * from it.
	 */
	public static int skyHeight = 60;
	/**
	 * Ticker x position; paintScene moves it left by 15 per frame.
	 */
	public static int textX = 4;
	public static byte messageIndex = 0;
	public static byte messageTimer = 0;
	public static StringBuffer message;
	
	/**
	 * Sets the aim marker's speed range and timing: updateFrame redraws the speed at 100 -
	 * 10*difficulty ticks and locks the marker at 200 - 20*difficulty.
	 */
	public static byte difficulty = 3;
	/**
	 * Running progress from 0 to 34 used by drawBatterIcon; a run completes at 33, and a value
	 * from 3 to 31 when the field view appears makes drawField call a run out.
	 */
	public static byte batPos;
	public static byte shotRuns;
	/**
	 * Runs credited to the current ball; its parity decides which end each batter is drawn at and
	 * whether the strike changes.
	 */
	public static byte runsThisBall;
	public static byte dismissal; // 0 None, 1 Bowled, 2 Catch, 3 Run  
	/**
	 * Copy of runsThisBall kept by recordBall in two-innings matches.
	 */
	public static byte lastBallRuns;
	public static String shotName;
	
	public static int bowlerSnapshot;
	public static int batterCopy;
	

	
	/**
	 * Starts the loading thread as soon as the scene exists; game.loadingTiles counts up to
	 * game.totalTiles while it works.
	 */
	public PlayScene(GameCanvas g) {
		game = g;
        screenWidth = 128;
        screenHeight = 128;
		message = new StringBuffer("Start Playing");
		this.start();
	}
	
	/**
	 * Loads the batting sprite, and for gameType other than 1 also the keeper and runners,
	 * incrementing game.loadingTiles after each. A failed load leaves the try block early, but the
	 * last line still sets the counter to totalTiles.
	 */
	public void run() {
		try {
			if(battingImage == null)
				battingImage = Image.createImage("/all_batting.png");
			game.loadingTiles++;
			if(game.gameType != 1) {
				if(keeperImage == null)
					keeperImage = Image.createImage("/wicketkeeper.png");
				game.loadingTiles++;
				if(runnersImage == null)
					runnersImage = Image.createImage("/runners_1_2.png");
				game.loadingTiles++;
			}
		} catch(Exception e) { }
		game.loadingTiles = game.totalTiles;
	}
	
	/**
	 * Advances the aiming phase by one frame.
	 */
	public void updateFrame() {
		
		// In gameType 1 the marker does not move; paintScene advances tick, and after 20 frames
		// the current spot is locked and the bowler starts on page 8.
		if(game.gameType == 1) {
			if(tick >= 20) {
				ballFlightX = ballX;
				ballFlightY = ballY;
				scrollY = -35;
				bowlerFrame = 0;
				computeShotZone();
				game.page = 8;
				tick = 0;
			}
		} else {
			ballX = ballX+ballVelX;
			ballY = ballY+ballVelY;
			
			// The marker is clamped to the edge before its direction is reversed, so a step of up
			// to 7 px that overshoots never leaves it outside the box.
			if(zoneX > ballX || zoneX+zoneWidth < ballX) {
				if(zoneX > ballX) {
					ballX = zoneX;
				} else {
					ballX = zoneX+zoneWidth;
				}
				
				ballVelX = (byte)(-ballVelX);
			}
			
			if(ballY < zoneY || ballY > zoneY+zoneHeight) {
				if(ballY < zoneY) {
					ballY = zoneY;
				} else {
					ballY = zoneY+zoneHeight;
				}
				
				ballVelY = (byte)(-ballVelY);
			}

			
			// Halfway through the aim time the speed is redrawn. Because (nextInt() >>> 1) is
			// never negative, each component becomes 3 to difficulty + 2 and points right and
			// down. With difficulty 3 that is 3 to 5, and the pair 3,3 is replaced by 5,3.
			if(tick == (100-(difficulty*10))) {
				ballVelX =(byte)(((game.random.nextInt() >>> 1) % difficulty)+3);
				ballVelY =(byte)(((game.random.nextInt() >>> 1) %difficulty)+3);
				if(ballVelX == 3 && ballVelY == 3) {
					ballVelX = 5;
				}
			}


			tick++;

			// Lock time: with difficulty 3 the marker moves for 140 frames and changes speed at
			// tick 70. The locked spot goes to ballFlightX and ballFlightY, the pitch scroll and
			// bowler run-up restart, and gameType 3 goes to page 7 instead of 8.
			if(tick >= (200-(difficulty*20))) {
				scrollY = -35;
				ballFlightX = ballX;
				ballFlightY = ballY;
				bowlerFrame = 0;
				computeShotZone();
				if(game.gameType == 3) {
					game.page = 7;
				} else {
					game.page= 8;
				}
				tick = 0;
			}
		}
	}	
	
	/**
	 * Draws one frame of a 1, 2 or 3 run shot. t = 10 * shotOutcome, or 13 for one run, sets the
	 * phase lengths: the ball rolls out until t, a fielder picks it up until t + 15, the crowd
	 * pans until t + 15 + t/2, the stumps view lasts until t + 25 + t/2, and the ball is then
	 * settled. For two runs, t = 20, so the phases end at ticks 20, 35, 45 and 55.
	 */
	public void paintRunShot(Graphics g) {
		try{
		boolean drawPitch = true;
		// tryPlayShot sets tick to -5, so the first frames show the ball leaving the bat on
		// drawBallLeft's path.
		if(tick < 0) {
				drawBallLeft(g);  
		}
		if(tick > -1) {
			// Frame 0 is skipped so that the animation counts from tick 1.
			if(tick == 0) {
				tick = 1;
			}
			int t = (shotOutcome*10) ;
			if(shotOutcome == 1) {
				t = t+3;
			}
			// d is the number of ticks since the ball stopped, and p steps the fielder sprite
			// frame once every three ticks; from p = 3 on, the fielder is drawn at a fixed spot.
			int d = tick-t;
			int p = (d/3);
			
			// Drops the pitch sprites and loads one scene sprite on each of ticks 2, 5 and 7,
			// rather than all three in the same frame.
			if(game.gameType != 1) {
				battingImage = null;
				keeperImage = null;
				bowlerImage = null;
				if(tick == 2) {
				 try {
						if(fielderImage == null)
							fielderImage = Image.createImage("/fielder.png");
				 } catch(Exception e) { }
				} else if(tick == 5) {
					try {
						if(crowdImage == null)
							crowdImage = Image.createImage("/crowd.png");
					} catch(Exception e) { }
				} else if(tick == 7) {
					try {
						if(hoardingImage == null)
							hoardingImage = Image.createImage("/ig_hoarding.png");
					} catch(Exception e) { }
				}
			} 
			// Shots on keys 6, 9 and 8 carry the ball rightward across the screen while the
			// boundary arc slides left; other keys take the mirrored branch further down.
			if(shotKey == 6 || shotKey == 9 || shotKey == 8) {
				g.setColor(0,204,53);
				g.fillRect(0,0,screenWidth,screenHeight);

				// While the ball rolls, the boundary arc moves screenWidth / 10 = 12 px per tick
				// (integer division).
				if((t+15) > tick) {
					g.setStrokeStyle(1);
					g.setColor(250,245,255);
					g.drawArc(((-screenWidth)-(screenWidth/5))-(((tick-5)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(0,164,53);
					g.fillArc(((-screenWidth)-(screenWidth/5))-(((tick-5)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					// A three-run shot switches to the boundary-edge view once the ball has
					// stopped rolling.
					if(t < tick && (t+15) > tick && shotOutcome == 3){
						g.setColor(220,204,53);
						g.fillRect(0,0,screenWidth,screenHeight);
						if(p < 3) {
							g.setStrokeStyle(0);
							g.setColor(250,245,255);
							g.drawArc(((-screenWidth)-(screenWidth/5))-(((tick-40)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

							g.setColor(0,204,53);
							g.fillArc(((-screenWidth)-(screenWidth/5))-(((tick-40)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);
						} else {
							g.setStrokeStyle(0);
							g.setColor(250,245,255);
							g.drawArc(((-screenWidth)-(screenWidth/5))-((((2)*screenWidth)/10)), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

							g.setColor(0,204,53);
							g.fillArc(((-screenWidth)-(screenWidth/5))-((((2)*screenWidth)/10)), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);
						}
					}

					// Before t the ball's x is screenWidth * tick / t; for t = 20 it moves 6 px
					// per tick.
					if(t > tick ) {
						g.setColor(155,0,0);
						g.fillArc((tick*screenWidth)/t, screenHeight/2, 4, 4,0,360);
					} else if((t+15) > tick) {
						// gameType 1 ends the shot as soon as the ball stops, going back to page 5
						// with the batter and keeper reset.
						if(game.gameType == 1) {
							game.page = 5;
							battingFrame = 0;
							keeperPose = 1;
							keeperX = 76;
						} else {
							int w = (fielderImage.getWidth()/5);
							int h = fielderImage.getHeight();
							if(p < 3) {
								g.setColor(155,0,0);
								g.fillArc((tick-t)*6, (screenHeight/2)+((tick-t)*2), 4, 4,0,360);

								if(fielderImage != null) {
									g.setClip(tick-t, 40, w, h);
									g.drawImage(fielderImage, (-w*(p)+(tick-t)), 40, Graphics.LEFT | Graphics.TOP);
								}
							} else {
								if(fielderImage != null) {
									g.setClip(3, 40, w, h);
									g.drawImage(fielderImage, -w*(p)+3,  40, Graphics.LEFT | Graphics.TOP);
								}
							}
							g.setClip(0,0,screenWidth, screenHeight);
						}
					}
				}  else if((t+15+(t/2)) > tick ) {
					int highway = 0;
					int iconSpace = 0;
					fielderImage = null;
					g.setColor(0,183,60);
					g.fillRect(0,0,screenWidth, screenHeight);
					g.setColor(197,197,255);
					g.fillRect(0, 0, screenWidth, skyHeight);
					if(crowdImage != null) {
						g.drawImage(crowdImage, -crowdImage.getWidth()+((tick-t-15)*5), skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(crowdImage, (0+((tick-t-15)*5)), skyHeight, Graphics.LEFT | Graphics.TOP);
					}
					if(hoardingImage != null) {
						g.drawImage(hoardingImage, -hoardingImage.getWidth()+(((tick-t-15)*5)), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(hoardingImage, ((tick-t-15)*5), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(hoardingImage, (hoardingImage.getWidth()+(tick-t-15)*5), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					}

					g.setClip(0,0,screenWidth,screenHeight);
					// For the first six frames of the pan the sky grows by 5; after that it
					// shrinks by 5.
					if((tick-t-15) > 5) {
						skyHeight = skyHeight-5;
					} else if(((tick-t-15)-(t/2)) < 5) {
						skyHeight = skyHeight+5;
					}
					g.setColor(155,0,0);
					// The ball crosses from right to left at 2 * (screenWidth / t) px per frame,
					// which is 12 px when t = 20.
					g.fillArc(screenWidth-((tick-t-15)*((screenWidth/t)*2)), screenHeight/3, 4, 4,0,360);

				} else if((t+25+(t/2)) > tick ) {
					crowdImage = null;
					hoardingImage = null;
					
					try {
						if(keeperImage == null)
							keeperImage = Image.createImage("/wicketkeeper.png");
						if(runnersImage == null)
							runnersImage = Image.createImage("/runners_1_2.png");
					 } catch(Exception e) { }
					 // drawBatterIcon, called at the end of this method, adds 2 to a moving
					 // batPos, so subtracting 2 first holds the batters still while this view is
					 // shown.
					 batPos = (byte)(batPos-2);
					 drawField(g);
					// The out sound plays once, three frames before the stumps view ends, and only
					// for a run out.
					if(dismissal == 3 && (t+22+(t/2)) == tick) {
						if(game.soundOn && game.sound != null) {
							game.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
							game.sound.sound.setGain(255);
							game.sound.playSound(1); 
						}
					}
				} else {
					// Final phase: it shows either the umpire's run-out signal or the settling of
					// the ball.
					drawPitch = false;
					// The run-out signal is due from two frames before this phase begins, so in
					// effect it shows from t + 25 + t/2 up to t + 36 + t/2; with t = 20 that is
					// ticks 55 to 66.
					if(game.gameType != 1 && dismissal == 3 && tick >= (t+25+(t/2))-2 && tick < t+37+(t/2)  ) {
						try {
							if(umpireImage == null)
								umpireImage = Image.createImage("/umpire.png");
							if(umpireLegImage == null)
								umpireLegImage = Image.createImage("/umpireLeg.png");
						} catch(Exception e) { }
						if(umpireImage != null) {
							g.setColor(0,204,53);
							g.fillRect(0,0,screenWidth, screenHeight);

							int w = umpireImage.getWidth();
							int h = umpireImage.getHeight();
							g.setClip(screenWidth/2-10, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
							g.drawImage(umpireLegImage, screenWidth/2-10, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
							g.setClip(0,0,screenWidth, screenHeight);

							g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-197, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
							g.setClip(0,0,screenWidth, screenHeight);

							g.setColor(0,0,0);
							g.fillRect(screenWidth/2-15, 9, 30,14);
							g.setColor(255,250,0);
							g.drawRect(screenWidth/2-15, 9, 30,14);
							game.drawSmallText("OUT", 5, 14, g,1);
						} else {
							g.setColor(0,0,0);
							g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
							g.setColor(255,250,0);
							g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
							game.drawSmallText("OUT", 7, screenHeight/2-3, g,1);
						}
					} else {
						umpireImage = null;
						umpireLegImage = null;

						try {
							if(battingImage == null)
								battingImage = Image.createImage("/all_batting.png");
							if(keeperImage == null)
								keeperImage = Image.createImage("/wicketkeeper.png");
						 } catch(Exception e) { }
						 drawPitch = false;
						 batPos = (byte)(batPos-2);
						drawBatterIcon(g);
						// Tests for a finish using the runs that drawBatterIcon has already added,
						// before the ball is recorded.
						decideMatch();
				
		
						
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							// Run out: the wicket and the ball are counted, then the batter who
							// was out is worked out.
							if(dismissal == 3) {
								wickets++;
								recordBall();
								decideMatch();
								if(game.page != 1225 && game.page != 2101 && game.page != 2102 && game.page != 2103) {
									// With odd runs the batters have crossed, so the strike
									// changes first.
									if(runsThisBall % 2 == 1) {
										nextBatter = nextBatter==(batterA)?batterB:batterA; 
									}
								
									// A batPos below 19 makes nextBatter the batter who was out;
									// from 19 on it is the partner.
									if(batPos < 19) {
										outBatter = nextBatter;
									} else {
										outBatter = nextBatter==(batterA)?batterB:batterA;
									}
									
									// The replacement takes one more than the larger of the two
									// indexes: with batters 0 and 1 it is 2, placed in the out
									// batter's slot and set to face next.
									if(batterA == outBatter) {
										nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
										batterA = nextBatter;
									} else{
										nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
										batterB = nextBatter;
									}
									// In a two-innings match the newcomer is marked as having
									// batted, unless this was the tenth wicket.
									if(game.gameType == 3 && wickets < 10) {
										if(game.firstInnings) {
											battedFirst[nextBatter] = 1;
										} else {
											outBattersSecond[nextBatter] = 1;
										}
									}
		
									tick = 0;
									if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
										game.page = 55;
									}
									if(!overEnded || wickets < 10) {
										messageIndex = 15;
										message.delete(0,message.length());
										message.append("Run Out");
									}
									shotRuns = 0;
								}
								
							} else {
								// If the runs added for this ball exceed runsThisBall,
								// runsThisBall is raised by one before it is recorded.
								if((totalRuns-startRuns)>runsThisBall) {
									runsThisBall++;
								}
								recordBall();
								decideMatch();
								// Odd runs leave the batters at swapped ends, so the striker
								// changes.
								if(runsThisBall % 2 == 1) {
									nextBatter = nextBatter==(batterA)?batterB:batterA; 
								}
								if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
									game.page = 5;
									battingFrame = 0;
									keeperPose = 1;
									keeperX = 76;
									if(!overEnded || wickets < 10) {
										messageIndex = 15;
										message.delete(0,message.length());
										if(totalRuns-startRuns == 1) {
											message.append("Prev. Ball : "+(totalRuns-startRuns)+" Run.");
										} else {
											message.append("Prev. Ball : "+(totalRuns-startRuns)+" Runs.");
										}
									}
								}
							}
						}
					}
				} 
			} else {
				// Mirror of the branch above for shots to the left: the arc and ball move the
				// other way, and the fielder sprite is drawn flipped through DirectGraphics.
				g.setColor(0, 204, 53);
				g.fillRect(0, 0, screenWidth, screenHeight);
				if(t+15 > tick) {
					g.setStrokeStyle(1);
					g.setColor(250,245,255);
					g.drawArc(((tick-5)*screenWidth)/10, -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(0,164,53);
					g.fillArc((((tick-5)*screenWidth)/10)+2, -screenHeight/2, screenWidth*2, screenHeight*2,0,360);


					if(t < tick && (t+15) > tick && shotOutcome == 3){
						g.setColor(220,204,53);
						g.fillRect(0,0,screenWidth,screenHeight);
						g.setStrokeStyle(0);
						g.setColor(0,204,53);
						g.fillArc((2*screenWidth)/10, -screenHeight/2, screenWidth, screenHeight*2,0,360);

						g.setColor(250,245,255);
						g.drawArc((2*screenWidth)/10, -screenHeight/2, screenWidth, screenHeight*2,90,180);
					}

					if(t > tick ) {
						g.setColor(155,0,0);
						g.fillArc(screenWidth-((tick*screenWidth)/t), screenHeight/2, 4, 4,0,360);
					} else if((t+15) > tick ) {
						if(game.gameType == 1) {
							game.page = 5;
							battingFrame = 0;
							keeperPose = 1;
							keeperX = 76;
						} else {
							int w;
							w =  (fielderImage.getWidth()/5);
							int h = fielderImage.getHeight();
							if(p < 3) {
								g.setColor(155,0,0);
								g.fillArc(screenWidth-((tick-t)*5), (screenHeight/2)+((tick-t)*2), 4, 4,0,360);

								if(fielderImage != null) {
									g.setClip(screenWidth-tick-t, 37, w, h);
									// Because FLIP_HORIZONTAL mirrors the whole sheet, the fielder
									// frame is picked with an offset counted from the right, w *
									// (5 - p).
									DirectUtils.getDirectGraphics(g).drawImage(fielderImage, screenWidth-(w*(5-p))-tick-t, 37, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
								}
							} else {
								if(fielderImage != null) {
									g.setClip((screenWidth-(w)), 40, w, h);
									DirectUtils.getDirectGraphics(g).drawImage(fielderImage, (screenWidth-(w*(5-p))),  40, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
								}
							}
							g.setClip(0,0,screenWidth, screenHeight);
						}
					}
				}  else if((t+15+(t/2)) > tick ) {
					int highway = 0;
					int iconSpace = 0;
					// The fielder sprite is dropped once the crowd pan starts.
					fielderImage = null;
					g.setColor(0,183,60);
					g.fillRect(0,0,screenWidth, screenHeight);
					g.setColor(197,197,255);
					g.fillRect(0,0,screenWidth, skyHeight);
					if(crowdImage != null) {
						g.drawImage(crowdImage, crowdImage.getWidth()-((tick-t-15)*5), skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(crowdImage, 0-((tick-t-15)*5), skyHeight, Graphics.LEFT | Graphics.TOP);
					}
					if(hoardingImage != null) {
						g.drawImage(hoardingImage, 0-((tick-t-15)*5), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(hoardingImage, hoardingImage.getWidth()-((tick-t-15)*5), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
						g.drawImage(hoardingImage, (hoardingImage.getWidth()+hoardingImage.getWidth())-((tick-t-15)*5), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					}

					g.setClip(0,0,screenWidth, screenHeight);
					// Same sky rule as the right-hand branch: the sky grows for the first six
					// frames of the pan and shrinks after.
					if((tick-t-15) > 5) {
						skyHeight = skyHeight-5;
					} else if(((tick-t-15)-(t/2)) < 5) {
						skyHeight = skyHeight+5;
					}
					g.setColor(155,0,0);
					g.fillArc(((tick-t-15)*((screenWidth/t)*2)), screenHeight/3, 4, 4,0,360);

				}  else if((t+25+(t/2)) > tick ) {
					crowdImage = null;
					hoardingImage = null;
					
					try {
						if(keeperImage == null)
							keeperImage = Image.createImage("/wicketkeeper.png");
						if(runnersImage == null)
							runnersImage = Image.createImage("/runners_1_2.png");
					} catch(Exception e) { }
					// Holds batPos still during the stumps view, matching the +2 that
					// drawBatterIcon adds at the end of the method.
					batPos = (byte)(batPos-2);
					drawField(g);
					if(dismissal == 3  && (t+22+(t/2)) == tick) {
						if(game.soundOn && game.sound != null) {
							game.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
							game.sound.sound.setGain(255);
							game.sound.playSound(1); 
						}
					}
				}else {
					drawPitch = false;
					// Same run-out signal window as the right-hand branch, from t + 25 + t/2 to t
					// + 36 + t/2 in effect.
					if(game.gameType != 1 && dismissal == 3 && tick >= (t+25+(t/2))-2 && tick < t+37+(t/2)  ) {
						try {
							if(umpireImage == null)
								umpireImage = Image.createImage("/umpire.png");
							if(umpireLegImage == null)
								umpireLegImage = Image.createImage("/umpireLeg.png");
						} catch(Exception e) { }
						if(umpireImage != null) {
							g.setColor(0,204,53);
							g.fillRect(0,0,screenWidth, screenHeight);

							int w = umpireImage.getWidth();
							int h = umpireImage.getHeight();
							g.setClip(screenWidth/2-10, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
							g.drawImage(umpireLegImage, screenWidth/2-10, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
							g.setClip(0,0,screenWidth, screenHeight);

							g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-197, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
							g.setClip(0,0,screenWidth, screenHeight);

							g.setColor(0,0,0);
							g.fillRect(screenWidth/2-15, 9, 30,14);
							g.setColor(255,250,0);
							g.drawRect(screenWidth/2-15, 9, 30,14);
							game.drawSmallText("OUT", 7, 14, g,1);
						} else {
							g.setColor(0,0,0);
							g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
							g.setColor(255,250,0);
							g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
							game.drawSmallText("OUT", 5, screenHeight/2-3, g,1);
						}
					} else {
						umpireImage = null;
						umpireLegImage = null;

						try {
							if(battingImage == null)
								battingImage = Image.createImage("/all_batting.png");
							if(keeperImage == null)
								keeperImage = Image.createImage("/wicketkeeper.png");
						} catch(Exception e) { }
						drawPitch = false;
						batPos = (byte)(batPos-2);
						drawBatterIcon(g);	
						decideMatch();
				
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							// Run out: same handling as the right-hand branch, first a strike
							// change on odd runs, then a choice of the out batter by batPos
							// against 19.
							if(dismissal == 3) {
								wickets++;
								recordBall();
								decideMatch();
								if(game.page != 1225 && game.page != 2101 && game.page != 2102 && game.page != 2103) {
									if(runsThisBall % 2 == 1) {
										nextBatter = nextBatter==(batterA)?batterB:batterA; 
									}
									if(batPos < 19) {
										outBatter = nextBatter;
									} else {
										outBatter = nextBatter==(batterA)?batterB:batterA;
									}
								
									if(batterA == outBatter) {
										nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
										batterA = nextBatter;
									} else{
										nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
										batterB = nextBatter;
									}
									if(game.gameType == 3 && wickets < 10) {
										if(game.firstInnings) {
											battedFirst[nextBatter] = 1;
										} else {
											outBattersSecond[nextBatter] = 1;
										}
									}
		
									tick = 0;
									if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
										game.page = 55;
									}
									if(!overEnded || wickets < 10) {
										messageIndex = 15;
										message.delete(0,message.length());
										message.append("Run Out");
									}
									shotRuns = 0;
								}
							} else {
								// Completed shot: same settling as the right-hand branch before
								// the page returns to 5.
								if((totalRuns-startRuns)>runsThisBall) {
									runsThisBall++;
								}
								recordBall();
								decideMatch();
								if(runsThisBall % 2 == 1) {
									nextBatter = nextBatter==(batterA)?batterB:batterA; 
								}
								if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
									game.page = 5;
									battingFrame = 0;
									keeperPose = 1;
									keeperX = 76;
									if(!overEnded || wickets < 10) {
										messageIndex = 15;
										message.delete(0,message.length());
										if(totalRuns-startRuns == 1) {
											message.append("Prev. Ball : "+(totalRuns-startRuns)+" Run.");
										} else {
											message.append("Prev. Ball : "+(totalRuns-startRuns)+" Runs.");
										}
									}
								}
							}
						}
					}
				}			
			}
		
		}
		


		// Outside gameType 1 the pitch map and score are drawn over every frame, except in the
		// final phase, where the map has already been drawn directly.
		if(game.gameType != 1) {
			if(drawPitch == true) {
				drawBatterIcon(g);
			}
			drawScore(g);
		}
		// An exception anywhere in the frame is swallowed before this increment, so that frame
		// does not advance tick.
		tick++;
		} catch(Exception ie) { }

	}
	
	/**
	 * Draws one frame of outcome 6: flight frames from drawBallMotion, the ball rising over the
	 * crowd until tick 44, a boundary view from tick 45, the umpire's SIX from tick 69, and the
	 * ball recorded from tick 80.
	 */
	public void paintSixAnimation(Graphics g) {
		try {
		if(tick < 0) {
			drawBallMotion(g);  
		}
		if(tick > -1) {
			if(tick == 0) {
				tick = 1;
			}
			

			// The pitch sprites are dropped and the crowd and hoardings loaded for the whole
			// scene.
			battingImage = null;
			bowlerImage = null;
			try {
				if(crowdImage == null)
					crowdImage = Image.createImage("/crowd.png");
				if(hoardingImage == null)
					hoardingImage = Image.createImage("/ig_hoarding.png");
			} catch(Exception e) { }

			if(tick < 45) {
				g.setColor(0,183,60);
				g.fillRect(0,0,screenWidth, screenHeight);
				g.setColor(197,197,255);
				g.fillRect(0, 0, screenWidth, skyHeight);
				if(crowdImage != null && hoardingImage != null) {
					g.drawImage(crowdImage, 0-(skyHeight/2), skyHeight, Graphics.LEFT | Graphics.TOP);

					g.drawImage(hoardingImage, 0-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.drawImage(hoardingImage, hoardingImage.getWidth()-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.drawImage(hoardingImage, (hoardingImage.getWidth()+hoardingImage.getWidth())-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.setClip(0,0,screenWidth, screenHeight);
				}

				if(shotKey == 6 || shotKey == 9 || shotKey == 8) {
					g.setColor(155,0,0);
					g.fillArc((tick*3), screenHeight/3-(skyHeight/9), 4, 4,0,360);
				} else {
					g.setColor(155,0,0);
					g.fillArc(screenWidth-(tick*3), screenHeight/3-(skyHeight/9), 4, 4,0,360);
				}
			}

			// tryPlayShot starts skyHeight at 10: it climbs 5 per frame to 130 at tick 24, then
			// drops 3 per frame to 70 at tick 44.
			if(tick < 25) {
				skyHeight = skyHeight+5;
			} else if(tick < 45) {
				skyHeight = skyHeight-3;
			} else {
				if(shotKey == 6 || shotKey == 9 || shotKey == 8) {
					g.setColor(220,204,53);
					g.fillRect(0,0,screenWidth,screenHeight);

					g.setColor(0,164,53);
					g.fillRect(0,0,screenWidth/3,screenHeight);

					g.setStrokeStyle(0);
					g.setColor(250,245,255);
					g.fillArc(-(screenWidth/2)+(20), -screenHeight/2, screenWidth+2, screenHeight*2, 270,180);

					g.setColor(0,164,53);
					g.fillArc(-(screenWidth/2)+(20), -screenHeight/2, screenWidth, screenHeight*2, 270,180);

					g.setColor(155,0,0);
					// The ball's height follows y = screenHeight - 3 * (60 - tick) - 20 up to tick
					// 60, and the mirrored formula after that, so it dips and rises again around
					// tick 60.
					if(tick < 60) {
						g.fillArc((tick-45)*6, screenHeight-((60-tick)*3)-20, 4, 4,0,360);
					} else {
						g.fillArc((tick-45)*6, screenHeight-((tick-60)*3)-20, 4, 4,0,360);
					}
				} else {
					g.setColor(220,204,53);
					g.fillRect(0,0,screenWidth,screenHeight);

					g.setColor(0,164,53);
					g.fillRect(screenWidth-(screenWidth/3),0,screenWidth/3,screenHeight);

					g.setStrokeStyle(0);
					g.setColor(250,245,255);
					g.fillArc((screenWidth/2)-(20), -screenHeight/2, screenWidth, screenHeight*2, 90,180);

					g.setColor(0,164,53);
					g.fillArc((screenWidth/2)-(18), -screenHeight/2, screenWidth, screenHeight*2, 90,180);

					g.setColor(155,0,0);
					if(tick < 60) {
						g.fillArc(screenWidth-((tick-45)*6), screenHeight-((60-tick)*3)-20, 4, 4,0,360);
					} else {
						g.fillArc(screenWidth-((tick-45)*6), screenHeight-((tick-60)*3)-20, 4, 4,0,360);
					}
				}

				// At tick 62 the runs run during the animation are taken back and six added; for
				// example a total of 150 with runsThisBall 1 becomes 155.
				if(tick == 62) {
					totalRuns = totalRuns-runsThisBall;
					totalRuns = totalRuns + 6;
					runsThisBall = 0;
					crowdImage = null;
					hoardingImage = null;
					if(game.soundOn && game.sound != null) {
						game.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
						game.sound.sound.setGain(255);
						game.sound.playSound(1); 
					}
				}
			}

			// gameType 1 skips the umpire by jumping from tick 70 to 80.
			if(tick == 70 && game.gameType == 1) {
				tick = 80;
			}

			if(tick > 68 && game.gameType != 1) {

				crowdImage = null;
				hoardingImage = null;

				try {
					if(umpireImage == null)
						umpireImage = Image.createImage("/umpire.png");
					if(umpireLegImage == null)
						umpireLegImage = Image.createImage("/umpireLeg.png");
				} catch(Exception e) { }
				if(umpireImage != null) {
					g.setColor(0,204,53);
					g.fillRect(0,0,screenWidth, screenHeight);

					int w = umpireImage.getWidth();
					int h = umpireImage.getHeight();
					g.setClip(screenWidth/2-10, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
					g.drawImage(umpireLegImage, screenWidth/2-10, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
					g.setClip(0,0,screenWidth, screenHeight);

					g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
					g.drawImage(umpireImage, screenWidth/2-140, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
					g.setClip(0,0,screenWidth, screenHeight);

					g.setColor(0,0,0);
					g.fillRect(screenWidth/2-15, 9, 30,14);
					g.setColor(255,250,0);
					g.drawRect(screenWidth/2-15, 9, 30,14);
					game.drawSmallText("SIX", 5,14, g,1);
				} else {
					g.setColor(0,0,0);
					g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
					g.setColor(255,250,0);
					g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
					game.drawSmallText("SIX", 5, screenHeight/2-3, g,1);
				}
			}


			// Scene end: runsThisBall becomes 6 for the statistics. decideMatch runs before
			// recordBall, which catches a target reached by the six, and again after it, which
			// catches the over limit.
			if(tick >= 80) {
				umpireImage = null;
				umpireLegImage = null;
				crowdImage = null;
				hoardingImage = null;

				try {
					if(battingImage == null)
						battingImage = Image.createImage("/all_batting.png");
				} catch(Exception e) { }
				if(game.gameType == 1) {
					game.page = 5;
					battingFrame = 0;
				} else {
					runsThisBall = 6;
					decideMatch();
					recordBall();
					decideMatch();
					if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
						game.page = 5;
						battingFrame = 0;
						keeperPose = 1;
						keeperX = 76;
					}
				}
			}
		}

		// The batter map is shown only while the ball rises (ticks 1 to 44); the score is shown
		// every frame.
		if(game.gameType != 1) {
			if(tick < 45 && tick > 0) {
				drawBatterIcon(g);
			}
			drawScore(g);
		}
		tick++;
		} catch(Exception ie) {}

	}
	
	/**
	 * Draws the pitch and the ball's first frames after the shot on a fixed rising path chosen by
	 * shotKey: 4 and 7 go left, 6 and 9 right, and 8 straight up from ballFlightX. paintScene
	 * advances tick before the tests below, so the point drawn is the one for the tick after the
	 * caller's value.
	 */
	public void drawBallMotion(Graphics g) {
		paintScene(g);
		g.setColor(155,0,0);
		if(shotKey == 4) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 35, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(27, 30, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(19, 25, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(12, 20, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(7, 15, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(2, 10, 4, 4,0,360);
			}
		} else if(shotKey == 6) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 35, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(82, 30, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(94, 25, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(103, 20, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(114, 15, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(125, 10, 4, 4,0,360);
			}
		} else if(shotKey == 7) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 50, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(50, 43, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(38, 37, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(26, 32, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(16, 28, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(6, 25, 4, 4,0,360);
			}
		} else if(shotKey == 8) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 50, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(ballFlightX, 42, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(ballFlightX, 35, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(ballFlightX, 29, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(ballFlightX, 24, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(ballFlightX, 20, 4, 4,0,360);
			}
		} else if(shotKey == 9) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 50, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(88, 43, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(90, 37, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(102, 32, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(112, 28, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(122, 25, 4, 4,0,360);
			}
		}
	}
	
/**
 * Same as drawBallMotion, but the path descends toward the sides or the bottom; the run and four
 * scenes use it.
 */
public void drawBallLeft(Graphics g) {
		
		paintScene(g);	
		g.setColor(155,0,0);
		if(shotKey == 4) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 35, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(27, 38, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(19, 41, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(12, 44, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(7, 47,4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(2, 50, 4, 4,0,360);
			}
		} else if(shotKey == 6) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 35, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(82, 38, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(94, 41, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(103, 44, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(114, 47, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(125, 50, 4, 4,0,360);
			}
		} else if(shotKey == 7) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 53, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(50, 61, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(38, 69, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(26, 77, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(15, 85, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(6, 93, 4, 4,0,360);
			}
		} else if(shotKey == 8) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 62, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(ballFlightX, 72, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(ballFlightX, 82, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(ballFlightX, 92, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(ballFlightX, 102, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(ballFlightX, 112, 4, 4,0,360);
			}
		} else if(shotKey == 9) {
			if(tick == -5) {
				g.fillArc(ballFlightX, 53, 4, 4,0,360);
			}
			if(tick == -4) {
				g.fillArc(88, 61, 4, 4,0,360);
			} else if(tick == -3) {
				g.fillArc(90, 69, 4, 4,0,360);
			} else if(tick == -2) {
				g.fillArc(102, 77, 4, 4,0,360);
			} else if(tick == -1) {
				g.fillArc(112, 85, 4, 4,0,360);
			} else if(tick == 0) {
				g.fillArc(122, 93, 4, 4,0,360);
			}
		}
	}
	
	/**
	 * Draws one frame of a catch: flight frames, the ball rising over the crowd until tick 24 and
	 * falling until 49, the catcher's three sprite frames from tick 41, the umpire's OUT from tick
	 * 65, and the dismissal applied at tick 75.
	 */
	public void paintCatch(Graphics g) {

		if(tick < 0) {
			drawBallMotion(g);
		}
		if(tick > -1) {
			try {
				if(tick == 0) {
					tick = 1;
				}
				battingImage = null;
				bowlerImage = null;
				try {
					if(crowdImage == null)
						crowdImage = Image.createImage("/crowd.png");
					if(hoardingImage == null)
						hoardingImage = Image.createImage("/ig_hoarding.png");
					if(catchImage == null)
						catchImage = Image.createImage("/catch.png");
				} catch(Exception e) { }

				g.setColor(0,183,60);
				g.fillRect(0,0,screenWidth, screenHeight);
				g.setColor(197,197,255);
				g.fillRect(0, 0, screenWidth, skyHeight);
				if(crowdImage != null && hoardingImage != null) {
					g.drawImage(crowdImage, 0-(skyHeight/2), skyHeight, Graphics.LEFT | Graphics.TOP);

					g.drawImage(hoardingImage, 0-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.drawImage(hoardingImage, hoardingImage.getWidth()-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.drawImage(hoardingImage, (hoardingImage.getWidth()+hoardingImage.getWidth())-(skyHeight/2), crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
					g.setClip(0,0,screenWidth, screenHeight);
				}

				// Catcher frame j is 0 up to tick 48, 1 for ticks 49 and 50, and 2 after that;
				// each frame is a third of the catch sheet's width.
				if(tick > 40 ) {
					int j = 0;
					int h = catchImage.getHeight();
					int w = (catchImage.getWidth()/3);
					if(tick > 50) {
						j = 2;
					} else if(tick > 48) {
						j = 1;
					}
					// Shots on keys 7 and 4 show the catcher mirrored through DirectGraphics; the
					// clip keeps only one frame.
					if(shotKey == 7 || shotKey == 4) {
						g.setClip((w*2)-(skyHeight)-50, crowdImage.getHeight()+skyHeight, w, h);
						DirectGraphics dg = DirectUtils.getDirectGraphics(g);
						if(catchImage != null) {
							dg.drawImage(catchImage, (w*2)-(w*(2-j))-(skyHeight)-50, crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL); 
							g.setClip(0,0,screenWidth,screenHeight);
						}
					} else {
						if(catchImage != null) {
							g.setClip(w+(skyHeight)+58, crowdImage.getHeight()+skyHeight, w, h);
							g.drawImage(catchImage, (w-(w*(j)))+(skyHeight)+58, crowdImage.getHeight()+skyHeight, Graphics.LEFT | Graphics.TOP);
						}
						g.setClip(0,0,screenWidth,screenHeight);
					}
				}		
	
				// The ball's x comes from skyHeight, so it tracks the same rise and fall as the
				// crowd.
				if(shotKey == 6 || shotKey == 9 || shotKey == 8) {
					g.setColor(155,0,0);
					if(tick < 25) {
						g.fillArc((skyHeight/2), screenHeight/3-(skyHeight/9), 4, 4,0,360);
					} else if(tick < 50) {
						g.fillArc(screenWidth-(skyHeight/2)-(tick-25), screenHeight/3-(skyHeight/9), 4, 4,0,360);
					}
				} else {
					g.setColor(155,0,0);
					if(tick < 25) {
						g.fillArc(screenWidth-(skyHeight/2), screenHeight/3-(skyHeight/9), 4, 4,0,360);
					} else if(tick < 50) {
						g.fillArc((skyHeight/2)+(tick-25), screenHeight/3-(skyHeight/9), 4, 4,0,360);
					}
				}

				// From 10, skyHeight reaches 130 at tick 24 and drops back to 5 at tick 49.
				if(tick < 25) {
					skyHeight = skyHeight+5;
				} else if(tick < 50) {
					skyHeight = skyHeight-5;
				}

				// tick advances mid-frame here, so the tests below see the value of the next
				// frame.
				tick++;

				if(tick >= 65 && game.gameType != 1) {
					try {
						if(umpireImage == null)
							umpireImage = Image.createImage("/umpire.png");
						if(umpireLegImage == null)
							umpireLegImage = Image.createImage("/umpireLeg.png");
					} catch(Exception e) { }
					if(umpireImage != null) {
						g.setColor(0,204,53);
						g.fillRect(0,0,screenWidth, screenHeight);

						int w = umpireImage.getWidth();
						int h = umpireImage.getHeight();
						g.setClip(screenWidth/2-10, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
						g.drawImage(umpireLegImage, screenWidth/2-10, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
						g.setClip(0,0,screenWidth, screenHeight);

						g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
						g.drawImage(umpireImage, screenWidth/2-197, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
						g.setClip(0,0,screenWidth, screenHeight);

						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, 9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, 9, 30,14);
						game.drawSmallText("OUT", 5, 14, g,1);
					} else {
						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						game.drawSmallText("OUT", 7, screenHeight/2-3, g,1);
					}
				}


				// gameType 1 skips the umpire and the wicket by jumping to tick 75.
				if(tick == 65 && game.gameType == 1) {
					tick = 75;
				}

				// At tick 65 the total drops by the runs run during the catch, the wicket is
				// counted and dismissal becomes 2; for example 152 with runsThisBall 2 becomes
				// 150.
				if(tick == 65 && game.gameType != 1) {
					if(game.gameType != 1) {
						totalRuns = totalRuns-runsThisBall;
						runsThisBall = 0;
						catchImage = null;
						crowdImage = null;
						hoardingImage = null;
						if(game.soundOn && game.sound != null) {
							game.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
							game.sound.sound.setGain(255);
							game.sound.playSound(1); 
						}
						dismissal = 2;
						wickets++;
					} else {
						tick = 75;
					}
				}


				if(tick >= 75) {
					umpireImage = null;
					umpireLegImage = null;

					if(game.gameType == 1) {
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							game.page = 5;
							battingFrame = 0;
							keeperPose = 1;
							keeperX = 76;
						}
					} else {
						// The bowler is credited with the wicket, the ball is recorded with
						// runsThisBall 0, and the striker is replaced by the next index as in a
						// run out. Setting tick to 0 stops this block from running again.
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225 && tick > 13) {
							if(game.gameType == 3) {
								if(game.firstInnings) {
									bowlerStatsFirst[bowlerIndex][4]++;
								} else {
									bowlerStatsSecond[bowlerIndex][4]++;
								}
							}
							recordBall();
							decideMatch();
							tick = 0;
							if(game.page != 1225) {
								outBatter = nextBatter;
								if(batterA == nextBatter) {
									nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
									batterA = nextBatter;
								} else{
									nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
									batterB = nextBatter;
								}
								if(game.gameType == 3 && wickets < 10) {
									if(game.firstInnings) {
										battedFirst[nextBatter] = 1;
									} else {
										outBattersSecond[nextBatter] = 1;
									}
								}
								if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
									game.page = 55;
								}
							}
						} 
						
						// The Catch Out message is written unless the match has just ended.
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							if(!overEnded || wickets < 10) {
								messageIndex = 15;
								message.delete(0,message.length());
								message.append("Catch Out");
							}
						}
						shotRuns = 0;
					}
				}
			} catch(Exception ie) { }
		}
		
		// The batter map is drawn only before the catcher appears at tick 40.
		if(game.gameType != 1) {
			if(tick < 40 && tick > 0) {
				drawBatterIcon(g);
			}
			drawScore(g);
		}
	}
			
	// Picks the shot zone from where the ball crossed the target box.
	public void computeShotZone() {
		try {
			// With zoneX 50 and zoneWidth 16, x 50 to 55 is the left band (7 above y 55, 4 below),
			// up to 61 is the middle band (5 above y 51, 8 below), and beyond that is the right
			// band (9 above y 55, 6 below). An x of exactly 55 falls in the left band because that
			// test comes first.
			if(ballFlightX >= zoneX && ballFlightX <= zoneX+((zoneWidth-5)/2)) {
				if(ballFlightY < zoneY+(zoneHeight/2))	{
					shotZone = 7;
				} else{
					shotZone = 4;
				}
			} else if(ballFlightX >= zoneX+((zoneWidth-5)/2) && ballFlightX <= zoneX+((zoneWidth+6)/2)) {
				if(ballFlightY < zoneY+(zoneHeight/3))	{
					shotZone = 5;
				} else{
					shotZone = 8;
				}
			} else if(ballFlightY < zoneY+(zoneHeight/2)) {
				shotZone =9;
			} else {
				shotZone = 6;
			}
		} catch(Exception ie) { }
	}	
	
	/**
	 * Places the keeper for the current delivery. The pose comes from shotZone, and the target x
	 * is ballFlightX shifted by an eighth of the keeper sheet plus 6, 0 or 10 px by pose. The
	 * keeper jumps to the target when more than 8 px away, and always once tick passes 4 for pose
	 * 0 or 12 for the others. After a shot the keeper stands in the centre.
	 */
	public void moveFielders() {
		if(!shotPlayed) {
			if(shotZone == 7 || shotZone == 5 || shotZone == 9) {
				keeperPose = 0;
			} else if(shotZone == 6) {
				keeperPose = 2;
			} else{
				keeperPose = 3;
			}
			
			int keeperTargetX = ballFlightX;
			if(keeperImage != null) {
				if(keeperPose == 0) {
					keeperTargetX = ballFlightX+(keeperImage.getWidth()/8)+6;
				} else if(keeperPose == 2) {
					keeperTargetX = ballFlightX+(keeperImage.getWidth()/8);
				} else if(keeperPose == 3) {
					keeperTargetX = ballFlightX+(keeperImage.getWidth()/8)+10;
				}
			}
			if((keeperX+8) < keeperTargetX || (keeperX-8) > keeperTargetX) {
				keeperX = keeperTargetX;
			}
			if(((keeperPose == 0) && tick > 4)|| (keeperPose != 0 && tick > 12)) {
				keeperX = keeperTargetX;
			}
		} else {
			keeperPose = 1;
			keeperX = screenWidth/2;
		}
	}
	
	public void tryPlayShot() {
		try {
		
		// A shot counts only when the timing window is open, the key matches shotZone (5 and 8
		// count as the same), play is on page 9 with no shot and no dismissal yet, and (ballY -
		// 40) > 2 * tick. With ballY 60, for example, the key must land by tick 9.
		if(shotTicks > 0 && shotTicks < 7 && (shotZone == shotKey ||((shotZone == 5 || shotZone == 8) && (shotKey == 5 || shotKey == 8))) && game.page == 9 && !shotPlayed && dismissal == 0 && (ballY-40) > (tick*2)) {
			if(shotKey == 5) {
				shotOutcome = 0;
				shotPlayed = true;
			} else {
				// r is 0 to 19: 0 to 2 gives outcome 5, 3 to 5 outcome 6, 6 to 8 a four, 9 to 12
				// three runs, 13 to 16 two and 17 to 19 one. So a four, outcome 5 and outcome 6
				// each come 3 times in 20, and two or three runs 4 times in 20.
				int r =((game.random.nextInt() >>> 1)% 20);
				if(r < 3) {
					shotOutcome = 5;
				} else if(r < 6) {
					shotOutcome = 6;
				} else if(r < 9) {
					shotOutcome = 4;
				} else if(r < 13) {
					shotOutcome = 3;
				} else if(r < 17) {
					shotOutcome = 2;
				} else {
					shotOutcome = 1;
				}

				shotPlayed = true;
			}
			if(game.soundOn && game.sound != null) {
				game.sound.loadSound("024a3a4004000d1ccb8a3542cc00");
				game.sound.sound.setGain(255);
				game.sound.playSound(1); 
			}
			// tick -5 starts the flight frames of whichever scene the page below selects.
			tick = -5;
			textX = screenWidth;
			messageTimer = 0;
			switch(shotOutcome) {
				case 0 :
					if(game.gameType != 1) {
						decideMatch();
					}
					messageIndex = 10;
					message.delete(0,message.length());
					message.append("No Run");
					shotRuns = 0;
					game.page = 601;
					break;
				case 1:
					skyHeight = 20;
					game.page = 602;
					shotRuns = 1;
					if(game.gameType == 1) {
						messageIndex = 11;
						message.delete(0,message.length());
						message.append("One Run Shot");
					}
					break;
				case 2:
					skyHeight = 40;
					game.page = 602;
					shotRuns = 2;
					if(game.gameType == 1) {
						messageIndex = 12;
						message.delete(0,message.length());
						message.append("TWO Run shot");
					}
					break;
				case 3:
					skyHeight = 60;
					game.page = 602;
					shotRuns = 3;
					if(game.gameType == 1) {
						messageIndex = 13;
						message.delete(0,message.length());
						message.append("Three Run shot");
					}
					break;
				case 4:
					game.page= 604;
					messageIndex = 14;
					message.delete(0,message.length());
					message.append("Prev. Ball : 4 Runs");
					shotRuns = 4;
					break;
				case 5:
					skyHeight = 10;
					tick = -5;
					game.page= 607;
					shotRuns = 2;
					break;
				case 6:
					skyHeight = 10;
					tick = -5;
					game.page= 606;
					messageIndex = 16;
					message.delete(0,message.length());
					message.append("Prev. Ball : 6 Runs");
					shotRuns = 2;
					break;
			}
			// Outside gameType 1, the ticker is blanked for outcomes 0 to 3 until the ball has
			// been settled.
			if(game.gameType != 1 && shotOutcome < 4) {
				message.delete(0,message.length());
				message.append(" ");
			}
		} else if((shotZone == 5 || shotZone == 8) && !shotPlayed ) {
			checkBowled();
		}
		} catch(Exception e) {
			// Any exception falls back to page 5 with the batter and keeper reset.
			game.page = 5;
			battingFrame = 0;
			keeperPose = 1;
			keeperX = 76;
		}
	}
	
	/**
	 * Draws one frame of a four with a fixed t = 45: the ball rolls out until tick 22, the
	 * boundary view lasts until 38 (or 44 for left shots), the sound plays at 41, the umpire
	 * signals FOUR from 42, and the runs are settled at 63.
	 */
	public void paintFour(Graphics g) {
		

		if(tick < 0) {
			drawBallLeft(g);
		}
		int t = 45;
		if(tick > -1) {
			if(tick == 0) {
				tick = 1;
				battingImage = null;
			}

			if(shotKey == 6 || shotKey == 9 || shotKey == 8) {
				g.setColor(0,204,53);
				g.fillRect(0,0,screenWidth,screenHeight);

				if(t/2 > tick ) {
					g.setStrokeStyle(1);
					g.setColor(250,245,255);
					g.drawArc(((-screenWidth)-(screenWidth/5))-(((tick-5)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(0,164,53);
					g.fillArc(((-screenWidth)-(screenWidth/5))-(((tick-5)*screenWidth)/10), -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(155,0,0);
					// The ball crosses the screen in t/2 = 22 frames.
					g.fillArc((tick*screenWidth)/(t/2), screenHeight/2, 4, 4,0,360);

				} else if((t-7) > tick ) {
					g.setColor(220,204,53);
					g.fillRect(0,0,screenWidth,screenHeight);
					g.setStrokeStyle(0);
					g.setColor(250,245,255);
					g.drawArc(((-screenWidth)-(screenWidth/5))-(((tick-27)*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

					g.setColor(0,204,53);
					g.fillArc(((-screenWidth)-(screenWidth/5))-(((tick-27)*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

					g.setColor(155,0,0);
					// The second leg of the roll restarts the ball's x from tick 17.
					g.fillArc(((tick-17)*screenWidth)/(t/2), screenHeight/2, 4, 4,0,360);
				}

				if(t-4 == tick && game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
					try {
						if(umpireImage == null)
							umpireImage = Image.createImage("/umpire.png");
						if(umpireLegImage == null)
							umpireLegImage = Image.createImage("/umpireLeg.png");
					} catch(Exception e) { }
				}

				// gameType 1 skips the umpire and goes straight to the final tick, 63.
				if(t-3 <= tick && game.gameType == 1) {
					tick = (t+18);
				}
				if(t-3 <= tick && game.gameType != 1) {
					try {
						if(umpireImage == null)
							umpireImage = Image.createImage("/umpire.png");
						if(umpireLegImage == null)
							umpireLegImage = Image.createImage("/umpireLeg.png");
					} catch(Exception e) { }
					if(umpireImage != null) {
						g.setColor(0,204,53);
						g.fillRect(0,0,screenWidth, screenHeight);

						int w = umpireImage.getWidth();
						int h = umpireImage.getHeight();
						g.setClip(screenWidth/2, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
						g.drawImage(umpireLegImage, screenWidth/2, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
						g.setClip(0,0,screenWidth, screenHeight);

						// The umpire sprite switches between two frames every five ticks.
						if(tick % 10 < 5) {
							g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-20, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
						} else {
							g.setClip(screenWidth/2-32, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-86, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
						}
						g.setClip(0,0,screenWidth, screenHeight);

						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, 9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, 9, 30,14);
						game.drawSmallText("FOUR", 5, 14, g,1);
					} else {
						g.setColor(220,204,53);
						g.fillRect(0,0,screenWidth,screenHeight);
						g.setStrokeStyle(0);
						g.setColor(250,245,255);
						g.drawArc(((-screenWidth)-(screenWidth/5))-((10*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

						g.setColor(0,204,53);
						g.fillArc(((-screenWidth)-(screenWidth/5))-((10*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						game.drawSmallText("FOUR", 5, screenHeight/2-3, g,1);
					}
				} 

				// At tick 63 the runs run during the animation are replaced by exactly four; for
				// example 120 with runsThisBall 2 becomes 122.
				if(t+18 == tick ) {
					umpireImage = null;
					umpireLegImage = null;
					try {
						if(battingImage == null)
							battingImage = Image.createImage("/all_batting.png");
					} catch(Exception e) { }
					if(game.gameType == 1) {
						game.page = 5;
						battingFrame = 0;
					} else {
						totalRuns = totalRuns-runsThisBall;
						totalRuns = totalRuns+4;
						runsThisBall = 4;
						recordBall();
						decideMatch();
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							game.page = 5;
							battingFrame = 0;
							keeperPose = 1;
							keeperX = 76;
						}
					}
				}
			} else {
				g.setColor(0,204,53);
				g.fillRect(0,0,screenWidth,screenHeight);

				if(t/2 > tick ) {
					g.setStrokeStyle(1);
					g.setColor(250,245,255);
					g.drawArc(((tick-5)*screenWidth)/10, -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(0,164,53);
					g.fillArc((((tick-5)*screenWidth)/10)+2, -screenHeight/2, screenWidth*2, screenHeight*2,0,360);

					g.setColor(155,0,0);
					g.fillArc(screenWidth-((tick*screenWidth)/(t/2)), screenHeight/2, 4, 4,0,360);
				} else if(t > tick ) {
					// The boundary-edge view appears for the last 16 frames of the roll, from tick
					// 29.
					if((t-17) < tick) {
						g.setColor(220,204,53);
						g.fillRect(0,0,screenWidth,screenHeight);
						g.setStrokeStyle(0);
						g.setColor(0,204,53);
						g.fillArc(tick-15, -screenHeight/2, screenWidth*2, screenHeight*2,0,360);
						g.setColor(250,245,255);
						g.drawArc(tick-15, -screenHeight/2, screenWidth*2, screenHeight*2,90,180);
					}

					g.setColor(155,0,0);
					g.fillArc(screenWidth-(((tick-17)*screenWidth)/(t/2)), screenHeight/2, 4, 4,0,360);
					if(t-4 == tick && game.soundOn && game.sound != null) {
						game.sound.loadSound("024a3a55e985c1c1c00400171ec51381581881681581681381180000");
						game.sound.sound.setGain(255);
						game.sound.playSound(1); 
						try {
							if(umpireImage == null)
								umpireImage = Image.createImage("/umpire.png");
							if(umpireLegImage == null)
								umpireLegImage = Image.createImage("/umpireLeg.png");
						} catch(Exception e) { }
					}
				}

				if(t-3 <= tick && game.gameType == 1) {
					tick = (t+18);
				}
				if(t-3 <= tick && game.gameType != 1) {
					try {
						if(umpireImage == null)
							umpireImage = Image.createImage("/umpire.png");
						if(umpireLegImage == null)
							umpireLegImage = Image.createImage("/umpireLeg.png");
					} catch(Exception e) { }
					if(umpireImage != null) {
						g.setColor(0,204,53);
						g.fillRect(0,0,screenWidth, screenHeight);

						int w = umpireImage.getWidth();
						int h = umpireImage.getHeight();
						g.setClip(screenWidth/2, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
						g.drawImage(umpireLegImage, screenWidth/2, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
						g.setClip(0,0,screenWidth, screenHeight);

						if(tick % 10 < 5) {
							g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-20, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
						} else {
							g.setClip(screenWidth/2-32, screenHeight/3+3, w/4, h);
							g.drawImage(umpireImage, screenWidth/2-86, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
						}
						g.setClip(0,0,screenWidth, screenHeight);

						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, 9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, 9, 30,14);
						game.drawSmallText("FOUR", 5, 14, g,1);
					} else {
						g.setColor(220,204,53);
						g.fillRect(0,0,screenWidth,screenHeight);
						g.setStrokeStyle(0);
						g.setColor(250,245,255);
						g.drawArc(((-screenWidth)-(screenWidth/5))-((10*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

						g.setColor(0,204,53);
						g.fillArc(((-screenWidth)-(screenWidth/5))-((10*screenWidth)/10), -screenHeight, screenWidth*3, screenHeight*3,0,360);

						g.setColor(0,0,0);
						g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						g.setColor(255,250,0);
						g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
						game.drawSmallText("FOUR", 5, screenHeight/2-3, g,1);
					}
				}

				// Same settling as the right-hand branch: runs replaced by four, the ball
				// recorded, and page 5 unless the match ended.
				if(t+18 == tick ) {
					umpireImage = null;
					umpireLegImage = null;
					try {
						if(battingImage == null)
							battingImage = Image.createImage("/all_batting.png");
					} catch(Exception e) { }
					if(game.gameType == 1) {
						game.page = 5;
						battingFrame = 0;
					} else {
						totalRuns = totalRuns-runsThisBall;
						totalRuns = totalRuns+4;
						runsThisBall = 4;
						recordBall();
						decideMatch();
						if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
							game.page = 5;
							battingFrame = 0;
							keeperPose = 1;
							keeperX = 76;
						}
					}
				}
			}

		}

		if(game.gameType != 1) {

			// The overlays stop after tick 38, before the umpire appears.
			if(t-6 > tick) {
				drawBatterIcon(g);
				drawScore(g);
			}
		}
		tick++;
	}	
	
	/**
	 * Draws the stumps view with the keeper and runners, clamping batPos to 0 to 34. If batPos is
	 * 3 to 31 the run is unfinished: the stumps are drawn broken, dismissal becomes 3 and the
	 * message reads Run Out.
	 */
	public void drawField(Graphics g) {
		pitchDrawn = true;
		g.setColor(0,183,60);
		g.fillRect(0,0,screenWidth, screenHeight);

		if(batPos < 0) {
			batPos = 0;
		}

		if(batPos > 34) {
			batPos = 34;
		}

		if(keeperImage != null) {
			int w =keeperImage.getWidth() ;
			int h = keeperImage.getHeight();
			if(keeperImage != null) {
				// The keeper sprite frame and its offset change with the run-out case.
				if(batPos > 2 && batPos < 32) {
					g.setClip(keeperX-(w/3)+10, 55, w/3, h);
					g.drawImage(keeperImage,(keeperX-w/3)+10, 55, Graphics.LEFT | Graphics.TOP);
				} else {
					g.setClip(keeperX-(w/3)+5, 55, w/3, h);
					g.drawImage(keeperImage, (keeperX-w/3*3)+5,  55, Graphics.LEFT | Graphics.TOP);
				}
			}
			g.setClip(0,0,screenWidth, screenHeight);
		}

		if(batPos > 2 && batPos < 32) {		
			dismissal = 3;
			message.delete(0,message.length());
			message.append("Run Out");
			g.setColor(255,255,144);
			g.drawLine(56,78,58,95);
			g.drawLine(61,78,61,95);
			g.drawLine(64,78,64,95);
			g.drawLine(60,80,59,78);
			g.drawLine(62,75,65,78);

			g.setColor(132,130,92);
			g.drawLine(57,78,59,85);
			g.drawLine(62,78,62,85);
			g.drawLine(65,78,65,85);

			g.setColor(155,0,0);
			g.fillArc(58, 82, 4, 4, 0, 360);

		} else {
			g.setColor(255,255,144);
			g.drawLine(58,78,58,95);
			g.drawLine(61,78,61,95);
			g.drawLine(64,78,64,95);
			g.drawLine(58,77,64,77);

			g.setColor(132,130,92);
			g.drawLine(59,78,59,85);
			g.drawLine(62,78,62,85);
			g.drawLine(65,78,65,85);
		}
		g.setColor(206,165,84);
		g.fillRect(33,95,58,74);

		// Eleven lines fan out from each side of the pitch rectangle to give it sloping edges.
		for(int i=0;i<11;i++) {
			g.drawLine(33,95+i,22+i,169);
			g.drawLine(91,95+i,102-i,169);
		}
		g.setColor(255,255,206);
		g.drawLine(37,95,87,95);
		g.drawLine(29,99,95,99);
		g.drawLine(37,95,36,99);
		g.drawLine(87,95,88,99);


		// The runners are drawn lower, at y 80, during a run out.
		if(runnersImage != null) {
			int w =runnersImage.getWidth() ;
			int h = runnersImage.getHeight();
			if(batPos > 2 && batPos < 32) {		
				g.drawImage(runnersImage, ((screenWidth/3)*2)-w+20, 80, Graphics.LEFT | Graphics.TOP);
			} else {
				g.drawImage(runnersImage, ((screenWidth/3)*2)-w+20, 50, Graphics.LEFT | Graphics.TOP);
			}
			g.setClip(0,0,screenWidth, screenHeight);
		}

	}
	
	/**
	 * Draws one frame of the delivery view and runs its steps. It frees the shot sprites, scrolls
	 * the pitch in, animates the swing, runs the bowler up on page 8 and releases the ball into
	 * page 9, and records a dot ball if nothing happened by tick 15. It then draws the score, the
	 * page 5 prompt and the ticker, and advances tick. The flight frames of the shot scenes call
	 * it too, so it also advances tick there.
	 */
	public void paintScene(Graphics g) {
		
		try {
			catchImage = null;
			crowdImage = null;
			fielderImage = null;
			crowdImage = null;
			hoardingImage = null;
			umpireImage = null;
			umpireLegImage = null;

			if(battingImage == null)
				battingImage = Image.createImage("/all_batting.png");
			if(game.gameType != 1) {
				if(keeperImage == null)
					keeperImage = Image.createImage("/wicketkeeper.png");
				game.loadingTiles++;
				if(runnersImage == null)
					runnersImage = Image.createImage("/runners_1_2.png");
			}
		 } catch(Exception e) { }
		int batMargin = 0;		
		// From -35 the pitch reaches -1 after 17 frames and stays there.
		if(scrollY <= -2) {
			scrollY = scrollY+2;
		}

		// The swing frame advances at count 3 and returns to 0 at count 6; the count stops at 8,
		// so it never wraps.
		if(shotTicks == 3 ) {
			battingFrame++;
		}
		if(shotTicks == 6 ) {
			battingFrame = 0;
		}
		shotTicks = shotTicks<7?(byte)(shotTicks+1):8;

		// gameType 1 shows only the batter and bowler, so the keeper and runners are released.
		if(game.gameType == 1) {
			keeperImage = null;
			runnersImage = null;
		}

		g.setColor(0,183,60);
		g.fillRect(0,0,screenWidth, screenHeight);

		int keeperHeight = 30;
		if(keeperImage != null) {
			int w =keeperImage.getWidth() ;
			int h = keeperImage.getHeight();
			keeperHeight = h;
			if(keeperPose == 1 ) {
				g.setClip(keeperX-(w/3)-8, 2+scrollY, w/3, h);
				g.drawImage(keeperImage, (keeperX-w/3*(keeperPose+1))-8, 2+scrollY, Graphics.LEFT | Graphics.TOP);
			} else if(keeperPose == 3 ) {
				g.setClip(keeperX-(w/3), 2+scrollY, w/3, h);
				DirectGraphics dg = DirectUtils.getDirectGraphics(g);
				dg.drawImage(keeperImage, (keeperX-w/3), 2+scrollY, Graphics.LEFT | Graphics.TOP, DirectGraphics.FLIP_HORIZONTAL);
			} else {
				g.setClip(keeperX-(w/3), 2+scrollY, w/3, h);
				g.drawImage(keeperImage, (keeperX-w/3*(keeperPose+1)), 2+scrollY, Graphics.LEFT | Graphics.TOP);
			}
			g.setClip(0,0,screenWidth, screenHeight);
		}

		// Bowled: broken stumps and the ball at its last position are drawn until the page returns
		// to 5.
		if(dismissal == 1 && game.page != 5) {
			g.setColor(255,255,144);
			g.drawLine((screenWidth/2)-8,30,(screenWidth/2)-6,47);
			g.drawLine((screenWidth/2)-3,30,(screenWidth/2)-3,47);
			g.drawLine((screenWidth/2),30,(screenWidth/2),47);
			g.drawLine((screenWidth/2)-3,28,(screenWidth/2)-5,30);
			g.drawLine((screenWidth/2)-3,29,(screenWidth/2),27);

			g.setColor(132,130,92);
			g.drawLine((screenWidth/2)-7,30,(screenWidth/2)-5,47);
			g.drawLine((screenWidth/2)-2,30,(screenWidth/2)-2,47);
			g.drawLine((screenWidth/2)+1,30,(screenWidth/2)+1,47);

			g.setColor(155,0,0);
			g.fillArc(ballFlightX, ballFlightY, 4, 4,0,360);
		} else {
			g.setColor(255,255,144);
			g.drawLine((screenWidth/2)-6,scrollY+28,(screenWidth/2)-6,scrollY+28+17);
			g.drawLine((screenWidth/2)-3,scrollY+28,(screenWidth/2)-3,scrollY+28+17);
			g.drawLine((screenWidth/2),scrollY+28,(screenWidth/2),scrollY+28+17);
			g.drawLine((screenWidth/2)-5,scrollY+28,(screenWidth/2),scrollY+28);

			g.setColor(132,130,92);
			g.drawLine((screenWidth/2)-5,scrollY+28,(screenWidth/2)-5,scrollY+28+17);
			g.drawLine((screenWidth/2)-2,scrollY+28,(screenWidth/2)-2,scrollY+28+17);		
			g.drawLine((screenWidth/2)+1,scrollY+28,(screenWidth/2)+1,scrollY+28+17);
		}

		g.setColor(206,165,84);
		g.fillRect(33,scrollY+43,59,74);

		for(int i=0;i<11;i++) {
			g.drawLine(33,scrollY+43+i,22+i,scrollY+43+74);
			g.drawLine(91,scrollY+43+i,102-i,scrollY+43+74);
		}

		// The batter stands below the keeper sprite; with the default height 30 and scrollY -1
		// that is y 39.
		int batterY = keeperHeight+(10+scrollY);
		g.setColor(255,255,206);
		g.drawLine(37,scrollY+42,87,scrollY+42);
		g.drawLine(29,scrollY+46,95,scrollY+46);
		g.drawLine(37,scrollY+42,36,scrollY+46);
		g.drawLine(87,scrollY+42,88,scrollY+46);
		g.drawLine(20,scrollY+109,104,scrollY+109);
		g.drawLine(26,scrollY+115,98,scrollY+115);
		g.drawLine(28,scrollY+109,26,scrollY+115);
		g.drawLine(97,scrollY+109,99,scrollY+115);

		
		if(battingImage != null) {
			int w =battingImage.getWidth() ;
			int h = battingImage.getHeight();

			// Each batting frame is a thirteenth of the sheet; frames 12 and 6 use x offsets 11
			// and 4 instead of 14.
			if(battingFrame == 12) {
				g.setClip((screenWidth/2)-11, batterY-h+5, w/13, h);
				g.drawImage(battingImage, ((screenWidth/2)-((w/13*battingFrame)+11+0)), batterY-h+12, Graphics.LEFT | Graphics.TOP);
			} else if(battingFrame == 6) {
				g.setClip((screenWidth/2)-4, batterY-h+5, w/13, h);
				g.drawImage(battingImage, ((screenWidth/2)-((w/13*battingFrame)+4+0)), batterY-h+12, Graphics.LEFT | Graphics.TOP);
			} else{
				g.setClip((screenWidth/2)-14, batterY-h+5, w/13, h);
				g.drawImage(battingImage, ((screenWidth/2)-((w/13*battingFrame)+14+0)), batterY-h+12, Graphics.LEFT | Graphics.TOP);
			}
			g.setClip(0,0,screenWidth, screenHeight);
		}

		// On page 6 the aim marker is drawn as a small circle with a cross at ballX, ballY.
		if(game.page == 6) {
			g.setColor(150,100,10);
			g.drawRoundRect(ballX, ballY, 4, 4, 5, 5);
			g.drawLine(ballX-1, ballY+2, ballX+5,ballY+2);
			g.drawLine(ballX+2, ballY-1, ballX+2,ballY+5);
		} 

		int pitchY = batterY+79;
		if(game.gameType != 1) {
			if(runnersImage != null) {
				int w =runnersImage.getWidth() ;
				int h = runnersImage.getHeight();
				g.drawImage(runnersImage, ((screenWidth/3)*2)-w+18, pitchY-h, Graphics.LEFT | Graphics.TOP);
				g.setClip(0,0,screenWidth, screenHeight);
			}
		}


		g.setColor(255,255,144);
		g.drawLine((screenWidth/2)-3,pitchY-25,(screenWidth/2)-3,pitchY+20-25);
		g.drawLine((screenWidth/2),pitchY-25,(screenWidth/2),pitchY+20-25);
		g.drawLine((screenWidth/2)+3,pitchY-25,(screenWidth/2)+3,pitchY+20-25);
		g.drawLine((screenWidth/2)-3,pitchY-25,(screenWidth/2)+3,pitchY-25);

		g.setColor(132,130,92);
		g.drawLine((screenWidth/2)-2,pitchY-25,(screenWidth/2)-2,pitchY+20-25);
		g.drawLine((screenWidth/2)+1,pitchY-25,(screenWidth/2)+1,pitchY+20-25);
		g.drawLine((screenWidth/2)+4,pitchY-25,(screenWidth/2)+4,pitchY+20-25);


		if(bowlerImage != null && game.page != 5 && game.page != 6) {
			int w =bowlerImage.getWidth() ;
			int h = bowlerImage.getHeight();
			g.setClip(screenWidth/2-w/6, pitchY-h+10-(bowlerFrame*4), w/6, h);
			g.drawImage(bowlerImage, screenWidth/2-w/6-bowlerFrame*w/6, pitchY-h+10-(bowlerFrame*4), Graphics.LEFT | Graphics.TOP);
			g.setClip(0,0,screenWidth, screenHeight);
		} 

		// The bowler frame advances every fourth tick; at frame 5 the ball is released with page
		// 9, tick 1 and the locked aim x.
		if(game.page == 8) {
			if(bowlerFrame < 5 && tick % 4 == 0) {
				bowlerFrame = (byte)(bowlerFrame+1);
			}

			if(bowlerFrame == 5) {
				game.page = 9;
				tick = 1;
				if(ballFlightX != ballX) {
					ballX = ballFlightX;
				}
			}
		}

		if((game.page == 9 || ((bowlerFrame > 2)&& game.page == 8)) && !shotPlayed) {
			g.setColor(155,0,0);
			if(game.page == 8) {
				// During run-up frames 3 and 4 the ball moves from the release point toward ballX
				// in steps of (ballX - releaseX) / 8 per tick, arriving at tick 15. Integer
				// division makes the step 0 when ballX is within 7 px of releaseX: with ballX 60
				// and releaseX 54, 6/8 = 0, so the ball is drawn at ballX.
				ballFlightX = ballX-(((ballX-releaseX)/8)*(15-tick));
				g.fillArc(ballFlightX, ballFlightY, 4, 4,0,360);

			} else {
				// After release the ball keeps the same slope and rises 4 px per tick. It is no
				// longer drawn from tick 6 when the keeper is in pose 0, or from tick 15
				// otherwise, and not at all once bowled.
				if((keeperPose == 0 && tick < 6)|| (keeperPose != 0 && tick < 15 && dismissal != 1)) {
					ballFlightX = ballX+(((ballX-releaseX)/8)*(tick));
					ballFlightY = ballY-tick*4;
					g.fillArc(ballFlightX, ballFlightY, 4, 4,0,360);
				}
			}
			// No shot by tick 15 on page 9: the ball is recorded with the current runsThisBall and
			// play returns to page 5 unless the match ended.
			if(tick >= 15 && game.page == 9) {

				if(game.gameType == 1) {
					game.page = 5;
					battingFrame = 0;
				} else {
					recordBall();
					decideMatch();
					if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
						game.page = 5;
						keeperPose = 1;
						battingFrame = 0;
						keeperX = 76;

						messageIndex = 17;
						message.delete(0,message.length());
						message.append("");
					}
				}
			}
		}

		if(game.gameType != 1) {
			g.setColor(50,50,255);
			g.fillRect(screenWidth-27, 3,25,9);
			game.drawSmallText((""+totalRuns)+"/"+wickets, screenWidth-26,5,g,0);

			g.setColor(255,50,50);
			g.fillRect(screenWidth-27, 12,25,9);
			game.drawSmallText((""+overs)+"."+ballsInOver, screenWidth-26,14,g,0);
		}

		// Page 5 waits between balls, and the prompt depends on gameType.
		if(game.page == 5) {

			if(game.gameType == 3) {
				g.setColor(0,0,0);
				g.fillRect(screenWidth/2-60, screenHeight/2-10, 120, 32);
				g.setColor(255,250,0);
				g.drawRect(screenWidth/2-60, screenHeight/2-10, 120, 32);
				game.drawSmallText("Pass Phone To the",1,screenHeight/2-5, g ,1);
				game.drawSmallText("Bowler And Press key 5",1,screenHeight/2+3, g ,1);
				game.drawSmallText("Use Key 5 to select position.",1,screenHeight/2+12, g,1 );
			} else if(game.gameType == 1) {
				g.setColor(0,0,0);
				g.fillRect(screenWidth/2-32, screenHeight/2-13, 64, 22);
				g.setColor(255,250,0);
				g.drawRect(screenWidth/2-32, screenHeight/2-13, 64, 22);
				game.drawSmallText("Press "+key+" to",1,screenHeight/2-8, g ,1);
				game.drawSmallText("play "+shotName,1,screenHeight/2, g ,1);
				g.setColor(0,0,0);
				g.fillRect(0, screenHeight-12, screenWidth, 12);
				g.setColor(255,250,0);
				game.drawSmallText("Select Shot              Menu",5,screenHeight-10, g ,0);
			} else {
				g.setColor(0,0,0);
				g.fillRect(screenWidth/2-32, screenHeight/2-13, 64, 22);
				g.setColor(255,250,0);
				g.drawRect(screenWidth/2-32, screenHeight/2-13, 64, 22);
				game.drawSmallText("Press 5 to",1,screenHeight/2-8, g,1 );
				game.drawSmallText("continue",1,screenHeight/2, g,1 );
			}
		}


		if(game.gameType != 1) {
			g.setColor(0,0,0);
			g.fillRect(0, screenHeight-12, screenWidth, 12);
			game.drawSmallText(message.toString(), textX, screenHeight-10, g,0);

			// Scroll the ticker; after a pause at the left edge, show the next message.
			if(textX < 15) {
				textX = 2;
				messageTimer++;
				if(messageTimer > 30) {

					textX = screenWidth;
					messageTimer = 0;
					messageIndex++;
					if(game.gameType == 3 && game.firstInnings) {
						if(messageIndex > 3) {
							messageIndex = 1;
						}
					} else {
						if(messageIndex > 5) {
							messageIndex = 1;
						}
					}
					updateStatusText(); 
				}
			} else {
				// From 128 the text reaches 8 after eight steps, then is held at 2 for 31 frames
				// before the next line.
				textX = textX-15;
			}
		}
		tick++;

	}
	
	/**
	 * Draws the hand-over box and a footer prompt; it changes no state.
	 */
	public void paintPassPhone(Graphics g)  {
		g.setColor(0,0,0);
		g.fillRect(screenWidth/2 - 34, screenHeight/2-19, 66, 26);
		g.setColor(255,250,0);
		g.drawRect(screenWidth/2 - 34, screenHeight/2-19, 66, 26);
		game.drawSmallText("Pass Phone",1,screenHeight/2-13, g,1 );
		game.drawSmallText("To the Batsman",1,screenHeight/2-3, g,1 );
		g.setColor(0,0,0);
		g.fillRect(0, screenHeight-12, screenWidth, 12);
		g.setColor(255,250,0);

		game.drawSmallText("Press 5 to continue",textX, screenHeight-10, g,1);
	}
	
	public void updateStatusText()  {

		if(game.gameType == 1) {
			message.delete(0,message.length());
			message.append("Press "+key+" to play "+shotName);
		} else {
			switch(messageIndex) {
				case 1:
					message.delete(0,message.length());
					try {
						message.append(bowlerNames[bowlerIndex]+" To "+batterNames[nextBatter] );
					} catch(Exception e) { }
					break;
				case 2:
					message.delete(0,message.length());
					// In the second innings of a two-innings match the side now batting is held in
					// bowlingTeam.
					if(game.gameType != 3 || game.firstInnings) {
						message.append(battingTeam +" : "+totalRuns+"/"+wickets);
					} else {
						message.append(bowlingTeam +" : "+totalRuns+"/"+wickets);
					}
					break;
				case 3:
					message.delete(0,message.length());
					message.append("Overs : "+overs+"."+ballsInOver);
					break;
				case 4:
					message.delete(0,message.length());
					message.append("Target : "+target);
					break;
				case 5:
					message.delete(0,message.length());
					if(target-totalRuns == 1) {
						// Balls left are maxOvers*6 - overs*6 - ballsInOver; for example 50 overs
						// with 42.3 bowled leaves 45.
						message.append("To Win : 1 run in "+(maxOvers*6-(overs*6)-ballsInOver)+" balls.");
					} else {
						message.append("To Win : "+(target-totalRuns)+" runs in "+((maxOvers*6)-(overs*6)-ballsInOver)+" balls.");
					}
					break;
				case 6:
					message.delete(0,message.length());
					message.append("Example Studio");
					break;
			}
		}
	}
	
	/**
	 * Tests whether the innings or the match is over and sets the page. In the first innings of a
	 * two-innings match, all out or the over limit records who is still in and starts the second
	 * innings on page 1225. Otherwise, while matchOver is false, it tests in order: target reached
	 * with no dismissal (2101), one short when all out (2102), all out (2103), one short when the
	 * overs are done (2102), and overs done (2103).
	 */
	public void decideMatch()  { 
		if(game.gameType == 3 && game.firstInnings) {
			if(wickets >= 10 || overs >= maxOvers) {
				overEnded = false;
				if(wickets < 10) {
					// No dismissal on the last ball: both batters are still in.
					if(dismissal == 0) {
						pendingBatter =  batterA;
						pendingNext = batterB;
					} else {
						// For a run out, nextBatter is flipped when the runs were even and again
						// when batPos reached 19; the batter who is not nextBatter is kept as
						// still in.
						if(dismissal == 3 ) {
							if((runsThisBall % 2 == 0)) {
								nextBatter = nextBatter==(batterA)?batterB:batterA; 
							}
							if(batPos >= 19 ) {
								nextBatter = nextBatter==(batterA)?batterB:batterA; 
							}							
						}	
						
						if(batterA == nextBatter) {
							pendingBatter = batterB;
						} else{
							pendingBatter = batterA;
						}
						pendingNext = 15;
					}
				} else if(dismissal != 0){
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					if(batterA == nextBatter) {
						pendingBatter = batterB;
					} else{
						pendingBatter = batterA;
					}
					pendingNext = 15;
				}
				// startSecondInnings takes the target from totalRuns before clearing it, so it
				// runs before the page is set.
				startSecondInnings();
				game.page = 1225;
			} 
		} else if(!matchOver){
			int battingTeamIndex = 1; 
			int bowlingTeamIndex = 2;
			
			// Indexes default to 1 and 2 when a name is not among the eight teams.
			for(int l=0;l<8;l++) {
				if(game.teams[l].compareTo(battingTeam) == 0) {
					battingTeamIndex = l;
					break;
				}
			}
		
			for(int l=0;l<8;l++) {
				if(game.teams[l].compareTo(bowlingTeam) == 0) {
					bowlingTeamIndex = l;
					break;
				}
			}
			teamsSwapped = false;
			// The chasing side wins only when the ball had no dismissal. In a two-innings match
			// that side is bowlingTeam, so it gets column 0, and the names are then swapped so
			// battingTeam holds it.
			if(totalRuns >= target && dismissal == 0) {
				matchOver = true;
				game.page = 2101;
				if(game.gameType == 3) {
					game.result[bowlingTeamIndex][0]++;
					game.result[battingTeamIndex][1]++;
					String s = new String(battingTeam);
					battingTeam = new String(bowlingTeam);
					bowlingTeam = new String(s);
					teamsSwapped = true;
				} else {
					game.result[battingTeamIndex][0]++;
					game.result[bowlingTeamIndex][1]++;
				}
				game.saveRanking();
				// With a dismissal on the final ball, the out batter's slot is set to 15.
				if(dismissal != 0) {
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					
					if(batterA == nextBatter) {
						batterA = 15;
					} else {
						batterB = 15;
					}
				}
			} else if(wickets >= 10 && totalRuns == target-1) {
				if(game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
				}
				matchOver = true;
				game.page = 2102;
				game.result[battingTeamIndex][2]++;
				game.result[bowlingTeamIndex][2]++;
				game.saveRanking();


				if(dismissal != 0) {
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					
					if(batterA == nextBatter) {
						batterA = 15;
					} else {
						batterB = 15;
					}
				}
			} else if(wickets >= 10) {
				if(game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
				}
				if(game.gameType == 3) {
					game.result[battingTeamIndex][0]++;
					game.result[bowlingTeamIndex][1]++;
					String s = new String(battingTeam);

					battingTeam = new String(bowlingTeam);
					bowlingTeam = new String(s);
					teamsSwapped = true;
				} else {
					game.result[bowlingTeamIndex][0]++;
					game.result[battingTeamIndex][1]++;
				}
				game.page = 2103;
				game.saveRanking();
				matchOver = true;
				if(dismissal != 0) {
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					
					if(batterA == nextBatter) {
						batterA = 15;
					} else {
						batterB = 15;
					}
				}
			}  else if(overs >= maxOvers && totalRuns == target-1) {
				if(game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
				}
				matchOver = true;
				game.page = 2102;
				game.result[battingTeamIndex][2]++;
				game.result[bowlingTeamIndex][2]++;
				game.saveRanking();
				if(dismissal != 0) {
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					
					if(batterA == nextBatter) {
						batterA = 15;
					} else {
						batterB = 15;
					}
				}
			} else if(overs >= maxOvers) {
				if(game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a695985b995cdcd8535859404001320cbe698620558458834c000");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
				}
				matchOver = true;
				game.page = 2103;
				if(game.gameType == 3) {
					game.result[battingTeamIndex][0]++;
					game.result[bowlingTeamIndex][1]++;
					String s = new String(battingTeam);
					battingTeam = new String(bowlingTeam);
					bowlingTeam = new String(s);
					teamsSwapped = true;
				} else {
					game.result[bowlingTeamIndex][0]++;
					game.result[battingTeamIndex][1]++;
				}
				game.saveRanking();
				if(dismissal != 0) {
					if(dismissal == 3 ) {
						if((runsThisBall % 2 == 0)) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}
						if(batPos >= 19 ) {
							nextBatter = nextBatter==(batterA)?batterB:batterA; 
						}							
					}	
					
					if(batterA == nextBatter) {
						batterA = 15;
					} else {
						batterB = 15;
					}
				}
			} 
		
			// When a win or loss page is reached on a ball of fewer than four runs, that ball is
			// also added to the second-innings statistics and, unless the over had already ended,
			// to ballsInOver and overs.
			if((game.page == 2101 ||game.page == 2103) && runsThisBall < 4) {
				batterStatsSecond[nextBatter][0] = batterStatsSecond[nextBatter][0]+runsThisBall;
				if(runsThisBall == 6) {
					batterStatsSecond[nextBatter][3]++;
				} else if(runsThisBall == 4) {
					batterStatsSecond[nextBatter][2]++;
				}
				if(!overEnded) {
					batterStatsSecond[nextBatter][1]++;

					bowlerStatsSecond[bowlerIndex][3] = bowlerStatsSecond[bowlerIndex][3]+runsThisBall;
					bowlerStatsSecond[bowlerIndex][1]++;

					if(bowlerStatsSecond[bowlerIndex][1] >= 6) {
						bowlerStatsSecond[bowlerIndex][1] = 0;
						bowlerStatsSecond[bowlerIndex][0]++;
					}

					ballsInOver++;
					if(ballsInOver >= 6) {
						ballsInOver = 0;
						overs++;
					}
				}
			}
		}
	}
	
	/**
	 * Sets up a chase scenario from GameCanvas.selection 1 to 3, each harder than the last: a
	 * random total, a target 8 to 19, 20 to 34 or 35 to 49 runs ahead, wickets already lost and
	 * overs already bowled. It then resets the per-ball state, and a selection outside 1 to 3
	 * keeps the previous score values.
	 */
	public static void initMatch() {

		if(GameCanvas.gameType == 2) {
			maxOvers = 50;
		}

		switch(GameCanvas.selection) {
			case 1:
				ballsInOver = 0;
				difficulty = 3;
				// Example for selection 1: a total of 100 to 199, a target 8 to 19 runs higher,
				// and 6 wickets down after 40 to 45 overs.
				totalRuns = ((GameCanvas.random.nextInt() >>> 1)% 100)+100;
				startRuns = totalRuns;
				target = totalRuns+8+((GameCanvas.random.nextInt() >>> 1)% 12);
				wickets = 6;
				overs = (byte)(40+((GameCanvas.random.nextInt() >>> 1)% 6));
				break;
			case 2:
				ballsInOver = 0;
				difficulty = 4;
				totalRuns = ((GameCanvas.random.nextInt() >>> 1)% 150)+150;
				startRuns = totalRuns;
				target = totalRuns+20+((GameCanvas.random.nextInt() >>> 1)% 15);
				wickets = 8;
				overs = (byte)(41+((GameCanvas.random.nextInt() >>> 1)% 5));
				break;
			case 3:
				ballsInOver = 0;
				difficulty = 5;
				totalRuns = ((GameCanvas.random.nextInt() >>> 1)% 200)+150;
				startRuns = totalRuns;
				target = totalRuns+35+((GameCanvas.random.nextInt() >>> 1)% 15);
				wickets = 9;
				overs = (byte)(42+((GameCanvas.random.nextInt() >>> 1)% 4));
				break;
		}

		// The marker starts moving right at difficulty px per frame until updateFrame redraws its
		// speed.
		ballVelX = difficulty;
		ballVelY = 0;
		keeperPose = 1;
		battingFrame = 0;
		keeperX = 76;
		shotKeyPressed = false;
		tick = 0;
		scrollY = -2;
		shotPlayed = false;
		shotKey = 0;
		shotRuns = 0;
		batPos = 0;
		runsThisBall = 0;
		dismissal = 0;
		overEnded = false;
		batterA = 0;
		batterB = 1;
		bowlerIndex = 0;
		nextBatter  = batterA;
		maidenOver = 1;
	} 
	
	/**
	 * Starts a two-innings match: clears the first-innings batting and bowling tables, marks
	 * openers 0 and 1 as batted, and resets the score and per-ball fields. The target stays 0
	 * until startSecondInnings sets it.
	 */
	public void startFirstInnings()  {
		game.firstInnings = true;
		for(int r=0;r<batterStatsFirst.length;r++) {
			for(int c=0;c<batterStatsFirst[r].length;c++) {
				batterStatsFirst[r][c] = 0;
			}
		}
		

		for(int r=0;r<bowlerStatsFirst.length;r++) {
			for(int c=0;c<bowlerStatsFirst[r].length;c++) {
				bowlerStatsFirst[r][c] = 0;
			}
		}

		for(int r=0;r<battedFirst.length;r++) {
			battedFirst[r] = 0;
		}
		battedFirst[0] = 1;
		battedFirst[1] = 1;

		teamsSwapped= false;
		startRuns = 0;
		totalRuns = 0;
		target = 0;
		wickets = 0;
		overs = 0;
		ballsInOver = 0;

		batterA = 0;
		batterB = 1;
		bowlerIndex = 0;
		nextBatter  = batterA;
		maidenOver = 1;
		difficulty = 4;
		runsThisBall = 0;
		ballVelX = difficulty;
		ballVelY = 0;
		battingFrame = 0;
		keeperPose = 1;
		keeperX = 76;
		shotKeyPressed = false;
		tick = 0;
		scrollY = -2;
		shotPlayed = false;
		shotKey = 0;
		shotRuns = 0;
		batPos = 0;
		dismissal = 0;
		overEnded = false;
	} 
	
	/**
	 * Saves the first-innings wickets and overs and clears the second-innings statistics. It loads
	 * the chasing side's batters from the bowling team's file and five bowlers from the batting
	 * team's file, sets the target and resets every per-ball field. Being static, it reaches the
	 * canvas through GameCanvas.firstInnings and GameCanvas.midlet.
	 */
	public static void startSecondInnings() {
		GameCanvas.firstInnings = false;
		savedWickets = wickets;
		savedOvers = overs;
		savedBalls = ballsInOver;
		
		
		for(int r=0;r<batterStatsSecond.length;r++) {
			for(int c=0;c<batterStatsSecond[r].length;c++) {
				batterStatsSecond[r][c] = 0;
			}
		}
		
		bowlerStatsSecond = new int[5][5];
		for(int r=0;r<bowlerStatsSecond.length;r++) {
			for(int c=0;c<bowlerStatsSecond[r].length;c++) {
				bowlerStatsSecond[r][c] = 0;
			}
		}
		batterNames = new String[11];
		teamBNames = new String[11];
		int j = 0;

		try {
			// Names end at each byte 126, and text after the last one is not stored. The file must
			// hold no more than 11 names, since the array has 11 slots and only IOException is
			// caught.
			InputStream is = GameCanvas.midlet.getClass().getResourceAsStream("/"+bowlingTeam+".txt");
			StringBuffer sb = new StringBuffer();
			byte[] buff = new byte[1];
			int delimiter = 126;
			String s = null;
			while(is.read(buff) != -1) {
				if(buff[0] == delimiter ) {
					s = new String((sb).toString());
					batterNames[j]  = s;
					j++;
					sb = new StringBuffer();
				} else{
					sb.append(new String(buff));
				}
			}
			is.close();
		} catch(IOException e) { e.printStackTrace(); }

		bowlerNames = new String[5];
		teamANames = new String[5];
		int i = 0;
		j = 0;


		try {
			InputStream is = GameCanvas.midlet.getClass().getResourceAsStream("/"+battingTeam+".txt");
			StringBuffer sb = new StringBuffer();
			byte[] buff = new byte[1];
			int delimiter = 126;
			String s = null;
			while(is.read(buff) != -1) {
				if(buff[0] == delimiter ) {
					// Entry 2 and entries 7 to 10 become the five bowlers; a file with 11 entries
					// gives exactly five, and more entries would overflow bowlerNames.
					if(i == 2 || i > 6) {
						s = new String((sb).toString());
						bowlerNames[j]  = s;
						j++;
					}

					i++;
					sb = new StringBuffer();
				} else{
					sb.append(new String(buff));
				}
			}
			is.close();
		} catch(IOException e) { e.printStackTrace(); }
		

		for(int r=0;r<outBattersSecond.length;r++) {
			outBattersSecond[r] = 0;
		}
		
		outBattersSecond[0] = 1;
		outBattersSecond[1] = 1;

		// The target is the first-innings total plus one, taken before totalRuns is cleared; 150
		// gives 151.
		target = totalRuns+1;
		startRuns = 0;
		totalRuns = 0;
		wickets = 0;
		overs = 0;
		ballsInOver = 0;
		textX = 128;
		messageTimer = 0;
		messageIndex = 0;
		message.delete(0,message.length());
		message.append("Second Inning");

		batterA = 0;
		batterB = 1;
		bowlerIndex = 0;
		nextBatter  = batterA;
		maidenOver = 1;
		runsThisBall = 0;
		ballVelX = difficulty;
		ballVelY = 0;
		battingFrame = 0;
		keeperPose = 1;
		keeperX = 76;
		shotKeyPressed = false;
		tick = 0;
		scrollY = -2;
		shotPlayed = false;
		shotKey = 0;
		shotRuns = 0;
		batPos = 0;
		dismissal = 0;
		overEnded = false;

		runsThisBall = 0;
		lastBallRuns = 0;
		dismissal = 0;
	}
	
	/**
	 * Draws the small pitch map with both batters and advances the run. A positive batPos moves 2
	 * per frame, and at 33 a run is completed, added to runsThisBall and totalRuns and checked
	 * with decideMatch. Starting from 1 that takes 16 frames (1, 3, ..., 33). paintRunShot
	 * subtracts 2 before its calls to keep batPos still.
	 */
	public void drawBatterIcon(Graphics g) {
		
		g.setStrokeStyle(Graphics.SOLID);
		g.setColor(0,0,0);
		g.drawRect(2,2,26,42);
		g.setColor(255,204,102);
		g.fillRect(5,5,20,38);

		g.setColor(255,255,255);
		g.drawLine(4,7,26,7);
		g.drawLine(4,40,26,40);

		g.setColor(0,0,0);
		if(batPos < 0) {
			batPos = 0;
		}

		if(batPos > 34) {
			batPos = 34;
		}

		// During a run out the batters are kept between 7 and 28.
		if(dismissal == 3 && batPos < 7) {
			batPos = 7;
		}
		if(dismissal == 3 && batPos > 28) {
			batPos = 28;
		} 

		// Even runs draw each batter at their starting end; odd runs draw them at swapped ends.
		if(runsThisBall % 2 == 0) {
			g.fillArc(20, 42-batPos , 4, 4,0,360);
			g.fillArc(6, 3+batPos, 4, 4,0,360);
		} else{
			g.fillArc(6, 42-batPos , 4, 4,0,360);
			g.fillArc(20, 3+batPos, 4, 4,0,360);
		}
		// batPos 0 stays still until something else moves it above 0.
		if(batPos > 0) {
			batPos = (byte)(batPos+2);
		}
		
		if(batPos >= 33) {
			batPos = 0;
			runsThisBall++;
			totalRuns++;
			decideMatch();
		}
		g.fillRect(0, screenHeight-12, screenWidth, 12);
		g.setColor(255,250,0);
		game.drawSmallText("Press key 1 to run.",10,screenHeight-10,g,1);	
	}
	
	/**
	 * Draws the OUT signal alone after releasing every other sprite; it only advances tick and
	 * leaves the page to whatever reads it.
	 */
	public void paintOut(Graphics g) {
		
		tick++;
		battingImage = null;
		runnersImage = null;
		keeperImage = null;
		catchImage = null;
		crowdImage = null;
		fielderImage = null;
		crowdImage = null;
		hoardingImage = null;
		try {
			if(umpireImage == null)
				umpireImage = Image.createImage("/umpire.png");
			if(umpireLegImage == null)
				umpireLegImage = Image.createImage("/umpireLeg.png");
		} catch(Exception e) { }
		if(umpireImage != null) {
			g.setColor(0,204,53);
			g.fillRect(0,0,screenWidth, screenHeight);

			int w = umpireImage.getWidth();
			int h = umpireImage.getHeight();
			g.setClip(screenWidth/2-10, screenWidth/3+h, umpireLegImage.getWidth(), umpireLegImage.getHeight());
			g.drawImage(umpireLegImage, screenWidth/2-10, screenWidth/3+h, Graphics.LEFT | Graphics.TOP);
			g.setClip(0,0,screenWidth, screenHeight);

			g.setClip(screenWidth/2-20, screenHeight/3+3, w/4, h);
			// The clip and a large negative offset pick one quarter-width frame of the umpire
			// sheet.
			g.drawImage(umpireImage, screenWidth/2-197, screenHeight/3+3, Graphics.LEFT | Graphics.TOP);
			g.setClip(0,0,screenWidth, screenHeight);

			g.setColor(0,0,0);
			g.fillRect(screenWidth/2-15, 9, 30,14);
			g.setColor(255,250,0);
			g.drawRect(screenWidth/2-15, 9, 30,14);
			game.drawSmallText("OUT", 5, 14, g,1);
		} else {
			g.setColor(0,0,0);
			g.fillRect(screenWidth/2-15, screenHeight/2-9, 30,14);
			g.setColor(255,250,0);
			g.drawRect(screenWidth/2-15, screenHeight/2-9, 30,14);
			game.drawSmallText("OUT", 7, screenHeight/2-3, g,1);
		}
	}
	
	/**
	 * Draws the dismissal card with the message, the out batter and the incoming one; a name
	 * lookup that throws stops the rest of the card.
	 */
	public void paintOverSummary(Graphics g) {
		try {
			if(runnersImage == null)
				runnersImage = Image.createImage("/runners_1_2.png");
		 } catch(Exception e) { }
		g.setColor(220,204,53);
		g.fillRect(0,0,screenWidth,screenHeight);

		g.setColor(0,164,53);
		g.fillRect(0,screenHeight/3,screenWidth, screenHeight-(screenHeight/3));

		g.setColor(0,164,53);
		g.fillArc(-20, 22, 200, 40, 0,180);

		g.setColor(250,245,255);
		g.drawArc(-20, 21, 200, 40, 0,180);

		if(runnersImage != null) {
			int w =runnersImage.getWidth() ;
			int h = runnersImage.getHeight();

			g.drawImage(runnersImage, ((screenWidth/3)*2)-w, 20, Graphics.LEFT | Graphics.TOP);
		}
		g.setColor(0,0,0);
		g.fillRect(18, 70, 92, 34);
		g.setColor(255,255,0);
		g.drawRect(18, 70, 92, 34);

		game.drawSmallText(message.toString(), 20, 73,g,1);
		try {
			game.drawSmallText("Batsman Out : "+batterNames[outBatter], 20, 83,g,1);

			// The incoming batter is listed while wickets are 10 or fewer.
			if(wickets <= 10) {
				game.drawSmallText("New Batsman : "+batterNames[nextBatter], 20, 93,g,1);
			}
		} catch(Exception e) { }
		tick++;
	}

	/**
	 * Draws runs/wickets in a blue box and overs.balls in a red box at the top right.
	 */
	public void drawScore(Graphics g)  {
		g.setColor(50,50,255);
		g.fillRect(screenWidth-27, 3,25,9);
		game.drawSmallText((""+totalRuns)+"/"+wickets, screenWidth-26,5,g,0);
		
		g.setColor(255,50,50);
		g.fillRect(screenWidth-27, 12,25,9);
		game.drawSmallText((""+overs)+"."+ballsInOver, screenWidth-26,14,g,0);
		
	}		
	
	/**
	 * Draws the ball falling toward the batter; the tests see tick after paintScene has advanced
	 * it. At 0 the ball is recorded, outside gameType 1, and play returns to page 5.
	 */
	public void paintBatting(Graphics g)  {
		paintScene(g);	
		g.setColor(155,0,0);
		if(tick == -5) {
			g.fillArc(ballFlightX, 48, 4, 4,0,360);
		}
		if(tick == -4) {
			g.fillArc(ballFlightX, 55, 4, 4,0,360);
		} else if(tick == -3) {
			g.fillArc(ballFlightX, 61, 4, 4,0,360);
		} else if(tick == -2) {
			g.fillArc(ballFlightX, 66, 4, 4,0,360);
		} else if(tick == -1) {
			g.fillArc(ballFlightX, 70, 4, 4,0,360);
		} else if(tick == 0) {
			g.fillArc(ballFlightX, 73, 4, 4,0,360);
			if(game.gameType != 1) {
			
				recordBall();
				decideMatch();
				if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
					game.page = 5;
					keeperPose = 1;
					battingFrame = 0;
					keeperX = 76;
				}
			} else {
				game.page = 5;
				keeperPose = 1;
				battingFrame = 0;
				keeperX = 76;
			}
		}
	}
	
	public void checkBowled()  {
		// Bowled needs a middle zone, a ball in the upper half of the box (ballY below 55), no
		// shot on page 9, and (ballY - 40) < 2 * tick, the opposite of tryPlayShot's timing test.
		// For example, ballY 50 needs tick 6 or more.
		if((shotZone == 5 || shotZone == 8) && ballY < zoneY+zoneHeight/2  && !shotPlayed && game.page == 9   && (ballY-40) < (tick*2)) {
			dismissal = 1;
			// dismissal is set at once, but the wicket, the bowler's credit and the new batter
			// come only once tick passes 13. The page then moves to 56, so the page 9 test fails
			// and this block runs once.
			if(game.gameType != 1 && game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225 && tick > 13) {
				if(game.soundOn && game.sound != null) {
					game.sound.loadSound("024a3a598d85b9e5bdb810040f22c51a615615810b80010c30840c30840040cb22c518618810b80011645842045800");
					game.sound.sound.setGain(255);
					game.sound.playSound(1); 
				}
				wickets++;
				if(game.gameType == 3) {
					if(game.firstInnings) {
						bowlerStatsFirst[bowlerIndex][4]++;
					} else {
						bowlerStatsSecond[bowlerIndex][4]++;
					}
				}
				recordBall();
				decideMatch();
				if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
					game.page = 56;
					tick = 0;
					outBatter = nextBatter;
					if(batterA == nextBatter) {
						nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
						batterA=nextBatter;
					} else{
						nextBatter = batterA>batterB?(byte)(batterA+1):(byte)(batterB+1);
						batterB=nextBatter;
					}
					if(game.gameType == 3 && wickets < 10) {
						if(game.firstInnings) {
							battedFirst[nextBatter] = 1;
						} else {
							outBattersSecond[nextBatter] = 1;
						}
					}

				}
			} 
			if(game.page != 2101 && game.page != 2102 && game.page != 2103 && game.page != 1225) {
				if(!overEnded || wickets < 10) {
					messageIndex = 17;
					message.delete(0,message.length());
					message.append("Bowled Out");
				}
			}
			shotRuns = 0;
		}
	}
	
	/**
	 * Counts one ball, with the bowler's ball count in two-innings matches, and closes the over on
	 * the sixth.
	 */
	public void advanceBall()  {
		
		ballsInOver++;
		if(game.gameType == 3) {
			if(game.firstInnings) {
				bowlerStatsFirst[bowlerIndex][1]++;
			} else {
				bowlerStatsSecond[bowlerIndex][1]++;
			}
		}

		// End of over: the strike changes unless the ball had a dismissal, the bowler is credited
		// with an over (and a maiden if no runs were conceded), the next bowler takes over, and
		// the ticker shows the new pairing.
		if(ballsInOver == 6) {
			ballsInOver = 0;
			overs++;
			if(dismissal == 0) {
				nextBatter = nextBatter==(batterA)?batterB:batterA; 
			}

			if(game.gameType == 3) {
				if(game.firstInnings) {

					bowlerStatsFirst[bowlerIndex][0]++;
					bowlerStatsFirst[bowlerIndex][1] = 0;

					if(maidenOver == 1) {
						bowlerStatsFirst[bowlerIndex][2]++;
					}
				} else {
					bowlerStatsSecond[bowlerIndex][0]++;
					bowlerStatsSecond[bowlerIndex][1] = 0;

					if(maidenOver == 1) {
						bowlerStatsSecond[bowlerIndex][2]++;
					}
				}

				maidenOver = 1;
			}
			bowlerIndex++;

			// Bowlers cycle through indexes 0 to 4.
			if(bowlerIndex > 4) {
				bowlerIndex = 0;
			}
			overEnded = true;
			message.delete(0,message.length());

			// After a catch the ticker shows the score instead of the pairing, and a name lookup
			// that throws falls back to the score too.
			if(dismissal != 2) {
				try {
					message.append(bowlerNames[bowlerIndex]+" To "+batterNames[nextBatter] );
					messageIndex = 1;
				} catch(Exception e) { 
					if(game.gameType != 3 || game.firstInnings) {
						message.append(battingTeam +" : "+totalRuns+"/"+wickets);
					} else {
						message.append(bowlingTeam +" : "+totalRuns+"/"+wickets);
					}
					messageIndex = 2;
				}
			} else {
				if(game.gameType != 3 || game.firstInnings) {
					message.append(battingTeam +" : "+totalRuns+"/"+wickets);
				} else {
					message.append(bowlingTeam +" : "+totalRuns+"/"+wickets);
				}
				messageIndex = 2;
			}
	
			textX = screenWidth;
			messageTimer = 0;
			// decideMatch runs here so that the over limit is tested as soon as the over closes.
			decideMatch();

		} 
	}
	
	/**
	 * In two-innings matches it adds runsThisBall to the striker's and the bowler's rows, clears
	 * the maiden flag on any scoring ball, and then calls advanceBall. An exception, such as
	 * nextBatter beyond the 11 rows, skips the rest, including advanceBall.
	 */
	public void recordBall()  {
		try {
			if(game.gameType == 3) {
				lastBallRuns = runsThisBall;
				if(game.firstInnings) {
					batterStatsFirst[nextBatter][0] = batterStatsFirst[nextBatter][0]+runsThisBall;
					batterStatsFirst[nextBatter][1]++;
					if(runsThisBall == 6) {
						batterStatsFirst[nextBatter][3]++;
					} else if(runsThisBall == 4) {
						batterStatsFirst[nextBatter][2]++;
					}
					bowlerStatsFirst[bowlerIndex][3] = bowlerStatsFirst[bowlerIndex][3]+runsThisBall;
				} else {
					batterStatsSecond[nextBatter][0] = batterStatsSecond[nextBatter][0]+runsThisBall;
					batterStatsSecond[nextBatter][1]++;
					if(runsThisBall == 6) {
						batterStatsSecond[nextBatter][3]++;
					} else if(runsThisBall == 4) {
						batterStatsSecond[nextBatter][2]++;
					}
					bowlerStatsSecond[bowlerIndex][3] = bowlerStatsSecond[bowlerIndex][3]+runsThisBall;
				}
			} 
			
			if(runsThisBall > 0) {
				maidenOver = 0;
			}

			advanceBall();
			
		} catch(Exception e) { }
	}
	
}
