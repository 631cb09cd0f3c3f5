/*
 * Fieldless class, so an instance carries nothing beyond its type.
 */
package com.misaren.lightning.data.event

class AccountLoginExit
