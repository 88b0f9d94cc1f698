/*
 * Drives the one-player modes with the key presses a player would make, on one emulated phone
 * shared by every test, and checks the game's static state after each step. The helpers chain
 * together. newGame brings any leftover screen back to the play mode menu, chase sets up a
 * tournament and loads it, bowl delivers one ball with fixed rolls, and run makes one run. Each
 * test fixes GameCanvas.random before the game rolls, so marker stops, zones and scores repeat
 * exactly. Waits poll pages, counters and frames because the game moves on in its own paint
 * thread.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Random;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** A one-player chase and net practice, played with the phone's keys. */
public class MatchTest {

    /**
     * Shared by every test in the class, so each test starts from whatever page the last one left;
     * newGame and chase cope with that.
     */
    private static GameCanvas canvas;

    /** One phone for the class: each game started keeps a repaint thread that paints the shown game too. */
    @BeforeClass
    public static void startTheGame() throws Exception {
        canvas = Phone.mainMenu();
    }

    /** Rolls that all come out as v: (nextInt() >>> 1) % n is v % n. */
    private static Random rolls(final int v) {
        // Only the no-argument nextInt is replaced. Doubling v lets the shift by one give v back:
        // rolls(7) returns 14, and 14 >>> 1 is 7.
        return new Random() {
            public int nextInt() {
                return 2 * v;
            }
        };
    }

    private static void press(int... keys) throws Exception {
        Phone.pressBetweenPaints(canvas, keys);
    }

    /** Waits until a whole paint has run. */
    private static void paint() throws Exception {
        // idleCounter counts the game's paints. A paint already running when the count is taken
        // can supply the first step, so the wait asks for two more, which means one full paint ran
        // after this call.
        final int paints = canvas.idleCounter;
        Phone.until("a paint", () -> canvas.idleCounter > paints + 1);
    }

    /** Goes to the play mode menu from a result, a game or the main menu. */
    private static void newGame() throws Exception {
        // Nothing is pressed until page 4, the loading screen, has gone.
        Phone.until("the end of loading", () -> GameCanvas.page != 4);
        // A result page (2101 to 2103) goes to the main menu on key 5, as the two-player result
        // test also shows.
        if (GameCanvas.page > 2100 && GameCanvas.page < 2104) {
            press(53);
        }
        // A match page (below 1000) or the Select Shot page 1216 is left with -7 for the menu
        // pages.
        if (GameCanvas.page < 1000 || GameCanvas.page == 1216) {
            press(-7);
        }
        // Down then select is this helper's way out of the in-game menu towards the main menu.
        if (GameCanvas.page == 1000) {
            press(-2, -6);
        }
        // The main menu wraps, so moving up reaches New game (item 1) from any cursor position.
        while (GameCanvas.page == 1001 && GameCanvas.selection != 1) {
            press(-1);
        }
        if (GameCanvas.page == 1001) {
            press(-6);
        }
        // Every path must end on the play mode menu; any other page fails here instead of in a
        // later step.
        assertEquals(1200, GameCanvas.page);
    }

    /** One Player, Tournament, difficulty (1 Easy, 2 Medium, 3 Hard), the own team and the opponent moved down to; then loads it. */
    private static void chase(int difficulty, int ownDown, int opponentDown) throws Exception {
        newGame();
        // Set before the difficulty is confirmed, which is when the chase's runs and target are
        // rolled, so the chase is the same in every test.
        GameCanvas.random = rolls(0);
        // -6, -6 picks One Player then Tournament; the difficulty list starts on Easy, so
        // difficulty - 1 downs reach the wanted level.
        press(-6, -6);
        for (int i = 1; i < difficulty; i++) {
            press(-2);
        }
        press(-6);
        // The own team list starts on Aus at selection 1; three downs give NZ.
        for (int i = 0; i < ownDown; i++) {
            press(-2);
        }
        // The moved cursor is painted before -6 confirms the team, as in every team choice in
        // these tests.
        paint();
        press(-6);
        // The opponent list starts one past the own team and skips it, so from NZ at 4 the cursor
        // opens on 5, and two downs land on SL, as the ranking test asserts.
        for (int i = 0; i < opponentDown; i++) {
            press(-2);
        }
        paint();
        // -6 confirms the opponent and 53, key 5, loads the match; page 5 is the first ball
        // waiting to be bowled.
        press(-6, 53);
        Phone.until("the match", () -> GameCanvas.page == 5);
    }

    /** Aus v Eng. */
    private static void chase(int difficulty) throws Exception {
        chase(difficulty, 0, 0);
    }

