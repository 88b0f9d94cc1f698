/*
 * Runs the game as a MIDlet. The constructor gets the Display and builds a GameCanvas that holds
 * this MIDlet, and startApp shows that canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Cricket extends MIDlet {
    public Display display;           
    public GameCanvas canvas; 
    public CricketCanvas screen;
        
    public Cricket()
    {
        display = Display.getDisplay(this);
        canvas = new GameCanvas(this);       
    }
    
    public void startApp() 
    {   
        display.setCurrent(canvas); 
    }
    
    public void pauseApp() 
    {
    }
    
    public void destroyApp(boolean unconditional) 
    {
        System.gc();              
        display.setCurrent(null); 
    }
    public void quit() 
    {
        // notifyDestroyed does not call destroyApp itself, so quit runs it first to clear the
        // display.
        destroyApp(true);     
        notifyDestroyed();    
    }
}
