/*
 * Shows an information screen with the app's own version, build hash and build date, plus a
 * horizontal list of other apps fetched from a server. onCreate binds the layout, wires the back
 * button and the list adapter, then starts the fetch. The fetch runs on the IO dispatcher, drops
 * any entry whose package name equals this app's, and hands the rest to the adapter on the main
 * thread. The adapter has to be in place before the fetch starts, because the fetch's result is
 * written to it.
 */
package telmelix.net.temperature.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import telmelix.net.temperature.BuildConfig
import telmelix.net.temperature.JHApplication
import telmelix.net.temperature.adapter.AppInfoListAdapter
import telmelix.net.temperature.common.LOG
import telmelix.net.temperature.databinding.ActivityInfoBinding
import telmelix.net.temperature.net.ApiService
import telmelix.net.temperature.net.models.AppInfoVo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InfoActivity : BaseActivity() {

    lateinit var mAppInfoListAdapter: AppInfoListAdapter
    private lateinit var mContext: Context
    private lateinit var binding: ActivityInfoBinding

    /**
     * Data-binding model for the version line; vesrion is the version name followed by the build
     * hash in parentheses, so version 1.2 with hash abc gives "1.2 (abc)".
     */
    data class MyAppInfo(val vesrion: String, val createDate: String)

    /**
     * Filled in by injection in onCreate before getAppInfoFromServer uses it.
     */
    @Inject
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (JHApplication.activityComponent(this) as InfoActivity_GeneratedInjector).injectInfoActivity(this)
        binding = ActivityInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        mContext = binding.root.context

        // 백버튼 이벤트.
        binding.btnBack.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        // 리스트뷰 설정.
        val layoutManager =
            LinearLayoutManager(this@InfoActivity)
        mAppInfoListAdapter = AppInfoListAdapter(this@InfoActivity)
        binding.appInfoListView.adapter = mAppInfoListAdapter
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.appInfoListView.layoutManager = layoutManager
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        binding.appInfoListView.setHasFixedSize(true)

        val myAppInfo = MyAppInfo(vesrion = "${BuildConfig.VERSION_NAME} (${BuildConfig.GITHASH})", createDate = BuildConfig.BUILDDATE)
        binding.myAppInfo = myAppInfo

        // 서버에서 앱 정보 목록을 가져온다.
        getAppInfoFromServer()
    }

    private fun getAppInfoFromServer() {
        CoroutineScope(Dispatchers.IO).launch {
            // A failed request is logged, and the list stays as it is.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> LOG.e(e) }) {
                val response = apiService.getAppInfo()
                val responseBody = response.body()

                // A null body or a null appInfo skips the update, so the list keeps its previous
                // contents.
                if (responseBody != null) {
                    if (responseBody.appInfo != null) {
                        val appInfo = responseBody.appInfo

                        val list = ArrayList<AppInfoVo>()

                        // 현재 앱은 목록에서 제외한다.
                        for (item in appInfo) {
                            // Calling equals on the non-null package name tolerates an item whose
                            // appPackage is null, and such an item is kept in the list.
                            if (!JHApplication.getAppContext().packageName.equals(item.appPackage)) {
                                list.add(item)
                            }
                        }

                        // Adapter updates touch views, so they run on the main dispatcher as a
                        // child of the IO coroutine.
                        launch(Dispatchers.Main) {
                            mAppInfoListAdapter.update(list)
                        }
                    }
                }
            }
        }
    }
}
