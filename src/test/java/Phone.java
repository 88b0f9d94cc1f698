import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

/** Runs the game inside MicroEmulator's 128x128 device in this JVM, as a player would. */
public class Phone {

    private static Common common;

    static synchronized void boot() throws java.io.IOException {
        if (common == null) {
            EmulatorContext context = new EmulatorContext() {
                final DisplayComponent display = new NoUiDisplayComponent();
                final InputMethod input = new J2SEInputMethod();
                final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
                final FontManager fonts = new J2SEFontManager();

                public DisplayComponent getDisplayComponent() { return display; }
                public InputMethod getDeviceInputMethod() { return input; }
                public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
                public FontManager getDeviceFontManager() { return fonts; }
                public java.io.InputStream getResourceAsStream(String name) { return Phone.class.getResourceAsStream(name); }
                public boolean platformRequest(String url) { return false; }
            };
            common = new Common(context);
            common.setDevice(DeviceImpl.create(context, Phone.class.getClassLoader(),
                    DeviceImpl.RESIZABLE_LOCATION, J2SEDevice.class));
            ((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay())
                    .setDisplayRectangle(new Rectangle(0, 0, 128, 128));
        }
        common.setRecordStoreManager(new MemoryRecordStoreManager());
    }

    /** A fresh phone (empty record stores) with the game started on it. */
    static Cricket start() throws java.io.IOException {
        boot();
        return startAgain();
    }

    /** Starts the game again on the same phone, keeping its record stores. */
    static Cricket startAgain() {
        MIDletBridge.setThreadMIDletContext(new MIDletContext());
        Cricket midlet = new Cricket();
        MIDletBridge.setCurrentMIDlet(midlet);
        midlet.startApp();
        return midlet;
    }

    /** Presses and releases one key. */
    static void press(GameCanvas canvas, int... keys) {
        for (int key : keys) {
            canvas.keyPressed(key);
            canvas.keyReleased(key);
        }
    }

    /** Waits, as the running game paints, until the condition holds; fails after ten seconds. */
    static void until(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(5);
        }
    }

    /** Starts the game, waits for the title's bar to fill and opens the main menu. */
    static GameCanvas mainMenu() throws Exception {
        final GameCanvas canvas = start().canvas;
        until("the title's bar", () -> canvas.intervalCounter > 33);
        press(canvas, 53);
        until("the main menu", () -> GameCanvas.page == 1001);
        return canvas;
    }

    /** Ends the game started last, as the phone does when it closes a MIDlet: its display and its repaint thread stop. */
    @SuppressWarnings("deprecation")
    static void endLastGame() throws ReflectiveOperationException {
        MIDletBridge.getMIDletAccess(GameCanvas.midlet).getDisplayAccess().clean();
        java.lang.reflect.Field thread = GameCanvas.class.getDeclaredField("t");
        thread.setAccessible(true);
        ((Thread) thread.get(GameCanvas.midlet.canvas)).stop();
    }

    /** Presses and releases each key on the phone's event thread, between two paints, as its keypad does. */
    static void pressBetweenPaints(final GameCanvas canvas, int... keys) throws InterruptedException {
        for (final int key : keys) {
            final CountDownLatch handled = new CountDownLatch(1);
            GameCanvas.midlet.display.callSerially(() -> {
                press(canvas, key);
                handled.countDown();
            });
            handled.await();
        }
    }
}
