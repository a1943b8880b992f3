/*
 * Its a() passes q_2's string bytes through EncryptUtils.getBytesEncrypted with 1, and r through
 * access$4500 with 20, both to access$3900, then calls com.igexin.push.util.f.a().
 */
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

class ac extends com.igexin.push.b.d {
    final h a;

    ac(h manager) {
        super();
        this.a = manager;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), this.d, 1,
                EncryptUtils.getBytesEncrypted(String.valueOf(com.igexin.push.core.f.q_2).getBytes()));
        h.access$3900(h.a(), this.d, 20, h.access$4500(this.a, com.igexin.push.core.f.r));
        com.igexin.push.util.f.a();
    }
}
