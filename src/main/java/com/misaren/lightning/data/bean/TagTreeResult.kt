/*
 * Pairs a TagRooter with a HashMap of TagBean values keyed by string.
 */
package com.misaren.lightning.data.bean

import java.util.HashMap

class TagTreeResult(
  val rooter: TagRooter,
  val result: HashMap<String, TagBean>
)
