/*
 * Returns courses split into two lists, normal and folded, side by side.
 */
package com.misaren.lightning.data.bean

import java.util.ArrayList

class MyClassResult(val normal: ArrayList<CourseBean>,
                    val folded: ArrayList<CourseBean>)
