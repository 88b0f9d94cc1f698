/*
 * Checks that the title screen ignores keys until its bar is full and then opens the main menu.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void aKeyAfterTheTitleBarOpensTheMainMenu() throws Exception {
        final GameCanvas canvas = Phone.start().canvas;
        Phone.press(canvas, 53);
        Thread.sleep(50);
        assertEquals("a key before the bar is full is ignored", 0, GameCanvas.page);

        // intervalCounter above 33 is the full bar, the same wait Phone.mainMenu makes.
        Phone.until("the title's bar", () -> canvas.intervalCounter > 33);
        Phone.press(canvas, 53);
        assertEquals(1001, GameCanvas.page);
        assertEquals(1, GameCanvas.selection);
    }
}
