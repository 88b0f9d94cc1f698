// Stand-in for the Nokia UI API (com.nokia.mid.ui), which no registry serves:
// a Canvas that runs in full-screen mode from the start.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
