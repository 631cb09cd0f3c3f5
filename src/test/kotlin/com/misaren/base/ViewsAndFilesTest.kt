/*
 * Checks three base helpers under Robolectric: a SizeImageView that derives one side from the
 * other through its ratio attribute, a grid spacing binding that must not stack decorations when
 * it is bound again, and a file copy that reports success as a Boolean instead of throwing. Each
 * test builds its object on the application context and reads back measured sizes, decoration
 * offsets or file contents.
 */
package com.misaren.base

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misaren.base.binding.spaceItemDecoration
import com.misaren.base.extensions.dip2px
import com.misaren.base.utils.FileUtils
import com.misaren.base.view.SizeImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewsAndFilesTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSizeImageViewKeepsItsWidthToHeightRatioFromEitherFixedSide() {
        val view = SizeImageView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "2").build())
        // The ratio of 2 is width over height: an exact width of 300 with a free height measures
        // as 300 by 150.
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(300 to 150, view.measuredWidth to view.measuredHeight)
        // With the height fixed, the width is derived instead: 100 × 2 = 200, which fits under the
        // at-most bound of 500.
        view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        assertEquals(200 to 100, view.measuredWidth to view.measuredHeight)
    }

    @Test
    fun aBoundGridSpacingTakesTheBoundValuesAndARebindReplacesIt() {
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
        }
        // Bound twice with the same values; the single decoration asserted below shows that a
        // second bind replaces the first rather than adding another.
        grid.spaceItemDecoration(3, 10, true, false)
        grid.spaceItemDecoration(3, 10, true, false)
        // Measuring and laying out are needed so the grid creates its children; getChildAt(0)
        // below would be null without them.
        grid.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 300, 300)
        assertEquals(1, grid.itemDecorationCount)
        val offsets = Rect().also { grid.getItemDecorationAt(0).getItemOffsets(it, grid.getChildAt(0), grid, RecyclerView.State()) }
        // The first cell's left offset equals 10 passed through dip2px, so the bound spacing is
        // taken in dp.
        assertEquals(10f.dip2px().toInt(), offsets.left)
    }

    @Test
    fun aCopyTellsWhetherItWorked() {
        val source = File(context.cacheDir, "a.txt").apply { writeText("hello") }
        val target = File(context.cacheDir, "b.txt")
        assertTrue(FileUtils.copy(source, target))
        assertEquals("hello", target.readText())
        // A missing source gives false rather than an exception.
        assertFalse(FileUtils.copy(File(context.cacheDir, "missing.txt"), File(context.cacheDir, "c.txt")))
    }
}
