/*
 * Builds and immediately displays a read-only help screen: a non-editable text area holding fixed
 * instructions fills the center of a border layout, with an ad banner below it. The constructor
 * assembles the components and commands, registers the form as its own command listener and calls
 * show() last, so constructing an instance is enough to put it on screen. actionPerformed then
 * replaces the form with a newly built HomePage on Back or a newly built Exit screen on Exit,
 * passing the same LockScreen along.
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

public class Number extends Form implements ActionListener { 
    LockScreen midlet;
    Command back;
    Command support;
    private AdBanner adbanner;
    Button policy,feedback;
    String info;
	private TextArea txtdevp;
    private final Command exit;

    public Number(LockScreen midlet) { 
        this.midlet = midlet;
        //Setting the style/layout/theme
        setTitle("How to Use true lie poligraph");
        setScrollableY(true);
        setScrollableX(false);
        // The fade runs for 400 milliseconds each time this form becomes the current screen.
        setTransitionInAnimator(CommonTransitions.createFade(400));
		txtdevp = new TextArea();
       
         info="Check if you meet the minimum system requirements.Visit the Installing poligraph website to download the latest version of the software.Click the free download link and follow the simple installation instructions.Run the poligraph software.When you run the poligraph for the first time, you will be given the choice of making the poligraph successfully installed.Click yes, if you want it to make changes.";
		
		txtdevp.setText(info);
		// Read-only, so the user can scroll through the instructions but cannot change them.
		txtdevp.setEditable(false);
		txtdevp.setSmoothScrolling(false);
		
      adbanner = new AdBanner(midlet);
      adbanner.requestAd();
        Container GenCont = new Container(new BorderLayout());
		// The horizontal box holds the text area so it can be placed as a single component in the
		// center region of the border layout.
		Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
		contText.addComponent(txtdevp);
		GenCont.addComponent(BorderLayout.CENTER,contText); 
        
          GenCont.addComponent(BorderLayout.SOUTH, adbanner);
        
        //Action Items and Menu  
        back = new Command("Back");
        exit= new Command("Exit");
        //Adding Top Layout/Container   
        addComponent(GenCont);
        
        // Adding Menu Items
        addCommand(back);
        addCommand(exit);
        // Registering the form itself routes both Back and Exit through actionPerformed below.
        addCommandListener(this); 
        
        //Show main form
        show();
    } 

    public void actionPerformed(ActionEvent ae) { 
       // Each Back press builds a new HomePage instead of reusing one, so no state from an earlier
       // home screen carries over.
       if (ae.getCommand().equals(back)) {
            HomePage home = new HomePage(midlet);
            home.show();
        }
        if (ae.getCommand().equals(exit)) {
		 	Exit exitt = new Exit(midlet);
			exitt.show();
		 }  
    }    
}
