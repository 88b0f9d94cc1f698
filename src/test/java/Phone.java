import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletAccess;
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
    private static MIDletAccess last;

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
        if (last != null && last.getDisplayAccess() != null) {
            last.getDisplayAccess().clean();   // the last game stops painting, as when the phone closes it
        }
        MIDletBridge.setThreadMIDletContext(new MIDletContext());
        Cricket midlet = new Cricket();
        last = MIDletBridge.getMIDletAccess();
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

    /** Presses and releases keys on the phone's event thread, so that no paint runs meanwhile (as on the phone). */
    static void pressBetweenPaints(final GameCanvas canvas, final int... keys) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(GameCanvas.midlet).callSerially(() -> {
            try {
                press(canvas, keys);
            } finally {
                done.countDown();
            }
        });
        done.await();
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
        return mainMenu(start());
    }

    /** Waits for the title's bar of the game just started and opens the main menu. */
    static GameCanvas mainMenu(Cricket midlet) throws Exception {
        final GameCanvas canvas = midlet.canvas;
        until("the title's bar", () -> canvas.intervalCounter > 33);
        press(canvas, 53);
        until("the main menu", () -> GameCanvas.page == 1001);
        return canvas;
    }
}
