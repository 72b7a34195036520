/*
 * Maps each page position to a year and a zero-based Calendar month, and fills a recycled
 * GridLayout with one TextView per cell on each bind. Blank cells come before the first day so
 * that it lands under its weekday column. Only day cells get text, colours and a click listener.
 * Selection is asked of isSelected at bind time, so a changed selection shows only after the page
 * is rebound.
 */
package com.belmevik.core.ui.common.picker.calendar

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.naver.whaleclass.R
import java.util.Calendar
import unnamed.CalendarDay

/**
 * The pages of PagingDayPickerView: one month per page, [minYear] January to [maxYear] December.
 * A page is a 7-column grid of the month's days (weeks start on Sunday); a tap on a day goes to
 * [onDayClick], and the days that [isSelected] accepts are drawn picked.
 */
internal class MonthPagerAdapter(
    private val minYear: Int,
    private val maxYear: Int,
    private val isSelected: (CalendarDay) -> Boolean,
    private val onDayClick: (CalendarDay) -> Unit,
) : RecyclerView.Adapter<MonthPagerAdapter.MonthHolder>() {

    class MonthHolder(val grid: GridLayout) : RecyclerView.ViewHolder(grid)

    /**
     * For example, minYear 2020 and maxYear 2021 give 24 pages.
     */
    override fun getItemCount(): Int = (maxYear - minYear + 1) * 12

    fun positionOf(year: Int, month: Int): Int = (year - minYear) * 12 + month

    fun yearOf(position: Int): Int = minYear + position / 12

    /**
     * Position 14 with minYear 2020 gives year 2021 and month 2, which is March in zero-based
     * months.
     */
    fun monthOf(position: Int): Int = position % 12

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val grid = GridLayout(parent.context)
        grid.columnCount = 7
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MonthHolder(grid)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val grid = holder.grid
        val context = grid.context
        // Holders are reused across positions, so the cells of the month shown before must go.
        grid.removeAllViews()
        val year = yearOf(position)
        val month = monthOf(position)
        val calendar = Calendar.getInstance()
        // clear resets every field, so set yields exactly the first of the month with no leftover
        // time of day.
        calendar.clear()
        calendar.set(year, month, 1)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a month that starts on a Wednesday
        // (4) gets 3 blank cells.
        val leadingBlanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val today = CalendarDay()
        val cellHeight = (40 * context.resources.displayMetrics.density).toInt()
        for (cell in 0 until leadingBlanks + days) {
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            // Weight 1 on the column spec, together with width 0, shares each row equally among
            // the seven columns.
            val params = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            params.width = 0
            params.height = cellHeight
            text.layoutParams = params
            if (cell >= leadingBlanks) {
                val day = CalendarDay(year, month, cell - leadingBlanks + 1)
                text.text = day.day.toString()
                val isToday = day.year == today.year && day.month == today.month && day.day == today.day
                if (isSelected(day)) {
                    text.setBackgroundColor(context.getColor(R.color.icon_blue))
                    text.setTextColor(Color.WHITE)
                } else {
                    text.setTextColor(context.getColor(if (isToday) R.color.icon_blue else R.color.text_primary))
                }
                text.isSelected = isSelected(day)
                text.setOnClickListener { onDayClick(day) }
            }
            grid.addView(text)
        }
    }
}
