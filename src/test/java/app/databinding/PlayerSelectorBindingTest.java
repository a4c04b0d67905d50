/*
 * Robolectric test that inflates the players-select layout, sets a header value in the view model
 * and then binds it. It checks that the header TextView shows that same text.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.screens.inningplayersselect.InningPlayersSelectViewModel;

import com.syrolio.clickcrick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The players select screen's header is bound to its view model's header text. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSelectorBindingTest {
    @Test
    public void headerShowsTheViewModelsHeaderText() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflated through a ContextThemeWrapper with AppTheme, since no activity supplies a theme
        // here.
        FragmentInningPlayersSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), R.layout.fragment_inning_players_select, null, false);
        InningPlayersSelectViewModel viewModel = new InningPlayersSelectViewModel(app);
        // The value is set before the view model is bound, so the first binding pass has to pick
        // it up.
        viewModel.headerState.setValue("Select Batsmen");
        binding.setViewModel(viewModel);
        // Data binding applies changes on a later frame by default; this forces them to apply now,
        // before the assertion.
        binding.executePendingBindings();
        // The cast reaches textView, the header view on the generated implementation.
        assertEquals("Select Batsmen", ((PlayerSelectorBindingImpl) binding).textView.getText().toString());
    }
}
