/*
 * Empty class with no state; the class itself is the whole payload.
 */
package com.misaren.lightning.data.event

class LoginUserUpdate
