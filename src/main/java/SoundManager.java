/*
 * Loads tone sounds from resource files into static Sound fields when constructed, then plays them
 * through playSound, which honours the canvas soundOn flag and skips a sound that is already
 * playing. Most play methods swallow failures and record a distinct errorCode, while playOpenSound
 * and playBgMusicAlt call stopAll first. The constructor must run before any play or stopAll call,
 * since those methods use the static fields, which stay null until loaded.
 */
import com.nokia.mid.sound.Sound;

import java.io.DataInputStream;

import javax.microedition.midlet.MIDlet;

public class SoundManager 
{  
	public static Sound openSound; 
	public static Sound bowlerRunSound; 
	public static Sound batWalkSound;
	public static Sound bgMusic, hallSound ;
	public static Sound bgMusicAlt; 
	public static Sound winLoseSound; 
	public static Sound outSound; 
	public static Sound singleSound,tossSound;
	
	public static Sound loseShotSound; 
	public static Sound buttonSound; 
	public static Sound shotSound; 
	public CricketCanvas game;
	public byte errorCode=0;
	
    public SoundManager(CricketCanvas g) 
	{
        try 
		{ 
			game=g;
			// One 1000-byte buffer is shared by every load, so each file contributes at most 1000
			// bytes from a single read.
			byte buf[]=new byte[1000]; 
			bgMusic = loadSound(game.game, "/ott/bg5.ott",buf);  
			openSound = loadSound(game.game, "/ott/open.ott",buf);  
			bgMusicAlt= loadSound(game.game, "/ott/bg3.ott",buf);
			hallSound = loadSound(game.game, "/ott/hall.ott",buf);  
			outSound= loadSound(game.game,"/ott/out.ott", buf);
			bowlerRunSound = loadSound(game.game, "/ott/bowlerRun.ott",buf); 
			batWalkSound = loadSound(game.game, "/ott/batWalk.ott",buf);  
			winLoseSound = loadSound(game.game, "/ott/WinLose.ott", buf); 
			singleSound = loadSound(game.game, "/ott/single.ott",buf);  
			tossSound = loadSound(game.game, "/ott/toss.ott",buf);  
			loseShotSound = loadSound(game.game, "/ott/loseShot.ott",buf);  
			buttonSound = loadSound(game.game, "/ott/button.ott",buf); 
			shotSound = loadSound(game.game, "/ott/shot.ott",buf); 
			 
        } 
		catch (Exception e) 
		{ 
			// An exception from any load skips the loads after it, leaving those fields null.
			e.printStackTrace(); 
		} 
    } 
	public static Sound loadSound(MIDlet midlet, String path,byte[] buf) throws Exception { 
		DataInputStream din = new DataInputStream(midlet.getClass().getResourceAsStream(path));
		// A single read may return fewer bytes than the file holds; an empty stream returns -1,
		// and the array allocation below then throws.
		int len = din.read(buf);
		byte b[] = new byte[len];
		// Copying only len bytes gives each Sound its own array, so the next load can reuse buf.
		System.arraycopy(buf, 0, b, 0, b.length);
		Sound s = new Sound(b, Sound.FORMAT_TONE);
		din.close(); 
		return s; 
	} 
		/**
		 * Failures here are ignored without setting errorCode.
		 */
		public void playBgMusic()
    { 
        try
        {   
			playSound(bgMusic);
		}
        catch (Exception e) {}
    } 
	public void playOpenSound()
    { 
        try
        { 
			stopAll();
			playSound(openSound);

        }
        catch (Exception e) {}
    } 
	public void playBgMusicAlt()
    { 
		// stopAll runs outside the try, and its own catch records errorCode 10.
		stopAll();
        try
        {    
			playSound(bgMusicAlt);

        }
        catch (Exception e) {}
    } 
public void playOutSound()
    { 
        try
        {   
			playSound(outSound); 
        }
        catch (Exception e) {errorCode=2;}
	}
public void playTossSound()
    { 
        try
        { 
			playSound(tossSound);

        }
        catch (Exception e) {errorCode=1;}
    } 
public void playShotSound()
    { 
        try
        { 
			playSound(shotSound);

        }
        catch (Exception e) {errorCode=5;}
    } 
public void playHallSound()
    { 
        try
        { 
			playSound(hallSound); 
        }
        catch (Exception e) {errorCode=7;}
    } 

public void playSingleSound()
    { 
        try
        { 
			playSound(singleSound);

        }
        catch (Exception e) {errorCode=8;}
    } 
	public void playButtonSound()
    { 
        try
        { 
			playSound(buttonSound);

        }
        catch (Exception e) {errorCode=9;}
    } 
	
	/**
	 * Stops each sound in turn; a null field or any failing stop skips the remaining stops and
	 * sets errorCode 10.
	 */
	public void stopAll()
    { 
        try
        {  
			bgMusic.stop();
			openSound.stop();
			bgMusicAlt.stop();
			outSound.stop();
			bowlerRunSound.stop();
			batWalkSound.stop();
			winLoseSound.stop();
			singleSound.stop();
			hallSound.stop();
			outSound.stop();
			tossSound.stop();
			loseShotSound.stop();
			buttonSound.stop();
			shotSound.stop();
        }
        catch (Exception e) {errorCode=10;}
    } 
/**
 * play(1) plays the sound once; with soundOn false, nothing plays and no error is raised.
 */
public void playSound(Sound s)
{
	if(game.soundOn){
		// only start the sound if it is not already playing
		if(s.getState()!=Sound.SOUND_PLAYING){
			s.play(1);
		}
	}
}

    
}
