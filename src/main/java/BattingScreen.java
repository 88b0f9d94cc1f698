import com.nokia.mid.ui.DirectGraphics;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BattingScreen {
    
    public Cricket cricket;

    public byte batOffset = 15;
    public int screenWidth, screenHeight;
    public int ballsLeft = 2;
    public Random random;
    public static Image bowlerImage3;
    public static Image batterImage;
    public static Image groundImage;
    public static Image bottomImage;
    public static Image crowdImage;
    public static Image scoreboardImage;
    public static Image stumpImage;
    public static Image fielderImage;
    public static Image bowlerImage2;
    public static Image runnerImage2;
    public static Image batsmanImage;
    public static Image ballImage2;
    public static Image bowlerImage;
    public static Image batImage;
    public static Image ballImage;
    public static Image bowlerArmImage;
    public static Image legShotSprite;
    public static Image groundImage2;
    public static Image pavilionImage;
    public static Image backgroundImage;
    public static Image bailImage;
    public static Image runnerImage;
    public static Image boundaryImage;
    public static Image batsmanSprite;
    public static Image ballShadowImage;
    public int ballX;
    public int ballY;
    public boolean isBowlerRunning;
    public boolean autoEnd;
    public boolean ballVisible;
    public boolean ballDelivered2;
    public boolean ballResolved;
    public boolean walkFlag;
    public boolean isDismissed;
    public static Image bufferImageA;
    public static Image bufferImageC;
    public static Image bufferImageB;
    public static Image bufferImageD;
    public static Image altUmpireImage;
    public static Image hitImage;
    public static Image shotImage;
    public static Image scoreImage;
    public static Image bowlerRunImage;
    public Graphics batsmenGraphicsA;
    public Graphics batsmenGraphicsB;
    public Graphics bowlersGraphicsA;
    public Graphics bowlersGraphicsB;
    public State batsman1;
    
    public State batsman2;
    public Counters ball;
    public static boolean replayEnabled;
    public boolean ballInFlight;
    public boolean replayShown;
    public static byte ballSpeed = 6;
    public byte bowlerState;
    public int ballTimer;
    public int lineLength;
    public int ballCount2;
    public int maxDelay;
    public int markerY;
    public int markerStepY;
    public int difficulty;
    public int pendingSwap;
    public int currentFrame;
    public int animFrame3;
    public int markerX;
    public int batterIndex;
    public int bowlerIndex;
    public int directionY;
    public int directionX;
    public int dy;
    public int hintFrame;
    public int charWidth;
    public boolean isBowling;
    public boolean counting;
    public boolean paused;
    public boolean ballDelivered;
    public boolean isReplay;
    public int ballDelay; 
    public int ballCount;
    public int shotPower; 
    public int shotType2; 
    public boolean batsmanReady;
    public boolean needsRedraw;
    public int expectedShot; 
    public int ballSpin; 
    public boolean ballHit;
    public boolean bowlingFlag;
    public boolean isSwapped; 
    public int runs; 
    public int aimSlot;
    public int ballEndTick; 
    public int ballsLeft2; 
    public int target;
    public int overs; 
    public int wicketsLeft;
    public int overCountDisplay;
    public int catchTiming;
    public int frame;
    public int boundaries;
    public byte spacing;
    public int ballCodes[];
    public int phase;
    public int ballsInOver;
    public int homeBatsmanIndex;
    public int awayBatsmanIndex;
    public int animationStep;
    public boolean batterOut;
    public boolean bowlerRunning;
    public boolean ballBounced;
    public boolean clearFlag;
    public int inningsCount;
    public boolean flagF;
    public int initialShotType;
    public int shotType;
    public int pitchStartX;
    public int pitchStartY;
    public int batsmanIndex;
    public int bowlerIndex2;
    public String bowlerNames[];
    public String batsmanNames[];
    public String teamNames[];
    public DirectGraphics directGraphics;
    public byte batterState;
    public byte bowlerState2;
    public int animTicks;
    public int batsmanOffsetX;
    public boolean flagJ;
    public boolean flagI;
    public int ballDrawX;
    public byte delayState;
    public int ballType;
    public int lastBallType;
    public boolean bonusPending;
    public boolean ballSaved;
    public int stepX;
    public int ballIndex;
    public int ballTargetX;
    public int ballTargetY;
    public boolean flagE;
    public int batsmanAnimStep;
    public int fielderAnimStep;
    public static boolean finished;
    public int ballRow;
    public int batsmanRunCount;
    public int delayTimer;
    public int extraRuns;
    public int fielderDelay;
    public int animFrame2;
    public int delayFrames;
    public byte ballPhase;
    public int currentTick;
    public int animPhase;
    public int ballDirection;
    public boolean isCountingDown;
    public int animFrame;
    public int cloudOffset;
    public int umpireSignal;

    public BattingScreen(Cricket cricket) {
        ballPhase = 1;
        ballDirection = 1;
        lineLength = 0;
        ballCount2 = 0;
        maxDelay = 500;
        markerY = 76;
        markerStepY = 1;
        difficulty = 1;
        pendingSwap = 0;
        currentFrame = 0;
        animFrame3 = 1;
        markerX = 60;
        batterIndex = 1;
        bowlerIndex = 1;
        directionY = 0;
        directionX = 0;
        hintFrame = 0;
        charWidth = 0;
        counting = false;
        paused = false;
        ballDelivered = false;
        isReplay = false;
        ballDelay = 12;
        ballCount = 0;
        shotPower = 0;
        shotType2 = 0;
        batsmanReady = false;
        needsRedraw = false;
        expectedShot = 0;
        ballSpin = 0;
        ballHit = false;
        bowlingFlag = false;
        isSwapped = false;
        runs = 0;
        aimSlot = 0;
        ballEndTick = 0;
        ballsLeft2 = 18;
        target = 13;
        overs = 0;
        wicketsLeft = 7;
        overCountDisplay = 0;
        frame = 0;
        boundaries = 0;
        spacing = 4;
        ballCodes = new int[11];
        phase = 1;
        ballsInOver = 0;
        homeBatsmanIndex = 0;
        awayBatsmanIndex = 0;
        animationStep = 4;
        batterOut = false;
        bowlerRunning = false;
        ballBounced = false;
        clearFlag = false;
        inningsCount = 0;
        flagF = false;
        shotType = 0;
        pitchStartX = 72;
        pitchStartY = 190;
        batsmanIndex = 0;
        bowlerIndex2 = 0;
        bowlerNames = new String[5];
        batsmanNames = new String[11];
        teamNames = new String[8];
        batterState = 0;
        bowlerState2 = 0;
        flagJ = false;
        flagI = false;
        delayState = 1;
        this.cricket = cricket;
        // The screen size is fixed here rather than read from the display. The four off-screen
        // buffers below are created at this size.
        screenWidth = 176;
        screenHeight = 208;
        // Load sprites, advancing the loading screen's step and progress counters
        try {
            // loadStep and loadProgress drive the loading screen and are bumped around each image.
            // Later images only bump loadProgress.
            CricketCanvas.loadStep++;
            crowdImage = Image.createImage("/wicketkeeper.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            groundImage = Image.createImage("/pitch_new.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            ballImage = Image.createImage("/stumps12.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            boundaryImage = Image.createImage("/catch.png");
            CricketCanvas.loadProgress++;
            altUmpireImage = Image.createImage("/catch-Flip.png");
            CricketCanvas.loadProgress++;
            batsmanSprite = Image.createImage("/batsman_walk.png");
            CricketCanvas.loadProgress++;
            CricketCanvas.loadStep++;
            ballShadowImage = Image.createImage("/duck.png");
            CricketCanvas.loadProgress++;
            // The images from here on are loaded only while still null. Because they are static, a
            // later BattingScreen reuses them, while the images above are reloaded on every
            // construction.
            if(bowlerImage == null)
                bowlerImage = Image.createImage("/Bowler_run.png");
            CricketCanvas.loadProgress++;
            if(batterImage == null)
                batterImage = Image.createImage("/allbowlers.png");
            CricketCanvas.loadProgress++;
            if(runnerImage == null)
                runnerImage = Image.createImage("/throw.png");
            CricketCanvas.loadProgress++;
            if(bottomImage == null)
                bottomImage = Image.createImage("/Numpire_all_top.png");
            CricketCanvas.loadProgress++;
            if(scoreboardImage == null)
                scoreboardImage = Image.createImage("/all_batting.png");
            CricketCanvas.loadProgress++;
            // This forces the progress counter to its total even if the increments above did not
            // add up to it, so the loading display always reaches completion.
            CricketCanvas.loadProgress = CricketCanvas.loadTotal;
            // These are four full-screen buffers, each with its own Graphics. batsmenGraphicsA and
            // B draw into buffers A and B, and the bowler Graphics draw into buffers C and D.
            bufferImageA = Image.createImage(screenWidth, screenHeight);
            bufferImageB = Image.createImage(screenWidth, screenHeight);
            bufferImageC = Image.createImage(screenWidth, screenHeight);
            bufferImageD = Image.createImage(screenWidth, screenHeight);
            batsmenGraphicsA = bufferImageA.getGraphics();
            batsmenGraphicsB = bufferImageB.getGraphics();
            bowlersGraphicsA = bufferImageC.getGraphics();
            bowlersGraphicsB = bufferImageD.getGraphics();
        }
        catch(Exception _ex) { }
        for(int i = 0; i < 11; i++)
            ballCodes[i] = 0;

        // The remaining state objects are created after the image loading, so they exist even when
        // loading stopped early.
        random = new Random();
        batsman1 = new State();
        batsman2 = new State();
        ball = new Counters();
        // Each team's slot is its fixed index and the assignments are not in index order. The
        // eight names fill teamNames exactly, and indices 0 to 7 must keep these pairings wherever
        // a team index is used.
        teamNames[0] = "AUS";
        teamNames[2] = "IND";
        teamNames[5] = "RSA";
        teamNames[4] = "PAK";
        teamNames[6] = "SL";
        teamNames[3] = "NZ";
        teamNames[7] = "WI";
        teamNames[1] = "ENG";
    }

    // Draws the score (runs/wickets) and overs box in the top right corner
    public void drawOverBox(Graphics gfx)
    {
        int boxW = 0;
        // The box is sized to the longer of its two lines, the score "runs/wickets" and the overs
        // "over.ball", at charWidth per character plus 10 pixels. For example, a score of 45 with
        // wicketsLeft 7 gives "45/3" (4 characters) against overs "2.3" (3 characters), so boxW is
        // 4 * charWidth + 10.
        if (Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)).length() >= Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)).length()){
            boxW = ((Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)).length()) * cricket.screen.charWidth) + 10;
        }
        else
        {
            boxW = ((Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)).length()) * cricket.screen.charWidth) + 10;
        }
        // This right-aligns the box with a 3-pixel margin on the fixed 176-pixel width. A boxW of
        // 50 puts boxX at 123.
        int boxX = screenWidth - (boxW + 3);
        int boxY = 4;
        int boxH = 27;
        // This is a text offset from the box's left edge, not the box width. The drawn width is
        // boxW.
        int boxWidth = 10;
        gfx.setColor(0x000000);
        gfx.fillRect(boxX, boxY, boxW, boxH);
        gfx.setColor(0xffffff);
        gfx.drawRect(boxX, boxY, boxW, boxH);
        // Both lines start at boxX + 13 - charWidth. The first line shows 10 minus wicketsLeft, so
        // the starting wicketsLeft of 7 shows as "/3".
        cricket.screen.drawText(Integer.toString(overs + runs).concat("/").concat(Integer.toString(10 - wicketsLeft)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 6, gfx);
        // A completed over is shown as the next whole over rather than ".6". For example, an over
        // sum of 2 with ballsInOver 6 draws "3.0". The width check above still measures the
        // unrolled "2.6" form.
        if(ballsInOver == 6)
            cricket.screen.drawText(Integer.toString(overCountDisplay + inningsCount + 1).concat(".").concat(Integer.toString(ballsInOver - 6)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 17, gfx);
        else
            cricket.screen.drawText(Integer.toString(overCountDisplay + inningsCount).concat(".").concat(Integer.toString(ballsInOver)), (boxX + boxWidth + 3) - cricket.screen.charWidth, boxY + 17, gfx);
    }

}