    /** Bowls a ball with every roll at v; returns as the ball comes low enough to be played. */
    private static void bowl(int v) throws Exception {
        // The paint and the assert check that the game has settled on the bowler's page, not just
        // passed through it.
        Phone.until("the bowler", () -> GameCanvas.page == 5);
        paint();
        assertEquals(5, GameCanvas.page);
        // Set only now, so the marker and its zone come from v whatever the set-up rolled before.
        GameCanvas.random = rolls(v);
        // A single 5 starts the marker; the run-up, page 8, follows without more keys.
        press(53);
        Phone.until("the run-up", () -> GameCanvas.page == 8);
        Phone.until("the ball", () -> PlayScene.bowlerFrame >= 4);
    }

    /** Presses 1 once the batsmen are in their creases and waits until the run is made. */
    private static void run(final int runs) throws Exception {
        // batPos 0 means both batsmen are in their creases, so each call presses 1 for exactly one
        // new run.
        Phone.until("the batsmen in their creases", () -> PlayScene.batPos == 0);
        press(49);
        // runsThisBall counts the runs completed on this ball, so run(1) then run(2) trace a
        // two-run ball.
        Phone.until("run " + runs, () -> PlayScene.runsThisBall == runs);
    }

    @Test
    public void onePlayerSetUpSetsTheChaseAndTheTeamsThenLoadsTheMatch() throws Exception {
        newGame();
        GameCanvas.random = rolls(599); // every roll at the top of its range
        // Rows for Easy, Medium and Hard, each as difficulty, runs, target, wickets, overs, read
        // once the difficulty is confirmed.
        int[][] levels = {{3, 199, 218, 6, 45}, {4, 299, 333, 8, 45}, {5, 349, 398, 9, 45}};
        for (int d = 0; d < 3; d++) {
            if (d > 0) {
                press(-7, -6); // back to the main menu, New game
            }
            press(-6, -6); // One Player, Tournament
            for (int i = 0; i < d; i++) {
                press(-2);
            }
            press(-6);
            // Page 1213 is the own team list; the chase has already been rolled when it shows.
            assertEquals(1213, GameCanvas.page);
            int[] chase = {PlayScene.difficulty, PlayScene.totalRuns, PlayScene.target, PlayScene.wickets, PlayScene.overs};
            assertArrayEquals("difficulty, runs, target, wickets, overs", levels[d], chase);
            assertEquals(50, PlayScene.maxOvers);
        }
        press(-2, -2); // Ind
        paint();
        press(-6);
        // Two downs from Aus put the own cursor on 3 (Ind), so the opponent cursor opens on 4, and
        // one up jumps over 3 to 2, Eng.
        assertEquals("the opponent list starts after the own team", 4, GameCanvas.selection);
        press(-1);
        assertEquals("and skips it", 2, GameCanvas.selection);
        paint();
        press(-6);
        assertEquals(1215, GameCanvas.page);
        assertEquals("Ind", PlayScene.battingTeam);
        assertEquals("Eng", PlayScene.bowlingTeam);
        // Names are the team plus a position, so index 10 holds the eleventh batsman.
        assertEquals("Ind 11", PlayScene.batterNames[10]);
        assertArrayEquals(new String[] {"Eng 3", "Eng 8", "Eng 9", "Eng 10", "Eng 11"}, PlayScene.bowlerNames);
        press(53);
        Phone.until("the match", () -> GameCanvas.page == 5);
    }

    @Test
    public void netPracticeAimsEveryBallForTheChosenShotAndCountsNothing() throws Exception {
        newGame();
        press(-6, -2, -6); // One Player, Net Practice: the instructions
        assertEquals(1212, GameCanvas.page);
        paint();
        press(53, -2, -2); // Choose Shot: Pull
        paint();
        press(-6);
        Phone.until("the practice", () -> GameCanvas.page == 5);
        // Key 6 is the Pull key, the same key the later press(54) plays.
        assertEquals(6, PlayScene.key);
        assertEquals("Pull Shot", PlayScene.shotName);
        // Counters that net practice must leave alone, compared after two balls at the end.
        int[] counted = {PlayScene.totalRuns, PlayScene.wickets, PlayScene.overs, PlayScene.ballsInOver};

        // With Pull chosen the ball still comes into the Pull zone, 6.
        bowl(17);
        assertEquals("aimed for the pull", 6, PlayScene.shotZone);
        press(54);
        Phone.until("a one-run shot", () -> GameCanvas.page == 602);

        Phone.until("the next ball", () -> GameCanvas.page == 5);
        press(-6); // Select Shot
        assertEquals(1216, GameCanvas.page);
        press(-6); // Cut
        assertEquals(5, GameCanvas.page);
        assertEquals(4, PlayScene.key);
        bowl(7);
        assertEquals("aimed for the cut", 4, PlayScene.shotZone);
        press(52);
        Phone.until("a four", () -> GameCanvas.page == 604);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        // The extra paint lets the four's screens finish before the counters are compared.
        paint();
        assertEquals(5, GameCanvas.page);
        assertArrayEquals(counted, new int[] {PlayScene.totalRuns, PlayScene.wickets, PlayScene.overs, PlayScene.ballsInOver});
    }

