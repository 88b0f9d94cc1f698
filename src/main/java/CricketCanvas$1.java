/*
 * Loads seven images from resources into the owner's match fields when run is called, skipping any
 * field already set and raising owner.animCounter by one for each image it actually creates. A
 * second run therefore loads only what is still missing.
 */
import javax.microedition.lcdui.Image;

public class CricketCanvas$1 implements Runnable{
    private CricketCanvas owner;
    /**
     * Keeps the canvas whose match image fields and animCounter this task updates.
     */
    public CricketCanvas$1(CricketCanvas owner){
        this.owner = owner;
    }
        public final void run(){
            // The first failing createImage, such as a missing resource, abandons the images after
            // it, but images already set stay loaded and errorCode becomes 1.
            try{
                        // The null check means each image is created at most once across runs, so
                        // animCounter counts new loads only.
                        if( owner.match.runnersImage == null){
								owner.match.runnersImage = Image.createImage( "/runners_1_2.png" );
						owner.animCounter++;
						}
					if( owner.match.stumpsZoomedImage == null){
								 owner.match.stumpsZoomedImage = Image.createImage( "/stumps_zoomed_1_2.png" ); 
						owner.animCounter++;
					}
					if( owner.match.runOutBgImage == null){
								 owner.match.runOutBgImage = Image.createImage( "/run_out_Bg2.png" );
						owner.animCounter++;
					}
					if( owner.match.coinImage == null){
								owner.match.coinImage = Image.createImage( "/coin_all.png" ); 
						owner.animCounter++;
					}
					if( owner.match.handsImage == null){
								owner.match.handsImage = Image.createImage( "/hands_01_02.png" ); 
						owner.animCounter++;
					}
					if( owner.match.headsTailsImage == null){
								owner.match.headsTailsImage = Image.createImage( "/heads_tails.png" ); 
						owner.animCounter++;
					}
					if( owner.match.hoardingImage == null){
								owner.match.hoardingImage = Image.createImage( "/ig_hoarding.png" ); 
						owner.animCounter++;
					}
                }catch(Exception e){owner.errorCode=1;}
		 	}
	}
