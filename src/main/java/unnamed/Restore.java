/*
 * Shows a read-only instruction screen with the text in the center of a border layout and an ad
 * banner to the south, and calls show() at the end of the constructor so construction displays it.
 * Back builds and shows a new HomePage. Exit does not open another form: it fills a new Hashtable
 * with string settings and passes it, together with the LockScreen as the MIDlet, to
 * VservManager.showAtEnd. A static flag guards that path, and nothing in this class clears it, so
 * the first Exit handled by any Restore instance is the only one that reaches the manager.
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

public class Restore extends Form implements ActionListener { 
    LockScreen midlet;
    Command back;
    Command support;
    Button policy,feedback;
	private TextArea txtdevp;
    private AdBanner adbanner;
    private final Command exit;
     /**
      * Static, so the configuration table and MIDlet reference built by an Exit are shared by
      * every Restore instance.
      */
     static Hashtable configHashTable;
     static MIDlet vservMidlet;
    /**
     * Set to true just before the configuration is built and never cleared in this class, so any
     * later Exit command returns at the check without doing anything.
     */
    static boolean isEndInstanceRunning;

    public Restore(LockScreen midlet) { 
        this.midlet = midlet;
        // Setting the style/layout/theme
        setScrollableY(true);
        setScrollableX(false);
        setTransitionInAnimator(CommonTransitions.createFade(400));
        setTitle("How to Enter poligraph software to your handset");
		txtdevp = new TextArea();
       
         String info="Visit the file explorer and double click the icon for poligraph. you will get a notification for installation. then proceed with next untill it runs. shortly you will get a notification to open the icon and boom it will work and you can start enjoying it.";
		
		txtdevp.setText(info);
		txtdevp.setEditable(false);
		txtdevp.setSmoothScrolling(false);
		
        adbanner = new AdBanner(midlet);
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
       if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
	// The LockScreen passed to the constructor is handed on as the MIDlet that the manager
	// receives.
	vservMidlet = midlet;
        // Returning here stops a second Exit from creating another table and manager while the
        // first call is already under way.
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
		// Pipe-separated width-by-height sizes: five entries, from 352x288 down to 120x90.
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("staticAdTemplate","staticAd_end.txt");
		configHashTable.put("showAds","true");
		// The manager is created and used in a single expression, and no reference to it is kept
		// on this form.
		new VservManager(vservMidlet,configHashTable).showAtEnd();
        
		 }  
    }    
}