    @Test
    public void keyFiveBowlsTheBallIntoTheZoneTheMarkerStopsIn() throws Exception {
        chase(3);
        int runs = PlayScene.totalRuns;
        // rolls(7) decides both where the marker stops and the zone: x66, y60 is zone 6.
        GameCanvas.random = rolls(7);
        press(53);
        assertEquals(6, GameCanvas.page);
        press(53);
        assertEquals("only the second player stops the marker", 6, GameCanvas.page);
        Phone.until("the run-up", () -> GameCanvas.page == 8);
        assertEquals("the marker stops", 66, PlayScene.ballX);
        assertEquals(60, PlayScene.ballY);
        assertEquals("Pull", 6, PlayScene.shotZone);
        Phone.until("the ball", () -> PlayScene.bowlerFrame >= 4);
        // Key 9 does not match zone 6, so the ball passes as if left alone.
        press(57); // On drive
        Phone.until("the ball's arrival", () -> GameCanvas.page == 9);
        // bowlerFrame 5 marks the ball's arrival on page 9.
        assertEquals(5, PlayScene.bowlerFrame);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        assertFalse("On drive to a pull is no shot", PlayScene.shotPlayed);
        assertEquals("a dot ball", runs, PlayScene.totalRuns);
        assertEquals(1, PlayScene.ballsInOver);
    }

    @Test
    public void aShotMustMatchTheZoneAndFoursAndSixesAddToTheScore() throws Exception {
        chase(3);
        int runs = PlayScene.totalRuns;
        // rolls(16) gives zone 8, where Defence scores nothing but the ball still counts.
        bowl(16);
        assertEquals("Straight", 8, PlayScene.shotZone);
        press(53); // Defence
        Phone.until("Defence", () -> GameCanvas.page == 601);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        assertEquals("no run", runs, PlayScene.totalRuns);
        assertEquals(1, PlayScene.ballsInOver);

        bowl(8);
        assertEquals("Pull", 6, PlayScene.shotZone);
        // Key 6 matches zone 6: with the rolls at 8 the shot goes for four (page 604), and with
        // the rolls at 3 for six (606).
        press(54);
        Phone.until("a four", () -> GameCanvas.page == 604);
        // The runs are compared only once the ball has passed tick 45 and page 5 is back.
        Phone.until("the ball at the rope", () -> PlayScene.tick > 45);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        assertEquals(runs + 4, PlayScene.totalRuns);

        bowl(3);
        press(54);
        Phone.until("a six", () -> GameCanvas.page == 606);
        Phone.until("the ball over the rope", () -> PlayScene.tick > 45);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
        // 4 + 6 = 10 on top of the start, from three counted balls including the dot.
        assertEquals(runs + 10, PlayScene.totalRuns);
        assertEquals(3, PlayScene.ballsInOver);
    }

    @Test
    public void keyOneRunsOnARunShotAndARunStillOnWhenTheBallComesBackIsOut() throws Exception {
        // Medium starts the chase 8 wickets down, so the run out below makes it 9.
        chase(2);
        int runs = PlayScene.totalRuns;
        bowl(16);
        assertEquals("Cut", 4, PlayScene.shotZone);
        press(52); // Cut
        Phone.until("a two-run shot", () -> GameCanvas.page == 602);
        run(1);
        run(2);
        assertEquals(runs + 2, PlayScene.totalRuns);
        // Past tick 36 the throw is on its way, so a third run started now is run out and the two
        // completed runs stand.
        Phone.until("the fielder's throw", () -> PlayScene.tick >= 36);
        press(49);
        Phone.until("the OUT signal", () -> PlayScene.umpireImage != null);
        Phone.until("the new batsman", () -> GameCanvas.page == 55);
        assertEquals("Run Out", PlayScene.message.toString());
        assertEquals(runs + 2, PlayScene.totalRuns);
        assertEquals(9, PlayScene.wickets);
        // The run-out batsman's place goes to index 2, the first batsman not yet in.
        assertEquals(2, PlayScene.nextBatter);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
    }

