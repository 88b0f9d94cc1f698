/*
 * Plays two-player matches on one phone, each test from a newly started game, and checks pages,
 * the static score state, the saved ranking and one screen pixel. roll fixes every random value,
 * and newMatch sets up Aus against Eng. bowl delivers one ball with both players' keys, and
 * allOutFor37 jumps to the second innings by forcing the score before a bowled ball. Tests write
 * PlayScene's static fields directly to reach late match states quickly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.impl.DeviceImpl;

/** A two-player match on one phone: set-up and toss, deliveries, both innings, the result and the scorecards. */
public class TwoPlayerTest {

    /** Marker at x56 y46 (one paint later x59 y51): the middle zone, bowled if not played. */
    static final int BOWLED = 40;
    /** Marker at x62 y52 or x66 y57 (zone 9 or 6); a matching shot rolls a four. */
    static final int FOUR = 52;
    /** Marker at x51 y46 or x54 y51 (zone 7); no shot is a dot ball, a matching shot rolls a catch. */
    static final int WIDE = 0;

    /** Every roll of the game gives this value from now on (the coin falls HEAD when half the value is even). */
    static void roll(final int value) {
        // The value is returned as it is. roll(2) halves to 1, which is odd, so the coin falls
        // TAIL. BOWLED, FOUR and WIDE halve to 20, 26 and 0, all even, so newMatch's HEAD call
        // wins.
        GameCanvas.random = new Random() {
            public int nextInt() {
                return value;
            }
        };
    }

    static void press(GameCanvas canvas, int... keys) throws InterruptedException {
        Phone.pressBetweenPaints(canvas, keys);
    }

    /** Waits until the game has painted twice since the last key. */
    static void painted(final GameCanvas canvas) throws Exception {
        Phone.until("a paint", () -> canvas.idleCounter > 1);
    }

    /** From the main menu: two players, 5 overs, Aus v Eng, Aus calls HEAD, wins it and bats. */
    static void newMatch(GameCanvas canvas) throws Exception {
        // -6 New game, -2 and -6 Two Players, then -6 on the first overs option, 5; the toss
        // test's -1 there wraps to 25.
        press(canvas, -6, -2, -6, -6);
        painted(canvas);
        press(canvas, -6);
        painted(canvas);
        // The last -6 takes the toss winner's first option, to bat; the toss test presses -2 there
        // to bowl.
        press(canvas, -6, -6, -6);
        Phone.until("the first ball", () -> GameCanvas.page == 5);
    }

    /** The bowler starts the marker, locks it and passes the phone; the batsman plays the marked zone or leaves it. */
    static void bowl(GameCanvas canvas, boolean play) throws Exception {
        Phone.until("the bowler's turn", () -> GameCanvas.page == 5);
        // Three 5s: start the marker (page 6), lock it (7) and pass the phone (8).
        press(canvas, 53, 53, 53);
        if (play) {
            Phone.until("the ball in flight", () -> PlayScene.bowlerFrame >= 4);
            // Zone n is played with digit key n (48 + n), except zone 5, which takes key 8.
            press(canvas, PlayScene.shotZone == 5 ? 56 : 48 + PlayScene.shotZone);
        }
        // Page 5 is the next ball; pages above 1000 catch an innings break (1225) or a result
        // (2101 to 2103).
        Phone.until("the end of the ball", () -> GameCanvas.page == 5 || GameCanvas.page > 1000);
        paintDone();
    }

