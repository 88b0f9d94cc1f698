/*
 * Decodes a hex string into bytes and builds a Nokia Sound from them, which playSound and stop
 * then act on; errors in loading or playing are swallowed.
 */
import com.nokia.mid.sound.Sound;

public class SoundPlayer {

	public Sound sound;

	public void loadSound(String data) {
	    try {sound = new Sound(hexToBytes(data), 1);} 
	    catch(Exception ignored) {}
	}


	public void playSound(int times) {
	    try {
	        sound.play(times);}
	    catch (Exception ignored) 
	    {
	    }
	}
	
	public void stop() {sound.stop();}

	
    private static byte[] hexToBytes(String s)
    {
        int k = 0;
        // Each byte takes two hex characters, so an odd last character is dropped, and a pair that
        // fails to parse is stored as 0.
        byte[] data = new byte[s.length() / 2];
        int i = 0;

        while (i < data.length) 
        {
            String temp = s.substring(i * 2, i * 2 + 2);
            int h = 0;

            try {h = Integer.parseInt(temp, 16);} 
            catch (NumberFormatException e) {e.printStackTrace();}

            data[i] = (byte) h;
            // the index advances only on every other pass, so later bytes are parsed twice
            if (k % 2 == 0) {i++;}
            k++;
        }
        return data;
    }
}