    @Test
    public void aWicketShowsTheOutSignalThenTheNewBatsman() throws Exception {
        // Easy starts 6 wickets down, so the bowled ball makes 7 and the catch makes 8.
        chase(1);
        bowl(1); // left alone
        assertEquals("Defence", 5, PlayScene.shotZone);
        Phone.until("the OUT signal", () -> GameCanvas.page == 56);
        assertEquals(7, PlayScene.wickets);
        assertEquals("Bowled Out", PlayScene.message.toString());
        Phone.until("the new batsman", () -> GameCanvas.page == 55);
        // Batsman 0 was bowled and batterA takes index 2; after the catch batsman 2 is out and
        // index 3 comes in.
        assertEquals(0, PlayScene.outBatter);
        assertEquals(2, PlayScene.nextBatter);
        assertEquals(2, PlayScene.batterA);

        bowl(0); // Pull, caught
        press(54);
        Phone.until("a catch", () -> GameCanvas.page == 607);
        Phone.until("the OUT signal", () -> PlayScene.umpireImage != null);
        Phone.until("the new batsman", () -> GameCanvas.page == 55);
        assertEquals(8, PlayScene.wickets);
        assertEquals("Catch Out", PlayScene.message.toString());
        assertEquals(2, PlayScene.outBatter);
        assertEquals(3, PlayScene.nextBatter);
        assertEquals(3, PlayScene.batterA);
        Phone.until("the next ball", () -> GameCanvas.page == 5);
    }

    @Test
    public void theSixthBallEndsTheOverAndTheNextBowlerBowlsToTheOtherBatsman() throws Exception {
        chase(3);
        // Five balls are already bowled, so this dot ball is the sixth and closes the over.
        PlayScene.ballsInOver = 5;
        int overs = PlayScene.overs;
        bowl(8); // left alone: a dot ball
        Phone.until("the end of the over", () -> GameCanvas.page == 10);
        assertEquals(overs + 1, PlayScene.overs);
        assertEquals(0, PlayScene.ballsInOver);
        // bowlerIndex 1 picks bowlerNames[1], Eng 8, who bowls to batterB; the message shows once
        // 5 leaves page 10.
        assertEquals(1, PlayScene.bowlerIndex);
        assertEquals(PlayScene.batterB, PlayScene.nextBatter);
        press(53);
        assertEquals(5, GameCanvas.page);
        assertEquals("Eng 8 To Aus 2", PlayScene.message.toString());
    }

    @Test
    public void theChaseEndsInAWinATieOrALossAndTheRankingKeepsIt() throws Exception {
        // Hard with NZ against SL; Hard starts 9 wickets down, with one wicket left.
        chase(3, 3, 2);
        assertEquals("NZ", PlayScene.battingTeam);
        assertEquals("SL", PlayScene.bowlingTeam);
        // One run short of the target: a single run wins and a wicket ties.
        PlayScene.totalRuns = PlayScene.target - 1;
        bowl(18); // Pull, a one-run shot
        press(54);
        Phone.until("a one-run shot", () -> GameCanvas.page == 602);
        press(49);
        Phone.until("the win", () -> GameCanvas.page == 2101);

        chase(3, 3, 2);
        PlayScene.totalRuns = PlayScene.target - 1;
        bowl(0); // left alone: bowled
        Phone.until("the tie: all out one run short", () -> GameCanvas.page == 2102);

        // With the total not raised, the last wicket loses the chase.
        chase(3, 3, 2);
        bowl(0);
        Phone.until("the loss: all out", () -> GameCanvas.page == 2103);

        chase(3, 3, 2);
        // With 49 overs and five balls gone out of 50 overs, the next dot ball ends the last over.
        PlayScene.overs = 49;
        PlayScene.ballsInOver = 5;
        bowl(8); // left alone: a dot ball
        Phone.until("the loss: the overs run out", () -> GameCanvas.page == 2103);
        paint();

        // The record holds won, lost and tied for each team in turn: NZ's counts are the tenth to
        // twelfth, and SL's the nineteenth to twenty-first.
        RecordStore store = RecordStore.openRecordStore("ranking6", false);
        assertEquals("NZ won 1, lost 2, tied 1; SL won 2, lost 1, tied 1",
                "0;0;0;0;0;0;0;0;0;1;2;1;0;0;0;0;0;0;2;1;1;0;0;0;", new String(store.getRecord(1)));
        store.closeRecordStore();
    }
}
