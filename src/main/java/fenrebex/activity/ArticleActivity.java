package fenrebex.activity;

import com.belvoro.dajiabang.MainActivity;

// Home tile 11 (名文转拓): MainActivity as it opens, on its article tab (美文).
public class ArticleActivity extends MainActivity {
}
