/* Alipay WAP pay hand-off for AliPayActivity's local pay page. The page joins this file into one line, so use block comments only. */
function alipay_wap(repayId, amountJson) {
    var query = 'repayId=' + encodeURIComponent(repayId);
    if (amountJson) {
        query += '&amount=' + encodeURIComponent(amountJson);
    }
    window.location.href = 'alipays://platformapi/startapp?appId=20000067&' + query;
}
