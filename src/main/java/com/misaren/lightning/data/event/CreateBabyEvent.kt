/*
 * Has no properties or behavior; only its type distinguishes it.
 */
package com.misaren.lightning.data.event

class CreateBabyEvent
