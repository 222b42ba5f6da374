/*
 * Displays fixed, read-only setup instructions in a scrollable form, with the text in the center
 * of a border layout and an ad banner to the south. The constructor calls show() last, so creating
 * the object also puts it on screen. Back replaces the form with a newly built HomePage. Exit
 * builds a configuration Hashtable of string keys and values and passes it, with the LockScreen as
 * the MIDlet, to VservManager.showAtEnd. A class-wide static flag ensures that only the first Exit
 * handled by any fake instance gets that far.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class fake extends Form implements ActionListener { 
    LockScreen midlet;
    Command back;
    Command support;
    Button policy,feedback;
	private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;
     /**
      * Static fields belong to the class, so every fake form shares the last table, the MIDlet
      * reference and the guard flag.
      */
     static Hashtable configHashTable;
     static MIDlet vservMidlet;
    /**
     * Starts false. The first accepted Exit sets it, and this class never resets it.
     */
    static boolean isEndInstanceRunning;

    public fake(LockScreen midlet) { 
        this.midlet = midlet;
        // Setting the style/layout/theme
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("Access Instagram on a PC Bluestacks");
		txtdevp = new TextArea();
       
         // The trailing newline makes the text end with a line break inside the text area.
         String info="Install the Bluestacks software for your windows. After this download Instagram app for Android and double click the .apk file. This will auto install itself on Bluestacks.Open Bluestack library and launch the Instagram app. Login using your Instagram user ID and password. If you don't have an account then you can sign up through Instagram app.In Bluestack platform users get a chance to sign up unlike other three platforms.\n";
		
		txtdevp.setText(info);
		txtdevp.setEditable(false);
		// Smooth scrolling is turned off, so the text moves directly to each new position when
		// scrolled.
		txtdevp.setSmoothScrolling(false);
		
        adbanner = new AdBanner(midlet);
        // The ad is requested before the banner is added to the layout, so the request starts
        // while the form is still being built.
        adbanner.requestAd();
        Container GenCont = new Container(new BorderLayout());
		Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
		contText.addComponent(txtdevp);
		GenCont.addComponent(BorderLayout.CENTER,contText); 
        
        GenCont.addComponent(BorderLayout.SOUTH, adbanner);
        
         back = new Command("Back");
       exit= new Command("Exit");
       addComponent(GenCont);
       addCommand(back);
       addCommand(exit);
       addCommandListener(this); 
       show();
    } 

    public void actionPerformed(ActionEvent ae) { 
       // Back and Exit are tested in separate if statements rather than an else chain, so each
       // event is compared against both commands.
       if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
       if (ae.getCommand().equals(exit)) {
	vservMidlet = midlet;
        // The early return comes after vservMidlet is assigned, so even an ignored Exit updates
        // the shared MIDlet reference.
        if(isEndInstanceRunning) return;
        isEndInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure","false");
		// @REQUIRED Add your zoneId here. This id will change depending on the zone you create
		// according to particular ad properties like dimensions
		configHashTable.put("zoneId","YOUR_ZONE_ID");
		configHashTable.put("viewMandatory","true");
		// @REQUIRED add your resource name here. Make sure this resource is actually there in the jar.
		configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
		// The five supported sizes are separated by the pipe character, each written as width x
		// height.
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("staticAdTemplate","staticAd_end.txt");
		configHashTable.put("showAds","true");
		// A new manager is created for this single call and is not stored anywhere.
		new VservManager(vservMidlet,configHashTable).showAtEnd();
        
		 }  
    }    
}
