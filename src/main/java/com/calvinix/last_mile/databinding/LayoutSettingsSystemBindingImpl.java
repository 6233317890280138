/*
 * Connects a system-settings screen to a SystemSettingsModel and a UserModel in both directions.
 * The constructor finds the widgets through mapBindings, clears their tags and asks for a first
 * full pass. setSettings and setUser store their model and mark a dirty bit, and executeBindings
 * later copies model values into the edit fields and switches. Edits flow back through one
 * InverseBindingListener per widget, and each one writes the widget's current value into the
 * matching model setter. mDirtyFlags is the shared state: setters set bits under the object's
 * lock, and executeBindings reads and clears them, so the bit pattern decides which widget groups
 * are refreshed.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel;
import com.calvinix.last_mile.repo.models.preferences_models.UserModel;

/**
 * The widget fields this class assigns and reads (adminModeSwitcher, serverAddressValue and the
 * rest) and mSettings, mUser and mPresenter are inherited from LayoutSettingsSystemBinding, whose
 * constructor receives the widgets in a fixed order.
 */
public class LayoutSettingsSystemBindingImpl extends LayoutSettingsSystemBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 15 to 29 of the
     * bindings array. Slots 0 to 14 are filled by mapBindings from tagged views, so the two ranges
     * must not overlap and must both fit in the size 30 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.server_address_text, 16);
        sViewsWithIds.put(R.id.server_type_text, 17);
        sViewsWithIds.put(R.id.gps_server_address_text, 18);
        sViewsWithIds.put(R.id.gps_server_port_text, 19);
        sViewsWithIds.put(R.id.textView7, 20);
        sViewsWithIds.put(R.id.test_server_address_text, 21);
        sViewsWithIds.put(R.id.test_server_type_text, 22);
        sViewsWithIds.put(R.id.test_gps_server_address_text, 23);
        sViewsWithIds.put(R.id.test_gps_server_port_text, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.server_timeout_text, 26);
        sViewsWithIds.put(R.id.route_version_interval_text, 27);
        sViewsWithIds.put(R.id.logging_interval_text, 28);
        sViewsWithIds.put(R.id.wialon_interval_text, 29);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is kept so its tag can be cleared and is not
     * otherwise bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener adminModeSwitcherandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when adminModeSwitcher's checked state changes, whether the user taps it or
        // setChecked in executeBindings flips it. It reads the switch and pushes the value into
        // mUser. With no user bound, the change is simply dropped.
        @Override
        public void onChange() {
            // Inverse of user.adminMode
            //         is user.setAdminMode((boolean) callbackArg_0)
            boolean callbackArg_0 = adminModeSwitcher.isChecked();
            // localize variables for thread safety
            // user
            UserModel user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            // The check works on the local copy, so a setUser(null) arriving between the check and
            // the call cannot turn the call into a NullPointerException.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                user.setAdminMode(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Text-change counterpart for gpsServerAddressValue: getTextString turns the field's text into
     * a String, and setMainGpsServerAddress stores it. Every text listener below follows this
     * pattern, with one EditText tied to one SystemSettingsModel setter. Adding a field therefore
     * needs a listener here, a setTextWatcher call in the 0x8 block and a setText call in the 0x9
     * block of executeBindings.
     */
    private InverseBindingListener gpsServerAddressValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainGpsServerAddress
            //         is settings.setMainGpsServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gpsServerAddressValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            // Null settings means nothing is bound yet. The edit is then kept only in the view,
            // and the next setSettings pass overwrites it.
            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setMainGpsServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The port travels as the raw String from the field, with no parsing or range check here, so
     * text such as "80a" reaches setMainGpsServerPort unchanged.
     */
    private InverseBindingListener gpsServerPortValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainGpsServerPort
            //         is settings.setMainGpsServerPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gpsServerPortValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setMainGpsServerPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores the logging interval text exactly as typed, including an empty string when the user
     * clears the field.
     */
    private InverseBindingListener loggingIntervalValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.sendLoggingInterval
            //         is settings.setSendLoggingInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loggingIntervalValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setSendLoggingInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for the route-version interval; no numeric conversion happens in this listener.
     */
    private InverseBindingListener routeVersionIntervalValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.checkRouteVersionInterval
            //         is settings.setCheckRouteVersionInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(routeVersionIntervalValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setCheckRouteVersionInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The main server address is written on every text change, so settings holds partial text
     * while the user is still typing.
     */
    private InverseBindingListener serverAddressValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainServerAddress
            //         is settings.setMainServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverAddressValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setMainServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Timeout text goes to setServerTimeOut as a String, without any numeric check in this class.
     */
    private InverseBindingListener serverTimeoutValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.serverTimeOut
            //         is settings.setServerTimeOut((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverTimeoutValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setServerTimeOut(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Server type is stored as free text; nothing here limits it to a fixed set of values.
     */
    private InverseBindingListener serverTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.mainServerType
            //         is settings.setMainServerType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverTypeValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setMainServerType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Test-profile counterpart of the GPS address listener above, writing to
     * setTestGpsServerAddress instead.
     */
    private InverseBindingListener testGpsServerAddressValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testGpsServerAddress
            //         is settings.setTestGpsServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testGpsServerAddressValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setTestGpsServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Test-profile GPS port, stored unparsed like the main port.
     */
    private InverseBindingListener testGpsServerPortValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testGpsServerPort
            //         is settings.setTestGpsServerPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testGpsServerPortValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setTestGpsServerPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Boolean counterpart for testModeSwitcher, driving settings.setTest. setListeners in the 0x8
     * block attaches it, and setChecked in the 0x9 block can fire it when the model value differs
     * from the switch.
     */
    private InverseBindingListener testModeSwitcherandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.test
            //         is settings.setTest((boolean) callbackArg_0)
            boolean callbackArg_0 = testModeSwitcher.isChecked();
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setTest(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Test-profile server address, written to setTestServerAddress on every text change.
     */
    private InverseBindingListener testServerAddressValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testServerAddress
            //         is settings.setTestServerAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testServerAddressValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setTestServerAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Test-profile server type, stored as free text like the main type.
     */
    private InverseBindingListener testServerTypeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.testServerType
            //         is settings.setTestServerType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testServerTypeValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setTestServerType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The last interval field, at slot 14, feeds setWialonSendingInterval as a String.
     */
    private InverseBindingListener wialonIntervalValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.wialonSendingInterval
            //         is settings.setWialonSendingInterval((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wialonIntervalValue);
            // localize variables for thread safety
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            SystemSettingsModel settings = mSettings;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settings.setWialonSendingInterval(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and returns a 30-slot array, holding slots 0 to 14 for
     * tagged views and 15 to 29 from sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public LayoutSettingsSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. It
        // then casts each slot to its widget type in the order the superclass constructor declares
        // them. If a view's type changes in the layout, the cast here fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[14]
            );
        // The tags on bound views were only needed by mapBindings to locate them, so each one is
        // cleared once the view sits in its field.
        this.adminModeSwitcher.setTag(null);
        this.gpsServerAddressValue.setTag(null);
        this.gpsServerPortValue.setTag(null);
        this.loggingIntervalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeVersionIntervalValue.setTag(null);
        this.serverAddressValue.setTag(null);
        this.serverTimeoutValue.setTag(null);
        this.serverTypeValue.setTag(null);
        this.testGpsServerAddressValue.setTag(null);
        this.testGpsServerPortValue.setTag(null);
        this.testModeSwitcher.setTag(null);
        this.testServerAddressValue.setTag(null);
        this.testServerTypeValue.setTag(null);
        this.wialonIntervalValue.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Queues the first full pass, which attaches all listeners and writes whatever models are
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 with = rather than |=. Any pending 0x1 or 0x4 bit is lost, but nothing is
        // missed: the masks 0x9 and 0xc both contain 0x8, so one pass still refreshes the settings
        // fields, the admin switch and the listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains. The constructor replaces the all-ones start value with
        // 0x8, so a new binding reports pending work until its first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setSettings((com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel) variable);
        }
        else if (14 == variableId) {
            setPresenter((com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter) variable);
        }
        else if (16 == variableId) {
            setUser((com.calvinix.last_mile.repo.models.preferences_models.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable SystemSettingsModel Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setUser(@Nullable com.calvinix.last_mile.repo.models.preferences_models.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called while this pass
        // runs sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals, so every widget write below uses the same snapshot
        // even if a setter swaps a model mid-pass.
        com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel settings = mSettings;
        com.calvinix.last_mile.repo.models.preferences_models.UserModel user = mUser;
        // These defaults stand when a model is null: the text fields receive null and both
        // switches receive false.
        java.lang.String settingsMainServerType = null;
        java.lang.String settingsMainGpsServerPort = null;
        java.lang.String settingsTestServerAddress = null;
        java.lang.String settingsTestGpsServerPort = null;
        java.lang.String settingsTestGpsServerAddress = null;
        java.lang.String settingsMainGpsServerAddress = null;
        java.lang.String settingsMainServerAddress = null;
        java.lang.String settingsWialonSendingInterval = null;
        java.lang.String settingsServerTimeOut = null;
        boolean settingsTest = false;
        java.lang.String settingsTestServerType = null;
        java.lang.String settingsSendLoggingInterval = null;
        java.lang.String settingsCheckRouteVersionInterval = null;
        boolean userAdminMode = false;

        // 0x9 matches either a settings change or a full refresh. The getters are read here under
        // the same mask as the writes further down, so reads and writes always happen together.
        if ((dirtyFlags & 0x9L) != 0) {
                if (settings != null) {
                    // read settings.mainServerType
                    settingsMainServerType = settings.getMainServerType();
                    // read settings.mainGpsServerPort
                    settingsMainGpsServerPort = settings.getMainGpsServerPort();
                    // read settings.testServerAddress
                    settingsTestServerAddress = settings.getTestServerAddress();
                    // read settings.testGpsServerPort
                    settingsTestGpsServerPort = settings.getTestGpsServerPort();
                    // read settings.testGpsServerAddress
                    settingsTestGpsServerAddress = settings.getTestGpsServerAddress();
                    // read settings.mainServerAddress
                    settingsMainServerAddress = settings.getMainServerAddress();
                    // read settings.wialonSendingInterval
                    settingsWialonSendingInterval = settings.getWialonSendingInterval();
                    // read settings.serverTimeOut
                    settingsServerTimeOut = settings.getServerTimeOut();
                    // read settings.test
                    settingsTest = settings.isTest();
                    // read settings.testServerType
                    settingsTestServerType = settings.getTestServerType();
                    // read settings.sendLoggingInterval
                    settingsSendLoggingInterval = settings.getSendLoggingInterval();
                    // read settings.checkRouteVersionInterval
                    settingsCheckRouteVersionInterval = settings.getCheckRouteVersionInterval();
                    // read settings.mainGpsServerAddress
                    settingsMainGpsServerAddress = settings.getMainGpsServerAddress();
                }
        }
        // 0xc matches either a user change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                if (user != null) {
                    // read user.adminMode
                    userAdminMode = user.getAdminMode();
                }
        }
        // This write happens whenever the mask matches, even with a null user, in which case the
        // admin switch is unchecked.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.adminModeSwitcher, userAdminMode);
        }
        // Listeners are attached only when 0x8 is set, which happens through invalidateAll and
        // never through setSettings or setUser. They are attached before the setText calls below,
        // so text written there can raise the inverse listeners, which then store the same value
        // back into settings.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.adminModeSwitcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, adminModeSwitcherandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gpsServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gpsServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gpsServerPortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gpsServerPortValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loggingIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loggingIntervalValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.routeVersionIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, routeVersionIntervalValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverTimeoutValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverTimeoutValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testGpsServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testGpsServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testGpsServerPortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testGpsServerPortValueandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.testModeSwitcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, testModeSwitcherandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testServerAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testServerAddressValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testServerTypeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testServerTypeValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wialonIntervalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wialonIntervalValueandroidTextAttrChanged);
        }
        // Pushes the snapshot into the views. The adapters' setText and setChecked skip the write
        // when the view already shows that value, so unchanged fields keep their cursor and do not
        // re-fire their listener.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsServerAddressValue, settingsMainGpsServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsServerPortValue, settingsMainGpsServerPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggingIntervalValue, settingsSendLoggingInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeVersionIntervalValue, settingsCheckRouteVersionInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddressValue, settingsMainServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTimeoutValue, settingsServerTimeOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTypeValue, settingsMainServerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testGpsServerAddressValue, settingsTestGpsServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testGpsServerPortValue, settingsTestGpsServerPort);
            // The test switch is the only widget fed from settings that is not a text field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.testModeSwitcher, settingsTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testServerAddressValue, settingsTestServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testServerTypeValue, settingsTestServerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wialonIntervalValue, settingsWialonSendingInterval);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * runs. Every read and write of it in this class happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
