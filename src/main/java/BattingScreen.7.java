import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Animated batting view. paintScene draws one frame per call and then advances frame, so the
 * caller's paint rate sets the animation speed. Sprites are horizontal strips of equal cells. Each
 * one is drawn by clipping to a cell-sized window and shifting the image left by the cell index
 * times the cell width. The clip is then set back to the whole screen.
 */
public class BattingScreen{

    public int delayFrames;
    
    /**
     * Cell index into crowdImage, whose cells are 50 px wide. paintScene sets it back to 4 on
     * every call.
     */
    public byte spacing = 4;
    
    public int awayBatsmanIndex=0;
    
    public int ballX,ballY,ballIndex;

    /**
     * Animation step for the current shot, incremented on every paintScene call. Frames 1–4 show
     * the close-up, 5–14 and 15–24 the two field views, and 25–50 the wicket again. Frame 0 and
     * frames above 50 show only the base scene.
     */
    public int frame = 0;
    
    public boolean bowlerRunning=false;
    
    public boolean clearFlag = false;
    
    /**
     * paintScene sets this to true whenever it runs while paused; nothing in this class clears it.
     */
    public static boolean finished;
    
    public Cricket cricket;

    /**
     * pitchStartX and pitchStartY are the origin for the ballX/ballY computed in shot types 4 and
     * 6.
     */
    public int pitchStartX = 72;

    public int pitchStartY = 190;

    public int animPhase;

    /**
     * Sprite cell 0–3, advanced once per unpaused paint in the field views. Any other value
     * matches no branch and is never advanced.
     */
    public int animFrame2;

    public boolean ballVisible;

    public int dy;

    /**
     * Selects the branch in paintScene: 1, 3, 4, 5 or 6. Any other value draws only the base
     * scene.
     */
    public int shotType2=0;

    public byte batOffset = 15;

    public static Image scoreImage;

    public int stepX;

    public State batsman1;

    public static boolean replayEnabled;

    public int screenWidth;

    public int screenHeight;

    public Random random;



    public static Image batterImage, bowlerImage, bowlerImage3, ballImage, ballImage2,
            crowdImage, bottomImage, groundImage, pavilionImage,
            scoreboardImage, stumpImage, bailImage, backgroundImage,
            bowlerRunImage;

    

    
    /**
     * Extra leftward shift of the running sprite in types 4 and 6. It grows by 18 + 12 + 18 + 0 =
     * 48 px per four-frame cycle.
     */
    public int batsmanOffsetX;

    public boolean replayShown;

    public boolean paused = false;

    public boolean ballInFlight;

    // Draws the field for the current shot direction (shotType2) and animation frame, then advances the frame
   public void paintScene(Graphics g) {
		// This base scene is drawn on every call before the shot branch. The draw order is the
		// layer order: ground, crowd, far stumps, bowler, batter, near stumps, bottom sprite,
		// score overlay, scoreboard. Moving a draw changes what covers what.
		spacing=4;
		
		ballVisible=false;
            // The full-screen fill comes first so nothing from the previous frame survives where
            // no image covers.
            g.setColor(0, 183, 60);
            g.fillRect(0, 0, screenWidth, screenHeight);
            
        g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
        // When paused, the crowd, bowler, bottom sprite and score overlay are left out, and
        // finished is set.
        if(!paused)
        {
        	// A 50-px clip plus a 50·spacing shift shows crowd cell 4, which starts 200 px into
        	// the strip.
        	g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
            g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);
            // The clip must be restored after every cropped draw; otherwise the next draw or fill
            // is cut to this window.
            g.setClip(0,0,screenWidth,screenHeight);    
        }
       
