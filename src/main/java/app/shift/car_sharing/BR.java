package app.shift.car_sharing;

/**
 * The app's data binding property ids. The ids of the merged app stand in com.andrognito.flashbar2.BR.
 */
public class BR extends com.andrognito.flashbar2.BR {
}
