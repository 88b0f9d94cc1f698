// Stand-in for the Nokia sound API (com.nokia.mid.sound), which no registry serves:
// it plays nothing; its state follows play and stop.
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;
    public static final int SOUND_PLAYING = 0;
    public static final int SOUND_STOPPED = 1;

    private int state = SOUND_STOPPED;

    public Sound(byte[] data, int type) {
    }

    public void play(int loop) {
        state = SOUND_PLAYING;
    }

    public void stop() {
        state = SOUND_STOPPED;
    }

    public void setGain(int gain) {
    }

    public int getState() {
        return state;
    }
}
