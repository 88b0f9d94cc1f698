/*
 * Checks the menus by key presses, mostly on a newly started game, and uses the record stores to
 * seed or read back the saved ranking and sound setting. store writes and stored reads record 1 of
 * a named store. playChase walks from the main menu to the first ball of an Easy tournament. Some
 * tests boot the phone, seed a store and then start the game again on it, so the game reads the
 * seeded data when it starts.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class MenuTest {

    /**
     * Three counts (won, lost, tied) for each team in the order Aus, Eng, Ind, NZ, Pak, RSA, SL,
     * WI; Ind's wins are the seventh count.
     */
    private static final String SEED = "0;0;0;0;0;0;5;0;0;0;0;1;0;1;0;0;0;0;0;0;0;0;0;0;"; // Ind 5 wins, NZ a tie, Pak a loss

    private static void store(String name, String record) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(name, true);
        // The first record added to a new store gets id 1, the id that stored and the game read.
        rs.addRecord(record.getBytes(), 0, record.length());
        rs.closeRecordStore();
    }

    private static String stored(String name) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(name, false);
        String record = new String(rs.getRecord(1));
        rs.closeRecordStore();
        return record;
    }

    /** From the main menu: a one-player tournament, Easy, Aus against Eng, up to the first ball. */
    private static void playChase(GameCanvas canvas) throws Exception {
        PlayScene.battingTeam = PlayScene.bowlingTeam = null;   // as on a new phone: no team picked yet
        // New game, One Player, Tournament and Easy, which leaves the own team list on Aus.
        Phone.pressBetweenPaints(canvas, -6, -6, -6, -6);
        // Both teams were cleared above, so these waits pass only once the game sets them again.
        Phone.until("Aus picked", () -> "Aus".equals(PlayScene.battingTeam));
        Phone.pressBetweenPaints(canvas, -6);
        Phone.until("Eng picked", () -> "Eng".equals(PlayScene.bowlingTeam));
        Phone.pressBetweenPaints(canvas, -6, 53);
        Phone.until("the first ball", () -> GameCanvas.page == 5);
    }

    @Test
    public void mainMenuWrapsAndEachItemReturnsToItself() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        Phone.pressBetweenPaints(canvas, -1);
        assertEquals("up from the first item wraps to Exit", 7, GameCanvas.selection);
        Phone.pressBetweenPaints(canvas, -2, -7);
        assertEquals("down from Exit wraps to New game", 1, GameCanvas.selection);
        assertEquals("the right soft key does nothing here", 1001, GameCanvas.page);

        int[] pages = {1200, 1300, 1400, 1500, 1600, 1700, 1800};
        // The key that leaves each page: -7 on 1200, 1600 and 1800, and -6 on the others.
        int[] backs = {-7, -6, -6, -6, -7, -6, -7};
        // Each item is one down from the last, so the selection check also shows that the cursor
        // survives the round trip.
        for (int item = 1; item <= 7; item++) {
            if (item > 1) {
                Phone.pressBetweenPaints(canvas, -2);
            }
            Phone.pressBetweenPaints(canvas, -6);
            assertEquals(pages[item - 1], GameCanvas.page);
            Phone.pressBetweenPaints(canvas, backs[item - 1]);
            assertEquals(1001, GameCanvas.page);
            assertEquals("the cursor is back on item " + item, item, GameCanvas.selection);
        }
    }

    @Test
    public void pauseOpensTheInGameMenuAndContinueResumes() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        playChase(canvas);
        Phone.pressBetweenPaints(canvas, -7);
        assertEquals(1000, GameCanvas.page);
        Phone.pressBetweenPaints(canvas, -6);
        assertEquals(5, GameCanvas.page);

        // MIDP calls hideNotify when the canvas leaves the screen; the game answers with the
        // in-game menu, its cursor on the item -6 resumes from.
        canvas.hideNotify();
        assertEquals(1000, GameCanvas.page);
        assertEquals(1, GameCanvas.selection);
        Phone.pressBetweenPaints(canvas, -6);
        assertEquals(5, GameCanvas.page);
    }

    @Test
    public void helpControlsAndAboutShowTheirPages() throws Exception {
        final GameCanvas canvas = Phone.mainMenu();
        Phone.pressBetweenPaints(canvas, -2, -6);
        // help is filled as the text loads, so the test polls; help[17] and help[1] are lines of
        // the two texts.
        Phone.until("help.txt on the page", () -> canvas.help != null && "Right soft key: menu.".equals(canvas.help[17]));
        Phone.pressBetweenPaints(canvas, -7, -7);
        assertEquals("MORE shows the second page only", 1, canvas.helpIndex);
        Phone.pressBetweenPaints(canvas, -6, -2, -6, -7);
        assertEquals("the right soft key does not leave Controls", 1400, GameCanvas.page);
        Phone.pressBetweenPaints(canvas, -6, -2, -2, -2, -6);
        assertEquals(1700, GameCanvas.page);
        Phone.until("about.txt on the page", () -> canvas.help != null && "Version 1.0.0".equals(canvas.help[1]));
    }

    @Test
    public void rankingKeepsTheStoredHistoryAndOrdersTheTeams() throws Exception {
        Phone.boot();
        store("ranking6", SEED);
        final GameCanvas canvas = Phone.mainMenu(Phone.startAgain());
        playChase(canvas);
        PlayScene.totalRuns = PlayScene.target;   // the winning run, before Ranking was ever opened
        canvas.game.decideMatch();
        assertEquals(2101, GameCanvas.page);
        assertEquals("Aus's win and Eng's loss join the stored table",
                "1;0;0;0;1;0;5;0;0;0;0;1;0;1;0;0;0;0;0;0;0;0;0;0;", stored("ranking6"));

        // 53 leaves the result for the main menu; three downs reach Ranking, item 4.
        Phone.pressBetweenPaints(canvas, 53, -2, -2, -2, -6);
        assertEquals(1500, GameCanvas.page);
        // Ind 50, Aus 10, NZ 5, RSA SL WI 0, Pak and Eng -10
        assertArrayEquals(new int[]{2, 0, 3, 5, 6, 7, 4, 1}, GameCanvas.teamLevels);
    }

    @Test
    public void soundSettingIsSavedAndReadOnTheNextStart() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        // Four downs reach Settings, item 5; -2 and -6 there turn the sound off, saved as "0".
        Phone.pressBetweenPaints(canvas, -2, -2, -2, -2, -6, -2, -6);
        assertFalse(GameCanvas.soundOn);
        assertEquals("0", stored("sound"));

        GameCanvas.soundOn = true;   // nothing of the last run is left in memory but the store
        Phone.startAgain();
        assertFalse(GameCanvas.soundOn);
    }

    @Test
    public void resetRankingAsksFirst() throws Exception {
        Phone.boot();
        store("ranking6", SEED);
        final GameCanvas canvas = Phone.mainMenu(Phone.startAgain());
        // Settings, then its first item, Reset Ranking, which asks first on page 1610.
        Phone.pressBetweenPaints(canvas, -2, -2, -2, -2, -6, -6);
        assertEquals(1610, GameCanvas.page);
        Phone.pressBetweenPaints(canvas, -7);
        assertEquals("NO", 1600, GameCanvas.page);
        assertEquals(SEED, stored("ranking6"));

        Phone.pressBetweenPaints(canvas, -6, -6);
        assertEquals("YES shows the zeroed ranking", 1500, GameCanvas.page);
        assertEquals("0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;0;", stored("ranking6"));
        Phone.pressBetweenPaints(canvas, -6);
        assertEquals(1600, GameCanvas.page);
    }

    @Test
    public void exitAsksFirst() throws Exception {
        GameCanvas canvas = Phone.mainMenu();
        // Up from New game wraps to Exit, which asks first; -7 answers NO.
        Phone.pressBetweenPaints(canvas, -1, -6, -7);
        assertEquals("NO", 1001, GameCanvas.page);
        assertEquals(7, GameCanvas.selection);
        // Taken before YES, so the check reads the display access of this game's MIDlet.
        MIDletAccess access = MIDletBridge.getMIDletAccess();

        Phone.pressBetweenPaints(canvas, -6, -6);
        assertNull("YES calls notifyDestroyed: the phone closes the MIDlet", access.getDisplayAccess());
    }
}
