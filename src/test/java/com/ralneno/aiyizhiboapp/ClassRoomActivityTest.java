/*
 * Checks that both the classroom's article list and the common question list open
 * QuestionDetailActivity with the header and title of their first row. Both paths share openFirst,
 * which waits for a data row, clicks it, builds the detail screen from the recorded intent and
 * waits until its title has been fetched.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassRoomActivityTest {

    @Before
    public void start() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    /** Opens the first row's detail and shows its title once fetched. */
    private static QuestionDetailActivity openFirst(android.app.Activity list, androidx.recyclerview.widget.RecyclerView rows) {
        // A first row holding tv_empty or tv_tips is not clicked; the wait goes on until a row
        // without them is bound.
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() > 0 && TestBackend.firstRow(rows).findViewById(R.id.tv_empty) == null
                && TestBackend.firstRow(rows).findViewById(R.id.tv_tips) == null);
        TestBackend.firstRow(rows).performClick();
        // The click records the intent without starting anything, so the detail screen is built
        // from it here.
        Intent intent = shadowOf(list).getNextStartedActivity();
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        // The title is filled in after the detail fetch, so an empty title means it has not
        // arrived yet.
        TestBackend.waitFor(() -> detail.binding.tvDetailTitle.length() > 0);
        return detail;
    }

    /** The classroom's first article and the first common question open with their seed titles. */
    @Test
    public void articlesAndQuestionsOpenTheirDetail() {
        ClassRoomActivity classRoom = Robolectric.buildActivity(ClassRoomActivity.class).setup().get();
        QuestionDetailActivity article = openFirst(classRoom, classRoom.binding.swipeTarget);
        // The action bar title and the detail title are joined with a space, so one assertion
        // checks both.
        assertEquals("文章详情 三分钟配置第一场直播", article.binding.actionBar.tvTitle.getText() + " " + article.binding.tvDetailTitle.getText());

        QuestionListActivity questions = Robolectric.buildActivity(QuestionListActivity.class).setup().get();
        QuestionDetailActivity answer = openFirst(questions, questions.binding.rvTarget);
        assertEquals("问题详情 收不到验证码怎么办？", answer.binding.actionBar.tvTitle.getText() + " " + answer.binding.tvDetailTitle.getText());
    }
}
