/*
 * Round-trips a NamedVersion through a Parcel and its CREATOR, checking equality, the version
 * field and the text toString gives.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedVersionTest {
    @Test
    public void roundTripsThroughParcelViaCreator() {
        NamedVersion written = new NamedVersion("camera", 5, -1L);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Reading starts at the current position, which sits after the written data, so the parcel
        // must be rewound to 0 first.
        parcel.setDataPosition(0);
        NamedVersion read = NamedVersion.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(written, read);
        assertEquals(5, read.intVersion);
        // The third constructor argument does not appear in toString.
        assertEquals("NamedVersion{name=camera, version=5}", read.toString());
    }
}
