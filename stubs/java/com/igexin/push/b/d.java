/** Stand-in for the Getui push SDK's store task (com.igexin.push.b.d): a task that writes its records into the store handle d. */
package com.igexin.push.b;

import android.content.SharedPreferences;

public abstract class d {
    public SharedPreferences d;

    public abstract void a();
}
