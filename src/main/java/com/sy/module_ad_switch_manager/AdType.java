/*
 * Declares four int ad-type codes, 0 through 3, as constants of an annotation type.
 */
package com.sy.module_ad_switch_manager;

public @interface AdType {
    int ADTYPE_CSJ = 0;
    int ADTYPE_GM = 1;
    int ADTYPE_KS = 2;
    int ADTYPE_GDT = 3;
}