        else finished=true;
        // Stump cells are 13 px wide. Drawing at 67 with the clip at 80 shows cell 1.
        g.setClip(80,41,13,33);
        g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
        g.setClip(0,0,screenWidth,screenHeight);
        if(!paused)
        {
        	// The clip starts at 131 but the image is drawn at 101. This shows the 30 px wide
        	// column that starts 30 px into bowlerImage3.
        	g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
            g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        // Batter cells are 77 px wide, and −385 = 5 × 77 selects cell 5. batOffset moves clip and
        // image together, so the same cell stays in the window.
        g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
        g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
       g.setClip(0, 0, screenWidth, screenHeight);
        // The near stumps are drawn after the batter so they sit on top of it.
        g.setClip(80,screenHeight - 43,13,33);
        g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
        g.setClip(0,0,screenWidth,screenHeight);
        if(!paused)
        {
        	// Bottom cells are 60 px wide, and −240 selects cell 4.
        	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
            g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 +7 -240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
            g.setClip(0,0,screenWidth,screenHeight);
        } 
        	if(!paused)
               drawScoreOverlay(g);
        
        // Scoreboard cell 0 is drawn for every frame except 1–4. In those frames the shot branch
        // draws a different cell into the same window.
        if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
        	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
            g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        if(shotType2 == 1) {

            // Frames 1–4 keep the base scene and redraw the scoreboard window with cell 9 or 10
            // (offsets 900 and 1000 over 100 px cells). The two 4 px dots use ballX/ballY as they
            // stand; these frames do not recompute them.
            if (frame == 1) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -900, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY - 5, 4, 4, 0, 360);
            } else if (frame == 2) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -900, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 23, ballY + 17, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 23, ballY + 17 - 3, 4, 4, 0, 360);
            } else if (frame == 3) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1000, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 45, ballY + 43, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 45, ballY + 43 - 0, 4, 4, 0, 360);
            } else if (frame == 4) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1000, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX - 64, ballY + 57, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX - 64, ballY + 57 - 2, 4, 4, 0, 360);
            } else if (frame > 4 && frame < 15) {
                // Both fills cover the full screen, which hides the base scene. Only the second
                // colour shows outside the oval.
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                // The oval grows and shifts with frame. Frame 5 gives x 12, y −10, size 370×330;
                // frame 14 gives x 48, y −46, size 406×294. A sweep of −360 still covers the whole
                // ellipse.
                g.fillArc(-8 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.setColor(214, 225, 213);
                // Stroke style 1 is Graphics.DOTTED. The three outlines, each shifted 1 px left of
                // the one before, form a 3 px wide dotted boundary. Style 0 (SOLID) is restored
                // afterwards so later lines are not dotted.
                g.setStrokeStyle(1);
                g.drawArc(-8 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-9 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-10 + (frame*4), 10-(frame*4), 350+(frame*4), 350 - (frame*4), 0, -360);
                g.setStrokeStyle(0);
             
                if(!paused)
                {
                	// Cycles 0 → 1 → 2 → 3 → 0 once per unpaused paint.
                	if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;

                  // bailImage cells are 50 px wide. Clip and image share the same base x, so
                  // animFrame2 alone picks the cell.
                  g.setClip(180 - (15*(frame - 4))-20+20, 68 + ((frame -4) * 11)-20-70,50,64);
                    g.drawImage(bailImage, 180 - (15*(frame - 4))-20+20 -(animFrame2*50), 68 + ((frame -4) * 11)-20-70, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(141, 97, 3);
                // The brown dot starts from (180, 68) and moves 15 px left and 11 px down per
                // frame.
                g.fillArc(180 - (15*(frame - 4)), 68 + ((frame -4) * 11), 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                // Only frame 5 meets (frame − 4) * 6 < 8, giving y = 60 + 11 + 2 = 73. From frame
                // 6 on, y = 68 + 10·k; frame 6 gives 88, which is 2 px above the brown dot at 90.
                if((frame -4) * 6 < 8)
                    g.fillArc(180 - (15*(frame - 4)), 60 + ((frame -4) * 11) + ((frame -4) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(180 - (15*(frame - 4)), 68 + ((frame -4) * 11) - ((frame -4) * 1), 4, 4, 0, 360);
                // Example: frame 9 with delayFrames 2 passes (9 + 3 − 2) / 2 = 5. When delayFrames
                // is 0 or less, 0 is passed.
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            } else if (frame > 14 && frame < 25)
            {
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                // A quarter arc, drawn solid because the stroke style was reset to 0 earlier.
                g.drawArc(-8, 10, 350, 208, -90, -90);
                g.drawArc(-9, 10, 350, 208, -90, -90);
                g.drawArc(-10, 10, 350, 208, -90, -90);
                g.setColor(141, 97, 3);
                // Counting restarts at frame − 14, so the second view repeats the first view's
                // path.
                g.fillArc(180 - (15*(frame - 14)), 68 + ((frame - 14) * 11), 4, 4, 0, 360);
                if(!paused)
                {if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;

                    
                    g.setClip(180 - (15*(frame - 14))+20, 68 + ((frame -14) * 11)-70,50,64);
                    g.drawImage(bailImage, 180 - (15*(frame - 14))+20 -(animFrame2*50), 68 + ((frame -14) * 11)-70, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);

                if((frame -14) * 6 < 8)
                    g.fillArc(180 - (15*(frame - 14)), 60 + ((frame -14) * 11) + ((frame -14) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(180 - (15*(frame - 14)), 68 + ((frame -14) * 11) - ((frame -14) * 1), 4, 4, 0, 360);
                // This range draws the indicator whether or not ballInFlight is set. The value is
                // negative: frame 20 with delayFrames 2 gives −9. Integer division truncates
                // toward zero.
                if(delayFrames > 0) {
                    drawRunIndicator(g, -(frame-delayFrames)/2);
                }
                else {
                    drawRunIndicator(g, 0);
                }
            }
            else if (frame >= 25 && frame <= 50 ) {
            	// Frames 25–50 redraw the full scene only when not paused. When paused, the base
            	// scene drawn at the top of this call is left as it is, without crowd, bowler,
            	// bottom sprite or overlay.
            	if(!paused)
            	{
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
                g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                // The bottom sprite cell depends on frame. Frames 26–27 and 47–48 use cell 5
                // (−300). Frames 28–30, 34–36 and 41–43 use cell 0. Frames 31–33, 37–40 and 44–46
                // use cell 1 (−60). Frames 25, 49 and 50 fall to cell 4, the pose of the base
                // scene.
                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7- 300, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 0, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 60, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
	                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7-240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	            }
    
                drawScoreOverlay(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
      
            	}
        }
        else if(shotType2 == 3) {
            // Type 3 scoreboard cells are 11, 11, 12, 12 for frames 1–4.
            if(frame == 1) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1100, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 8, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if(frame == 2) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1100, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 19, ballY + 22, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 19, ballY +14 , 4, 4, 0, 360);
            } else if(frame == 3) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1200, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 39, ballY + 38, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 39, ballY +30, 4, 4, 0, 360);
            } else if(frame == 4) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1200, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 61, ballY +64, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 61, ballY +56, 4, 4, 0, 360);
            }
            else if (frame > 4 && frame < 15) {
                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                
                g.setColor(0, 183, 60);
                // The oval moves 6 px left per frame while it grows; frame 5 gives x −196.
                g.fillArc(-166 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-166 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-167 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.drawArc(-168 - (frame*6), 10-(frame*4), 325+(frame*4), 350 - (frame*4), 0, -360);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                // In this type the brown dot moves right: x = 15·(frame − 4).
                g.fillArc(15*(frame - 4), 68 + ((frame -4) * 11), 4, 4, 0, 360);
                if(!paused)
                {if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;

                g.setClip(15*(frame - 4) - 30,68 + ((frame -4) * 11)-90,50,64);
                // The BOTTOM|LEFT anchor makes the y value the sprite's bottom edge, not its top.
                g.drawImage(bowlerRunImage, 15*(frame-14) -30+(50*animPhase), 168 - (frame*4) + 20, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                if((frame -4) * 6 < 8)
                    g.fillArc(15*(frame - 4), 60 + ((frame -4) * 11) + ((frame -4) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 4), 68 + ((frame -4) * 11) - ((frame -4) * 1), 4, 4, 0, 360);
                
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            }
            else if (frame > 14 && frame < 25) {
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                // A +90 sweep from −90 mirrors the −90 sweep used for type 1.
                g.drawArc(-166, 10, 350, 208, -90, 90);
                g.drawArc(-167, 10, 350, 208, -90, 90);
                g.drawArc(-168, 10, 350, 208, -90, 90);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 14), 68 + ((frame -14) * 11), 4, 4, 0, 360);
                if(!paused)
                {
                if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;
                    
                    g.setClip(15*(frame - 14) -30,68 + ((frame -14) * 11)-90,50,64);
                    g.drawImage(bowlerRunImage, 15*(frame-14) -30 +(50*animPhase), 168 - (frame*4) + 20, Graphics.BOTTOM | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);

                if((frame -14) * 6 < 8)
                    g.fillArc(15*(frame - 14), 60 + ((frame -14) * 11) + ((frame -14) * 2), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 14), 68 + ((frame -14) * 11) - ((frame -14) * 1), 4, 4, 0, 360);
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            } else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
                g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7- 300, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 0, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 60, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
	                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7-240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	            }
                drawScoreOverlay(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                    g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
           	}
        }
        else if(shotType2 == 4) {
              // Type 4 recomputes ballX/ballY in frames 1–2. Its scoreboard cells are 13, 13, 14,
              // 14.
              if(frame == 1) {
                  g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1300, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  ballX = pitchStartX + (ballIndex + frame)*stepX;
                  // Here n = ballIndex + frame. With ballIndex 0, frame 1, stepX 2 and dy 3: ballX
                  // = 72 + 2 = 74, and ballY = 190 − 3 − (2 − 12) + 3 = 200.
                  ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                  g.setColor(141, 97, 3);
                  g.fillArc(ballX, ballY + 15, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(ballX, ballY, 4, 4, 0, 360);

              } else if(frame == 2) {
            	  g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1300, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  ballX = pitchStartX + (ballIndex + frame)*stepX;
                  ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                  g.setColor(141, 97, 3);
                  g.fillArc(ballX, ballY + 15 -16, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(ballX, ballY - 16, 4, 4, 0, 360);

              } else if(frame == 3) {
            	  g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1400, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  g.setColor(141, 97, 3);
                  // Frames 3–4 use fixed coordinates and ignore ballX/ballY.
                  g.fillArc(28, 83, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(28, 46, 4, 4, 0, 360);
              } else if(frame == 4) {
            	  g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                  g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -1400, 0, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  g.setColor(141, 97, 3);
                  g.fillArc(6, 79, 4, 4, 0, 360);
                  g.setColor(155, 0, 0);
                  g.fillArc(6, 51, 4, 4, 0, 360);
              }

              else if (frame > 4 && frame < 15) {
                  // Reset at the first wide-view frame so the running sprite's leftward shift
                  // starts from zero.
                  if(frame == 5) batsmanOffsetX = 0;
            	  g.setColor(0, 183, 60);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.setColor(0, 164, 53);
                  g.fillRect(0, 0, screenWidth, screenHeight);

                  g.setColor(0, 183, 60);
                  // A partial arc starting at 80° with a 200° sweep; only x moves, by 4 px per
                  // frame.
                  g.fillArc(10 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.setColor(214, 225, 213);
                  g.setStrokeStyle(1);
                  g.drawArc(10 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.drawArc(11 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.drawArc(12 + ((frame - 4)*4), -50, 350, 280, 80, 200);
                  g.setStrokeStyle(0);
                  g.setColor(141, 97, 3);
                  g.fillArc(180 - (15*(frame - 4)), 79, 4, 4, 0, 360);
                  if(!paused)
                  {
                	  if(animFrame2 == 0){ 
            			  animFrame2 =1; batsmanOffsetX +=18;}
                  else if(animFrame2 == 1) {animFrame2 =2; batsmanOffsetX += 12;}
                  else if(animFrame2 == 2) {animFrame2 =3; batsmanOffsetX += 18;}
                  else if(animFrame2 == 3) {animFrame2 = 0; batsmanOffsetX += 0;}
                  // pavilionImage cells are 60 px wide. The base x moves 3 px left per frame, plus
                  // batsmanOffsetX.
                  g.setClip(200 - (3*(frame - 4))+30 - batsmanOffsetX, 51, 60,64);
                  g.drawImage(pavilionImage, 200 - (3*(frame - 4))+30 - batsmanOffsetX -(animFrame2*60), 51, Graphics.TOP | Graphics.LEFT);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  g.setColor(155, 0, 0);
                  // The test holds for frames 5–13, where red y = 51 + 3k and reaches 78 at frame
                  // 13. Frame 14 switches to 79 − 3·(14 − 11) = 70.
                  if((frame -4) * 3 < 28)
                      g.fillArc(180 - (15*(frame - 4)), 51 + ((frame -4) * 3), 4, 4, 0, 360);
                  else
                      g.fillArc(180 - (15*(frame - 4)), 79 - ((frame -11) * 3 ), 4, 4, 0, 360);
                  if(ballInFlight) {
                      if(delayFrames > 0) {
                          drawRunIndicator(g, (frame + frame/3 - delayFrames)/2);
                      }
                      else {
                          drawRunIndicator(g, 0);
                      }
                  }
              } else if (frame > 14 && frame < 25) {
                  g.setColor(0, 164, 53);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.setColor(214, 225, 213);
                  g.drawArc(40, -50, 350, 280, 80, 200);
                  g.drawArc(41, -50, 350, 280, 80, 200);
                  g.drawArc(42, -50, 350, 280, 80, 200);
                  g.setColor(141, 97, 3);
                  g.fillArc(180 - (15*(frame - 14)), 79, 4, 4, 0, 360);
                  if(!paused)
                  {
                	  if(animFrame2 == 0){ 
            			  animFrame2 =1; batsmanOffsetX +=18;}
                  else if(animFrame2 == 1) {animFrame2 =2; batsmanOffsetX += 12;}
                  else if(animFrame2 == 2) {animFrame2 =3; batsmanOffsetX += 18;}
                  else if(animFrame2 == 3) {animFrame2 = 0; batsmanOffsetX += 0;}
                  g.setClip(340 - (3*(frame - 4))+30 - batsmanOffsetX, 51, 60,64);
                  g.drawImage(pavilionImage, 340 - (3*(frame - 4))+30 - batsmanOffsetX -(animFrame2*60), 51, Graphics.TOP | Graphics.LEFT);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }

                  g.setColor(155, 0, 0);
                  // The first formula covers frames 15–23. Frame 24 gives 79 − 3·(24 − 21) = 70.
                  if((frame-14) * 3 < 28)
                      g.fillArc(180 - (15*(frame - 14)), 51 + ((frame -14) * 3), 4, 4, 0, 360);
                  else
                      g.fillArc(180 - (15*(frame - 14)), 79 - ((frame -21) * 3 ), 4, 4, 0, 360);
                  if(ballInFlight) {
                      if(delayFrames > 0) {
                          drawRunIndicator(g, -(frame-delayFrames)/2);
                      }
                      else {
                          drawRunIndicator(g, 0);
                      }
                  }
              } else if (frame >= 25 && frame <= 50 ) {
            	  if(!paused)
            	  {
            		  g.setColor(0, 183, 60);
                  g.fillRect(0, 0, screenWidth, screenHeight);
                  g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                  g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
                  g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 
                  g.setClip(0,0,screenWidth,screenHeight);
                  g.setClip(80,41,13,33);
                  g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);                  g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
                  g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                  g.setClip(0,0,screenWidth,screenHeight);
                  g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
                  g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0, 0, screenWidth, screenHeight);  
                  g.setClip(80,screenHeight - 43,13,33);
                  g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);                  if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                       
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                  g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7- 300, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                  {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                      g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 0, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                  {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                      g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 60, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                  g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7-240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  drawScoreOverlay(g);
                  if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                	  g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                      g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                      g.setClip(0, 0, screenWidth, screenHeight);
                  }
                }
            	  
              }
        }
        else if(shotType2 == 5) {
            // Type 5 scoreboard cells are 6, 7, 8, 8 for frames 1–4.
            if(frame == 1) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -600, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 5, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            } else if(frame == 2) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -700, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
	                g.fillArc(ballX - 3, ballY, 4, 4, 0, 360);
	                g.setColor(155, 0, 0);
	                g.fillArc(ballX - 3, ballY - 23, 4, 4, 0, 360);
            } else if(frame == 3) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -800, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                // Frames 3 and 4 only set the colour here; their ball is drawn by the block that
                // follows.
                g.setColor(141, 97, 3);
            } else if(frame == 4) {
            	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -800, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
	                g.setColor(141, 97, 3);
            }
               // This is a separate if chain, not part of the frame 1–4 chain above. Frames 3–6
               // therefore draw the ball over the base scene, and frames 3–4 draw it after their
               // scoreboard cell. Frame 3 puts the red dot at x = 90 − (3 + 1) − 4 = 82, y = 57 +
               // 75 = 132, with the brown dot 1 px lower.
               if(frame > 2 && frame <= 6) {
                g.setColor(141, 97, 3);
                g.fillArc((90 - (frame + (frame/2))) - 4, (57 + (25*frame) + 1) , 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc((90 - (frame + (frame/2))) - 4, (57 + (25*frame)), 4, 4, 0, 360);
            }
            else if (frame > 6 && frame <= 15) {
            	  g.setColor(0, 183, 60);
            	  g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                
                // The lower band starts at 170 − 4·frame and rises 4 px per frame. Its height of
                // screenHeight + 50 makes it reach the bottom edge from any start.
                g.fillRect(0, 170-(frame*4), screenWidth, screenHeight + 50);

                g.setColor(0, 183, 60);
                // Angles 0 to −180 fill only the lower half of the ellipse.
                g.fillArc(-20,150-(frame*4),200,40,0,-180);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-20, 150-(frame*4), 200, 40, 0, -180);
                g.drawArc(-20, 151-(frame*4), 200, 40, 0, -180);
                g.drawArc(-20, 152-(frame*4), 200, 40, 0, -180);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                // The close-up path continues here, shifted up by 208. Frame 7 gives y = 57 + 175
                // + 1 − 208 = 25, and frame 15 gives 225.
                g.fillArc((90 - (frame + (frame/2))), (57 + (25*frame) + 1 - 208), 4, 4, 0, 360);
                if(!paused)
                {
                	if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;
                // backgroundImage cells are 35 px wide; animFrame2 picks the cell.
                g.setClip(90 - (frame + (frame/2)), (57 + (25*frame) + 1 - 208 - 90), 35, 64);
                g.drawImage(backgroundImage, 90 - (frame + (frame/2)) - (animFrame2*35), (57 + (25*frame) + 1 - 208 - 90), Graphics.TOP | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                
                g.setColor(155, 0, 0);
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) - 208, 4, 4, 0, 360);
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            }
            else if (frame > 15 && frame < 25) {
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                g.drawArc(-20,150,200,40,0,-180);
                g.drawArc(-20,151,200,40,0,-180);
                g.drawArc(-20,152,200,40,0,-180);
                g.setColor(141, 97, 3);
                // A second shift of 208 applies here. Frame 16 gives y = 57 + 400 + 1 − 416 = 42,
                // so the ball comes back in near the top after reaching 225 at frame 15.
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) +1 - 208 - 208, 4, 4, 0, 360);
                if(!paused)
                {
                	if(animFrame2 == 0) animFrame2 =1;
                else if(animFrame2 == 1) animFrame2 =2;
                else if(animFrame2 == 2) animFrame2 =3;
                else if(animFrame2 == 3) animFrame2 = 0;
                	
                	g.setClip(90 - (frame + (frame/2)), (57 + (25*frame) + 1 - 208 -208 - 90), 35, 64);
                    g.drawImage(backgroundImage, 90 - (frame + (frame/2)) - (animFrame2*35), (57 + (25*frame) + 1 - 208 -208 - 90), Graphics.TOP | Graphics.LEFT);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                g.fillArc(90 - (frame + (frame/2)), 57 + (25*frame) - 208 - 208, 4, 4, 0, 360);
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            } else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
                g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                     
                    g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7- 300, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 0, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                    g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 60, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                    g.setClip(0,0,screenWidth,screenHeight);
                }
                else {
                	g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
	                g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7-240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
	                g.setClip(0,0,screenWidth,screenHeight);
	                }
                drawScoreOverlay(g);
                if(frame != 1 && frame != 2 && frame != 3 && frame != 4) {
                	g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                    g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
            	}
        } 
        else if(shotType2 == 6) {
            // Type 6 recomputes ballX/ballY before drawing in frames 1–4. Its scoreboard cells are
            // 4, 4, 5, 5.
            if(frame == 1) {
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -400, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setColor(141, 97, 3);
                g.fillArc(ballX, ballY + 20, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX, ballY, 4, 4, 0, 360);
            }
            else if(frame == 2) {
                g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -400, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 14, ballY + 4, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 14, ballY - 20, 4, 4, 0, 360);
            } else if(frame == 3) {
                g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -500, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
	                g.fillArc(ballX + 46, ballY + 6, 4, 4, 0, 360);
	                g.setColor(155, 0, 0);
	                g.fillArc(ballX + 46, ballY - 30, 4, 4, 0, 360);
            } else if(frame == 4) {
                g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -500, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
                ballX = pitchStartX + (ballIndex + frame)*stepX;
                ballY = pitchStartY - ((ballIndex + frame)*dy) - (2 * (ballIndex + frame) - 12) + 3;
                g.setColor(141, 97, 3);
                g.fillArc(ballX + 68, ballY + 8, 4, 4, 0, 360);
                g.setColor(155, 0, 0);
                g.fillArc(ballX + 68, ballY - 31, 4, 4, 0, 360);
            }
            else if (frame > 4 && frame < 15) {
            
            	g.setColor(0, 183, 60);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);

                g.setColor(0, 183, 60);
                // The oval moves 4 px left per frame. Frame 5 gives x −204, the same fixed x the
                // 15–24 view uses.
                g.fillArc(-184 - (frame*4), -50, 350, 280, 100, -200);
                g.setColor(214, 225, 213);
                g.setStrokeStyle(1);
                g.drawArc(-184 - (frame*4), -50, 350, 280, 100, -200);
                g.drawArc(-185 - (frame*4), -50, 350, 280, 100, -200);
                g.drawArc(-186 - (frame*4), -50, 350, 280, 100, -200);
                g.setStrokeStyle(0);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 4), 72, 4, 4, 0, 360);
                if(!paused)
                {
                	if(animFrame2 == 0){ 
                  animFrame2 =1; batsmanOffsetX +=18;}
                  else if(animFrame2 == 1) {animFrame2 =2; batsmanOffsetX += 12;}
                  else if(animFrame2 == 2) {animFrame2 =3; batsmanOffsetX += 18;}
                  else if(animFrame2 == 3) {animFrame2 = 0; batsmanOffsetX += 0;}
                // batsmanOffsetX is not reset in this type, so the clip continues from its current
                // value. The BOTTOM|LEFT anchor makes 108 the sprite's bottom edge.
                g.setClip(10*(frame - 4) - batsmanOffsetX,72,60, 64);
                g.drawImage(scoreImage, 140 - ((frame - 4)*4) - (50*animPhase), 108, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }
                g.setColor(155, 0, 0);
                // Frames 5–11 (k ≤ 7) use y = 49 + 3k, which reaches 70 at frame 11. Frames 12–14
                // use 72 − 3·(frame − 11), so frame 12 gives 69.
                if((frame -4) * 3 < 23)
                    g.fillArc(15*(frame - 4), 49 + ((frame -4) * 3), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 4), 72 - ((frame -11) * 3 ), 4, 4, 0, 360);
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, (frame + frame/3 - delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            }
            else if (frame > 14 && frame < 25) {
            
            	g.setColor(0, 164, 53);
                g.fillRect(0, 0, screenWidth, screenHeight);
                g.setColor(214, 225, 213);
                g.drawArc(-204, -50, 350, 280, 100, -200);
                g.drawArc(-205, -50, 350, 280, 100, -200);
                g.drawArc(-206, -50, 350, 280, 100, -200);
                g.setColor(141, 97, 3);
                g.fillArc(15*(frame - 14), 72, 4, 4, 0, 360);
                if(!paused)
                {
                	if(animFrame2 == 0){ 
                  animFrame2 =1; batsmanOffsetX +=18;}
                  else if(animFrame2 == 1) {animFrame2 =2; batsmanOffsetX += 12;}
                  else if(animFrame2 == 2) {animFrame2 =3; batsmanOffsetX += 18;}
                  else if(animFrame2 == 3) {animFrame2 = 0; batsmanOffsetX += 0;}
                g.setClip(10*(frame - 14) - batsmanOffsetX,72,60, 64);
                g.drawImage(scoreImage, 140 - ((frame - 4)*4) - (50*animPhase), 108, Graphics.BOTTOM | Graphics.LEFT);
                g.setClip(0,0,screenWidth,screenHeight);
                }

                g.setColor(155, 0, 0);
                // Frames 15–21 use the first formula and frames 22–24 the second; frame 22 gives
                // 69.
                if((frame-14) * 3 < 23)
                    g.fillArc(15*(frame - 14), 49 + ((frame -14) * 3), 4, 4, 0, 360);
                else
                    g.fillArc(15*(frame - 14), 72 - ((frame -21) * 3 ), 4, 4, 0, 360);
                if(ballInFlight) {
                    if(delayFrames > 0) {
                        drawRunIndicator(g, -(frame-delayFrames)/2);
                    }
                    else {
                        drawRunIndicator(g, 0);
                    }
                }
            }
            else if (frame >= 25 && frame <= 50 ) {
            	if(!paused)
            	{
            		g.setColor(0, 183, 60);
            	g.fillRect(0, 0, screenWidth, screenHeight);
                g.drawImage(groundImage, 0, 68, Graphics.LEFT | Graphics.TOP);
                g.setClip(screenWidth / 2 - crowdImage.getWidth()/8 ,-2, 50, 55);
                g.drawImage(crowdImage, screenWidth / 2 - crowdImage.getWidth()/8 - 50*spacing ,-2, Graphics.LEFT | Graphics.TOP);                 
                g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(80,41,13,33);
                g.drawImage(stumpImage, 80 -13, 41, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                  g.setClip(131,screenHeight - bowlerImage3.getHeight() - 15,30,71);
                g.drawImage(bowlerImage3, 101, screenHeight - bowlerImage3.getHeight() - 15, Graphics.LEFT | Graphics.TOP);                  g.setClip(0,0,screenWidth,screenHeight);
                g.setClip(screenWidth/2-batterImage.getWidth() / 9 + batOffset, screenHeight - batterImage.getHeight() - 10,77,90);
                g.drawImage(batterImage, screenWidth / 2 - batterImage.getWidth() / 9 -385+ batOffset, screenHeight - batterImage.getHeight() - 10, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);  
                g.setClip(80,screenHeight - 43,13,33);
                g.drawImage(stumpImage, 80 -13, screenHeight - 43, Graphics.LEFT | Graphics.TOP);
                g.setClip(0,0,screenWidth,screenHeight);                  if(frame == 26 || frame == 27 || frame == 47 || frame == 48){                       
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                  g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7- 300, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 28 || frame == 29 || frame == 30 || frame == 34 || frame == 35 || frame == 36 || frame == 41 || frame == 42 || frame == 43)
                  {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                      g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 0, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else if(frame == 31 || frame == 32 || frame == 33 || frame == 37 || frame == 38 || frame == 39 || frame == 40 || frame == 44 || frame == 45 || frame == 46)
                  {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                      g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7 - 60, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                      g.setClip(0,0,screenWidth,screenHeight);
                  }
                  else {
                      g.setClip(screenWidth / 2 - bottomImage.getWidth() / 12+7,screenHeight - bottomImage.getHeight(),60,42);
                  g.drawImage(bottomImage, screenWidth / 2 - bottomImage.getWidth() / 12 + 7-240, screenHeight - bottomImage.getHeight(), Graphics.LEFT | Graphics.TOP);
                  g.setClip(0,0,screenWidth,screenHeight);
                  }
                drawScoreOverlay(g);
                g.setClip(screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26,0,100, 90);
                g.drawImage(scoreboardImage, screenWidth / 2 - scoreboardImage.getWidth() / 30 + 26 -0, 0, Graphics.LEFT | Graphics.TOP);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            	}
        }
        // Runs in the call that draws frame 22, paused or not. Since frame rises by one per call,
        // this happens once per pass through the animation.
        if(cricket.screen.runnerActive && frame == 22) {
           cricket.screen.runner.advance();                 
       }

        if(frame > 20 && !paused && !ballInFlight) {
            drawMatchInfo(g, 45, 100);
        }
       // Incremented even while paused, so a paused animation still moves through its frame
       // ranges, only with fewer layers drawn.
       frame++;

        // Show the replay label once the delivery has finished
        if(!ballInFlight && replayEnabled && !paused) {
            // Together with the branch below, the label shows when !bowlerRunning || clearFlag.
            // replayShown is set here but never cleared in this method.
            if(bowlerRunning && clearFlag) {
                cricket.screen.drawLabel("Replay", 5, 5, g);
                replayShown = true;
            }
            else if(!bowlerRunning) {
                cricket.screen.drawLabel("Replay", 5, 5, g);
                replayShown = true;
            }
        }
    }
}
