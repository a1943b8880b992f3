/*
 * It keeps the h, a flag and a string from its constructor, and a() passes the string through
 * access$4500 to access$3900 with this.d.
 */
package com.igexin.push.core.c;

class z extends com.igexin.push.b.d {
    final h c;
    final boolean a;
    final String b;

    z(h manager, boolean flag, String value) {
        super();
        this.c = manager;
        this.a = flag;
        this.b = value;
    }

    @Override
    public void a() {
        // the flag selects between message types 50 and 49
        h.access$3900(h.a(), this.d, this.a ? 50 : 49, h.access$4500(this.c, this.b));
    }
}
