/*
 * Its a() passes the constructor string, converted by access$4500, with this.d and 31 to
 * access$3900.
 */
package com.igexin.push.core.c;

class q extends com.igexin.push.b.d {
    final h b;
    final String a;

    q(h manager, String value) {
        super();
        this.b = manager;
        this.a = value;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), this.d, 31, h.access$4500(this.b, this.a));
    }
}
