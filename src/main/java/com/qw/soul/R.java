package com.qw.soul;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int permission_camera = 2131558621;
        public static final int permission_undefined = 2131558640;
        public static final int permission_calender = 2131558619;
        public static final int permission_call = 2131558620;
        public static final int permission_location = 2131558625;
        public static final int permission_sensor = 2131558637;
        public static final int permission_phone_status = 2131558636;
        public static final int permission_sms = 2131558638;
        public static final int permission_storage = 2131558639;
        public static final int permission_contact = 2131558622;
        public static final int permission_microphone = 2131558626;
        public static final int permission_jump_failed = 2131558624;
    }
}
