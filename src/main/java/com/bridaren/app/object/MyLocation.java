/*
 * A parcelable latitude/longitude pair with an accuracy value; Double.MAX_VALUE in either
 * coordinate marks the location as unset.
 */
package com.bridaren.app.object;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

@Deprecated
public class MyLocation
  implements Parcelable
{
  public   static  final  Parcelable.Creator<MyLocation> CREATOR = new ParcelCreator((byte) 8);
  public   double         latitude;
  public   double         longitude;
  public   double         accuracy;

  public MyLocation() {
  }

  /**
   * Accuracy is fixed at 1.0 here. The no-argument constructor leaves all three values at 0.0,
   * which isValid accepts as a real location.
   */
  public MyLocation(double paramDouble1, double paramDouble2) {
    latitude = paramDouble1;
    longitude = paramDouble2;
    accuracy = 1.0;
  }

  public final boolean isValid() {
    return !(latitude == Double.MAX_VALUE) && !(longitude == Double.MAX_VALUE);
  }
  @Override
  public final  int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeDouble(latitude);
    paramParcel.writeDouble(longitude);
    paramParcel.writeDouble(accuracy);
  }

}
