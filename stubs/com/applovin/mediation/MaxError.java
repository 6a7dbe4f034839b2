// Stand-in for the AppLovin MAX ad service's load/display error: carries its message.
package com.applovin.mediation;

public class MaxError {
   public final String message;

   public MaxError(String message) {
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }
}