    /** Waits until the paint that is running has finished. */
    static void paintDone() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        GameCanvas.midlet.display.callSerially(done::countDown);
        done.await();
    }

    /** Ends the first innings with the tenth wicket at 37 runs (target 38) and starts the second. */
    static void allOutFor37(GameCanvas canvas) throws Exception {
        // Nine down with batsmen 9 and 10 in, so one bowled ball is the tenth wicket; the target
        // becomes 37 + 1.
        PlayScene.totalRuns = 37;
        PlayScene.wickets = 9;
        PlayScene.batterA = 9;
        PlayScene.batterB = 10;
        PlayScene.nextBatter = 10;
        roll(BOWLED);
        bowl(canvas, false);
        assertEquals(1225, GameCanvas.page);
        press(canvas, 53);
    }

    /** Aus's and Eng's wins, losses and ties as saved in "ranking6". */
    static String ranking() throws Exception {
        RecordStore store = RecordStore.openRecordStore("ranking6", false);
        // While each count is one digit, "1;0;1;0;1;1;" reads as Aus with one win and one tie, and
        // Eng with one loss and one tie.
        String saved = new String(store.getRecord(1)).substring(0, 12);
        store.closeRecordStore();
        return saved;
    }

    static int screen(int x, int y) {
        // Reads one pixel of the emulator's off-screen display image; the mask drops the alpha
        // byte.
        Image shown = ((NoUiDisplayComponent) DeviceImpl.getEmulatorContext().getDisplayComponent()).getDisplayImage();
        int[] rgb = new int[1];
        shown.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void theTossWinnersChoiceDecidesWhoBatsFirst() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        roll(2);
        press(canvas, -6, -2, -6, -1, -6);
        painted(canvas);
        press(canvas, -6);
        painted(canvas);
        press(canvas, -6, -6);
        // With the coin on TAIL, Player 2's team, Eng, holds the toss and shows as battingTeam
        // until the choice is made.
        assertEquals("the coin falls TAIL", 2, canvas.selectedOption);
        assertEquals("Player 1 called HEAD, so Player 2 wins the toss", "Eng", PlayScene.battingTeam);

        // -2 and -6 take the second option, to bowl, so Aus bats; the earlier -1 wrapped the overs
        // list to 25.
        press(canvas, -2, -6);
        Phone.until("the first ball", () -> GameCanvas.page == 5);
        assertEquals("Eng elected to bowl", "Aus", PlayScene.battingTeam);
        assertEquals("Eng", PlayScene.bowlingTeam);
        assertEquals(25, PlayScene.maxOvers);
        assertTrue(GameCanvas.firstInnings);
        assertEquals("Aus 1", PlayScene.batterNames[0]);
        assertEquals("Eng 3", PlayScene.bowlerNames[0]);
    }

    @Test
    public void theBowlerLocksTheMarkerPassesThePhoneAndTheBatsmanPlays() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        roll(FOUR);
        newMatch(canvas);
        press(canvas, 53);
        assertEquals("the marker moves", 6, GameCanvas.page);
        press(canvas, 53);
        assertEquals("locked: pass the phone to the batsman", 7, GameCanvas.page);
        // Locking copies the marker's x into the ball's flight start.
        assertEquals(PlayScene.ballX, PlayScene.ballFlightX);
        press(canvas, 54);
        assertEquals("only 5 passes the phone", 7, GameCanvas.page);
        press(canvas, 53);
        assertEquals(8, GameCanvas.page);

        Phone.until("the ball in flight", () -> PlayScene.bowlerFrame >= 4);
        // FOUR stops the marker in zone 9 or 6; that zone's digit key plays the matching shot.
        press(canvas, 48 + PlayScene.shotZone);
        Phone.until("the four", () -> GameCanvas.page == 604);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        paintDone();
        assertEquals(4, PlayScene.totalRuns);
        assertEquals(1, PlayScene.ballsInOver);
        // Card rows are indexed by batting and bowling position: Aus 1 and Eng 3 here.
        assertEquals("runs, balls, fours, sixes", "[4, 1, 1, 0]", Arrays.toString(PlayScene.batterStatsFirst[0]));
        assertEquals("overs, balls, maidens, runs, wickets", "[0, 1, 0, 4, 0]", Arrays.toString(PlayScene.bowlerStatsFirst[0]));
    }

    @Test
    public void theInningsChangeWhenTheOversRunOutOrTenWicketsFall() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        roll(WIDE);
        newMatch(canvas);
        // The last ball of a 5-over innings; the WIDE ball left alone is a dot ball.
        PlayScene.overs = 4;
        PlayScene.ballsInOver = 5;
        PlayScene.totalRuns = 20;
        bowl(canvas, false);
        assertEquals("the fifth over ends the innings", 1225, GameCanvas.page);
        // The target is the first innings total plus one: 20 gives 21.
        assertEquals(21, PlayScene.target);
        assertEquals(0, PlayScene.totalRuns);
        assertEquals(false, GameCanvas.firstInnings);
        assertEquals("Eng bats now", "Eng 1", PlayScene.batterNames[0]);
        assertEquals("Aus 3", PlayScene.bowlerNames[0]);
        // Neither soft key nor 6 leaves the innings break; 5 does.
        press(canvas, -6, -7, 54);
        assertEquals(1225, GameCanvas.page);
        press(canvas, 53);
        assertEquals(5, GameCanvas.page);

        // A second new phone and game, so this first innings owes nothing to the match above.
        canvas = Phone.mainMenu();
        newMatch(canvas);
        allOutFor37(canvas);
        assertEquals(38, PlayScene.target);
        assertEquals("Eng 1", PlayScene.batterNames[0]);
        assertEquals(0, PlayScene.wickets);
    }

    @Test
    public void theResultIsSavedInTheRankingForBothTeams() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        // Settings, Reset Ranking, YES; back to the main menu and round to New game
        press(canvas, -2, -2, -2, -2, -6, -6, -6, -6, -7, -2, -2, -2);
        roll(BOWLED);
        newMatch(canvas);
        allOutFor37(canvas);
        // At 30 for 9, the bowled ball ends the innings 8 short, a win for Aus by 38 - 30 - 1 = 7.
        PlayScene.totalRuns = 30;
        PlayScene.wickets = 9;
        bowl(canvas, false);
        assertEquals("Aus wins by runs", 2103, GameCanvas.page);
        assertEquals("Aus", PlayScene.bowlingTeam);
        assertEquals(7, PlayScene.target - PlayScene.totalRuns - 1);
        assertEquals("1;0;0;0;1;0;", ranking());

        press(canvas, 53);
        newMatch(canvas);
        allOutFor37(canvas);
        // All out for 37 against a target of 38 is one run short, so the tie adds one to each
        // side's tied count.
        PlayScene.totalRuns = 37;
        PlayScene.wickets = 9;
        bowl(canvas, false);
        assertEquals("all out one short: a tie", 2102, GameCanvas.page);
        assertEquals("1;0;1;0;1;1;", ranking());

        press(canvas, 53);
        newMatch(canvas);
        allOutFor37(canvas);
        PlayScene.totalRuns = 37;
        // The four takes 37 past 38 with wickets left, so Eng, batting, wins.
        roll(FOUR);
        bowl(canvas, true);
        assertEquals("Eng wins by wickets", 2101, GameCanvas.page);
        assertEquals("Eng", PlayScene.battingTeam);
        assertEquals("1;1;1;1;1;1;", ranking());
        press(canvas, 53);
        assertEquals(1001, GameCanvas.page);
    }

    @Test
    public void theScorecardsOpenFromTheMenuAndWithHash() throws Exception {
        final GameCanvas canvas = Phone.mainMenu();
        roll(BOWLED);
        newMatch(canvas);
        // # (35) steps through the cards: two in the first innings, and the next # returns to
        // play.
        press(canvas, 35, 35);
        assertEquals("first innings: batting then bowling card", 1913, GameCanvas.page);
        press(canvas, 35);
        assertEquals(5, GameCanvas.page);
        // -7 opens the in-game menu, and its second item opens the card choice, 1910.
        press(canvas, -7, -2, -6);
        assertEquals("in the first innings, Batting/Bowling at once", 1910, GameCanvas.page);
        press(canvas, -6);
        assertEquals(1912, GameCanvas.page);
        press(canvas, -6, -1, -6);
        assertEquals("Continue", 5, GameCanvas.page);

        allOutFor37(canvas);
        assertEquals("the bowler's wicket", 1, PlayScene.bowlerStatsFirst[0][4]);
        // In the second innings # shows four cards, ending on 1915, before play resumes.
        press(canvas, 35, 35, 35, 35);
        assertEquals("second innings: four cards", 1915, GameCanvas.page);
        press(canvas, 35);
        assertEquals(5, GameCanvas.page);
        press(canvas, -7, -2, -6);
        assertEquals("1st/2nd Inning", 1900, GameCanvas.page);
        press(canvas, -7);
        assertEquals("Menu goes back to the match's menu", 1000, GameCanvas.page);
        press(canvas, -2, -6, -2, -6, -2, -6);
        assertEquals("2nd innings bowling card", 1915, GameCanvas.page);
        press(canvas, -6, -1, -6);
        assertEquals("Continue", 5, GameCanvas.page);
    }

    @Test
    public void afterAnAllOutCatchTheSecondInningsCardShowsTheNotOutBatsman() throws Exception {
        final GameCanvas canvas = Phone.mainMenu();
        roll(WIDE);
        newMatch(canvas);
        allOutFor37(canvas);
        roll(WIDE);
        PlayScene.wickets = 9;
        PlayScene.batterA = 9;
        PlayScene.batterB = 10;
        PlayScene.nextBatter = 10;
        bowl(canvas, true);
        assertEquals("caught: Aus wins", 2103, GameCanvas.page);
        // Three # from the result page reach the second innings batting card, 1914.
        press(canvas, 35, 35, 35);
        assertEquals(1914, GameCanvas.page);
        painted(canvas);
        // Rows are 9 pixels apart from y 21, so row 9 is sampled at y 102, x 64.
        assertEquals("batsman 10 (row 9) not out", 0x646432, screen(64, 9 * 9 + 21));
    }

    @Test
    public void leftIdleTheMatchShowsTheBattingCard() throws Exception {
        final GameCanvas canvas = Phone.mainMenu();
        roll(BOWLED);
        newMatch(canvas);
        // Set on the event thread so the change falls between paints.
        GameCanvas.midlet.display.callSerially(() -> canvas.idleCounter = 1000);   // 1000 paints without a key
        Phone.until("the batting card", () -> GameCanvas.page == 1912);
        press(canvas, -6, -1, -6);
        assertEquals("Continue", 5, GameCanvas.page);
    }
}
