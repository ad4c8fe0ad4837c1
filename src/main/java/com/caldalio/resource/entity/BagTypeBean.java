package com.caldalio.resource.entity;

import java.io.Serializable;

/**
 * A tab of the bag (gifts, props, cars, peripherals): its kind (index), the id the panel gives it
 * (gcid), its title, and whether it shows a dot for items got since the user last looked
 * (showDot, with the time of the newest item and the preference key it is compared under).
 */
public class BagTypeBean implements Serializable {
    public int index;
    public int gcid;
    public String title;
    public transient boolean showDot;
    public transient String showDotSharP = "";
    public transient long showDotTime;
}
